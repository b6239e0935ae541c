/*
 * Base fragment that inflates the subclass layout into the childContent container of a shared
 * f_base wrapper and then drives a fixed lifecycle: onViewCreated calls initView and then
 * initListeners. On each resume it sends a page-visit log, then calls initData once per created
 * view, or refreshData at most once per ten seconds after that. Analysis logs are built as maps
 * and posted through ApiClient with RequestLauncher, and a successful auto log advances the step
 * counter stored in UserManager. ViewModel providers are cached per fragment instance, scoped
 * either to the host activity or to the fragment itself.
 */
package com.sx.core.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sx.core.R
import com.sx.core.api.ApiClient
import com.sx.core.api.BizData
import com.sx.core.databinding.FBaseBinding
import com.sx.core.network.RequestLauncher
import com.sx.core.utils.Logger
import app.prefs.UserManager

/**
 * [Fragment]基类，需要子类指定具体[ViewDataBinding]，通过[DataBindingUtil],
 * 完成DataBinding数据绑定的初始化工作。
 *
 * 注意：如果使用DataBinding，需要在[getLayoutId]方法返回对应的布局文件ID
 *
 */
abstract class BaseFragment<SV : ViewDataBinding> : Fragment() {

    /**
     * 所有业务逻辑相关的ui展示插入该属性
     */
    private lateinit var fBaseBinding: FBaseBinding

    /**
     * 当前展示内容dataBinding
     */
    protected lateinit var bindView: SV

    // The name some fragments read it by.
    protected val binding: SV get() = bindView

    /**
     * Activity级别的[ViewModelProvider]
     */
    private var activityViewModelProvider: ViewModelProvider? = null

    /**
     * 当前Fragment级别的[ViewModelProvider]
     */
    private var fragmentViewModelProvider: ViewModelProvider? = null

    /**
     * 是否完成初始化
     */
    private var initialized = false

    /**
     * 数据刷新间隔
     */
    private val refreshIntervalMs = 10 * 1000

    /**
     * Time of the last initData or refreshData call, measured against refreshIntervalMs in
     * onResume.
     */
    private var lastRefreshTime: Long = 0L

    private val apiClient: ApiClient by lazy { ApiClient() }

    protected abstract fun getLayoutId(): Int

    /**
     * An empty id turns off the automatic page-visit log, but click logs are still sent with it.
     */
    open fun getPageId() = ""

    open fun getAnalysisBizData(): BizData? {
        return null
    }

    private fun sendAutoAnalysisLog() {
        val needAutoLog = resources.getBoolean(R.bool.auto_analysis_log)
        if (getPageId().isNotEmpty() && needAutoLog) {
            // The step is captured here and saved as step + 1 only on success, e.g. 4 is sent and
            // 5 stored; a failed request leaves it at 4.
            var step = UserManager.getStep()
            val urlParams = mutableMapOf<String, Any?>()
            urlParams["uuid"] = UserManager.getUuid()
            urlParams["uuidSession"] = UserManager.getUuidSession()
            urlParams["systemType"] = "4"
            urlParams["pageId"] = getPageId()
            urlParams["visitType"] = "1"//页面访问
            urlParams["bizData"] = getAnalysisBizData()?.bizData
            urlParams["type"] = getAnalysisBizData()?.type
            urlParams["step"] = step

            RequestLauncher.launchRequest({ apiClient.fetchFlowAnalysisLog(apiClient.createRequestBody(urlParams)) }, {
                setOnSuccess {
                    Log.e("autoAnalysisLog", getPageId())
                    step++
                    UserManager.setStep(step)
                }
            })
        }
    }

    /**
     * Unlike the auto log, this ignores pageId emptiness and the resource flag, and never changes
     * the step.
     */
    fun sendClickAnalysisLog(clickType: Int, bizData: BizData? = null) {
        val urlParams = mutableMapOf<String, Any?>()
        urlParams["uuid"] = UserManager.getUuid()
        urlParams["uuidSession"] = UserManager.getUuidSession()
        urlParams["systemType"] = "4"
        urlParams["pageId"] = getPageId()
        urlParams["visitType"] = "3"//点击
        urlParams["bizData"] = bizData?.bizData
        urlParams["type"] = bizData?.type
        urlParams["clickType"] = clickType
        RequestLauncher.launchRequest({ apiClient.fetchFlowAnalysisLog(apiClient.createRequestBody(urlParams)) }, {
            setOnSuccess {
                Log.e("analysisLog", clickType.toString())
            }
        })
    }

    /**
     * Scoped to the host activity, so fragments of one activity share one instance per class;
     * requireActivity throws if the fragment is not attached.
     */
    protected open fun <P : ViewModel> obtainViewModel(clazz: Class<P>): P =
        getActivityViewModelProvider(requireActivity())?.get(clazz)!!

    /**
     * The first activity passed in is cached, and later calls ignore their argument.
     */
    protected open fun getActivityViewModelProvider(activity: FragmentActivity): ViewModelProvider? {
        if (activityViewModelProvider == null) {
            activityViewModelProvider = ViewModelProvider(activity)
        }
        return activityViewModelProvider
    }

    /**
     * 初始化View
     */
    protected abstract fun initView()

    /**
     * Lets callers check before reading binding, which throws until onCreateView has run.
     */
    fun hasBinding() = ::bindView.isInitialized

    protected open fun <P : ViewModel> obtainFragmentViewModel(clazz: Class<P>): P =
        getFragmentViewModelProvider(this)?.get(clazz)!!

    protected open fun getFragmentViewModelProvider(fragment: Fragment): ViewModelProvider? {
        if (fragmentViewModelProvider == null) {
            fragmentViewModelProvider = ViewModelProvider(fragment)
        }
        return fragmentViewModelProvider
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Resetting here makes the next onResume call initData again for a recreated view.
        initialized = false
        fBaseBinding = DataBindingUtil.inflate(inflater, R.layout.f_base, null, false)
        // attachToRoot is true, so the content view is added inside childContent of the wrapper.
        bindView = DataBindingUtil.inflate(inflater, getLayoutId(), fBaseBinding.childContent, true)
        return fBaseBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        initialized = false
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, before the init/refresh decision, even when the refresh is
        // skipped.
        sendAutoAnalysisLog()
        if (!initialized) {
            initialized = true
            // Starting the interval at init means a resume 9 s later does nothing, while one 11 s
            // later refreshes; exactly 10000 ms does not, because the check is strict.
            lastRefreshTime = System.currentTimeMillis()
            initData()
            Logger.debug("BaseFragment", "${this.javaClass.simpleName} initData")
        } else {
            Logger.debug("BaseFragment", "${this.javaClass.simpleName} refreshData")
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastRefreshTime > refreshIntervalMs) {
                lastRefreshTime = currentTime
                refreshData()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both run before onResume's initData, so data loading can rely on the views being set up.
        initView()
        initListeners()
    }

    /**
     * 初始化View之外的Listener
     */
    open fun initListeners() {

    }

    /**
     * 初始化Data
     */
    open fun initData() {

    }

    /**
     * 请求刷新数据
     *
     */
    open fun refreshData() {

    }
}
