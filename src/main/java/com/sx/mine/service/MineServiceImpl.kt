/*
 * Connects other modules to the mine module's network calls through the IMineService contract.
 * Each method starts a request via RequestLauncher and passes the result on to a callback, a
 * toast, a web page or shared state. Score data flows from refreshUserInfo into scoreLiveData,
 * which getScoreInfo hands out. The canRequest flag is shared by startPolling, its request
 * callbacks and clearCache. bindAccount starts polling only after a third-party link opens, and
 * polling runs until something sets the flag back to true.
 */
package com.sx.mine.service

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.error.ErrorCode
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.bean.InvoiceDetailByOrderNumBean
import com.sx.bridge.bean.NFTDetailBean
import com.sx.bridge.bean.ProductBean
import com.sx.bridge.bean.ScoreInfoBean
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoWeb
import com.sx.bridge.service.IMineService
import com.sx.core.network.RequestLauncher
import com.sx.mine.api.MineApi2
import com.sx.mine.bean.LatestAirDropBean
import com.sx.mine.bean.UrlBean
import com.sx.network.entity.ApiResponse
import settings.AppVersionProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import toast.ToastUtils

/**
 * 我的页面Service实现类
 * 通过 @Route 注册到 ARouter，提供其他模块获取我的页面相关数据的能力
 */
@Route(path = "/mine/service/")
class MineServiceImpl : IMineService {

    /**
     * Built on first use, so the API client is not created until a request method runs.
     */
    private val api by lazy {
        MineApi2()
    }

    private val scoreLiveData by lazy {
        MutableLiveData<ScoreInfoBean>()
    }

    // 为 false 时持续轮询最新空投，置为 true 后轮询结束
    private var canRequest = true

    override fun init(context: Context?) {
        // 初始化操作（如果需要）
    }

    /**
     * 获取第三方跳转链接，跳转后开始轮询最新空投
     * @param id 请求链接所用的 id
     * @param success 成功回调
     * @param fail 库存不足或已发放时的失败回调
     */
    override fun bindAccount(id: String, success: () -> Unit, fail: (String, String) -> Unit) {
        RequestLauncher.launchRequest({ api.getUrlByCode(id) }) {
            setOnSuccess { urlBean ->
                if (urlBean?.toThird == true) {
                    success.invoke()
                    // 跳转 web 页面
                    RouteNavigator.getInstance().gotoWeb(url = urlBean.url.orEmpty(), isDirectlyClose = true).navigate()
                    // 轮询最新空投，直到接口返回需要提示的消息或请求失败
                    startPolling {
                    }
                } else {
                    ToastUtils.showMessage(urlBean?.msg)
                }
            }
            // Only the stock-exhausted and already-issued codes reach the caller's fail callback.
            // Any other failure is shown as a toast when it carries a message and is otherwise
            // dropped.
            setOnFailure { errorCode, msg ->
                if (errorCode == ErrorCode.COLLECTION_NOT_ENOUGH_STOCK.code || errorCode == ErrorCode.COLLECTION_ISSUED.code) {
                    fail.invoke(errorCode, msg.orEmpty())
                } else {
                    msg?.let { ToastUtils.showToast(it) }
                }
            }
        }
    }

    override fun refreshUserInfo() {
        RequestLauncher.launchRequest({ api.getScoreInfo() }) {
            setOnSuccess {
                // A null response stores the switch as off and the score as 0, but null is still
                // posted to observers below.
                AppVersionProvider.setShopScoreSwitch(it?.shopScoreSwitch ?: false)
                AppVersionProvider.setScore(it?.score ?: 0)

                // postValue may be called off the main thread, and observers of getScoreInfo
                // receive the update.
                scoreLiveData.postValue(it)
            }
        }
    }

    override fun loadProducts(
        deckId: Int,
        success: (List<ProductBean>) -> Unit
    ) {
        RequestLauncher.launchRequest({ api.getProducts(deckId) }) {
            setOnSuccess {
                // A null product list is passed on as an empty list, so callers need no null
                // check.
                success.invoke(it ?: ArrayList())
            }
        }
    }

    /**
     * Clears the flag first so the while loop runs. Each pass launches one latest-airdrop request
     * and then waits 3000 ms, so at most one new request starts every 3 seconds, about 20 a
     * minute. A response with showMessage true, or any failure, sets the flag, and the loop ends
     * at its next check. A second call shares the same flag, so stopping one loop stops both.
     */
    fun startPolling(success: () -> Unit) {
        RequestLauncher.scope.launch {
            canRequest = false
            // The flow emits nothing; collect() only drives its body, which holds the loop.
            flow<ApiResponse<LatestAirDropBean>> {
                while (!canRequest) {
                    RequestLauncher.launchRequest({ api.getLatestAirDrop() }) {
                        setOnSuccess {
                            if (it?.showMessage == true) {
                                canRequest = true
                                ToastUtils.showMessage(it.message)
                                success.invoke()
                            }
                        }

                        setOnFailure { _, _ ->
                            canRequest = true
                        }
                    }
                    delay(3000L)
                }
            }.collect()
        }
    }

    override fun removeItem(id: String) {
        RequestLauncher.launchRequest({ api.getUrlByKey(id) }) {
            setOnSuccess {
                RouteNavigator.getInstance().gotoWeb(url = it?.url.orEmpty(), isDirectlyClose = true).navigate()
            }
        }
    }

    override fun clearCache() {
        // Setting the flag ends any running poll loop at its next check, after its current
        // 3-second wait.
        canRequest = true
    }

    override fun loadInvoiceDetail(orderNum: String, success: (InvoiceDetailByOrderNumBean?) -> Unit) {
        RequestLauncher.launchRequest({ api.getInvoiceDetailByOrderNum(orderNum) }) {
            // An order without an invoice answers no data: the callback takes null (a lambda over
            // the non-null bean type would throw on it).
            setOnSuccess(success)
        }
    }

    /**
     * Returns the same instance every time, so all callers observe the values refreshUserInfo
     * posts.
     */
    override fun getScoreInfo(): MutableLiveData<ScoreInfoBean> {
        return scoreLiveData
    }

    override fun loadNftDetail(id: Int, success: (NFTDetailBean) -> Unit) {
        RequestLauncher.launchRequest({ api.getNftDetail(id) }) {
            setOnSuccess {
                // A null detail skips the callback, so the caller gets no answer for that request.
                it?.let {
                    success.invoke(it)
                }
            }
        }
    }
}
