/*
 * Runs network requests in viewModelScope, shows a delayed loading dialog while they run, and
 * retries a request after a captcha when the server reports a slider error. launchRequest wraps
 * the block in requestFlow. The start callback calls showLoading, which posts a delayed message to
 * a main-thread handler, and that handler builds and shows the dialog. The complete callback calls
 * hideLoading, which cancels the pending message and dismisses the dialog. Error and failed
 * responses pass through handleSliderError first. The retry reuses the showLoading and loadingMsg
 * fields, which the most recent showLoading call last wrote.
 */
package com.sx.core.base

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import com.sx.core.dialog.SxDialogBuilder
import com.sx.core.ktx.requestFlow
import com.sx.core.network.ErrorCode
import com.sx.core.network.ResponseListener
import com.sx.core.network.dispatchResponse
import com.sx.network.entity.ApiErrorResponse
import com.sx.network.entity.ApiFailedResponse
import com.sx.network.entity.ApiResponse
import kotlinx.coroutines.launch
import tracker.ActivityTracker
import app.prefs.UserManager

abstract class SxBaseViewModel : ViewModel() {

    /**
     * Built lazily by the handler and cleared in hideLoading, so each load builds a fresh dialog
     * with its own message.
     */
    private var dialog: BaseDialog? = null

    private var captcha: Captcha? = null
    /**
     * Both fields are written by showLoading and reused when the request is relaunched after the
     * captcha.
     */
    private var showLoading = true
    private var loadingMsg = "加载中..."

    /**
     * Bound to the main looper, so the dialog is built and shown on the UI thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
        return@Callback when (msg.what) {
            LOADING_MSG -> {
                val msgStr = msg.obj as String
                // An existing dialog is reused as is, and its message is not updated.
                if (dialog == null) {
                    // With no current activity, the message is consumed and no dialog is shown.
                    val activity = ActivityTracker.currentActivity() ?: return@Callback true
                    dialog = SxDialogBuilder(activity)
                        .cancelable(false)
                        .setMessage(msgStr)
                        .build()
                }
                dialog?.show()
                true
            }
            else -> true
        }
    })


    private fun startCaptcha(callBack: () -> Unit) {

        val captchaConfiguration: CaptchaConfiguration = CaptchaConfiguration.Builder()
            // 易盾验证码管理控制台申请的验证码 ID
            .captchaId(SxApplication.getApplication().createParams()["WYY_SLIDER_TOKEN"].asString)
            .touchOutsideDisappear(false)

            .listener(object : CaptchaListener {
                override fun onValidate(result: String?, validate: String?, message: String?) {
                    // The token is saved before the callback, so the relaunched request starts
                    // after it is stored.
                    UserManager.saveSliderValidate(validate)
                    callBack.invoke()
                    captcha = null
                }

                override fun onClose(closeType: Captcha.CloseType?) {

                }

                override fun onError(p0: Int, p1: String?) {

                }

                override fun onReady() {}
            })
            .build(ActivityTracker.currentActivity())

        captcha = Captcha.getInstance().init(captchaConfiguration)

        // Posting makes validate run on the main thread after init has returned.
        Handler(Looper.getMainLooper()).post {
            captcha?.validate()
        }
    }


    /**
     * 滑块验证失败时弹出验证码，验证通过后重新发起请求
     */
    open fun <T> handleSliderError(
        requestBlock: suspend () -> ApiResponse<T>,
        response: ApiResponse<T>,
        listenerBuilder: ResponseListener<T>.() -> Unit
    ): Boolean {
        // Only the slider error code triggers the captcha. Any other code returns false, so the
        // caller dispatches the response normally.
        if (response.code == ErrorCode.SLIDER_ERROR.code) {
            startCaptcha {
                // The stored fields are used here, not this request's own arguments, so the
                // retry's loading settings come from the latest showLoading call.
                launchRequest(requestBlock, showLoading, loadingMsg, listenerBuilder)
            }
            return true
        }
        return false
    }


    fun <T> launchRequest(
        requestBlock: suspend () -> ApiResponse<T>,
        isShowLoading: Boolean = true,//是否需要loading
        loadingMsg: String = "加载中...",//loading的文本信息
        listenerBuilder: ResponseListener<T>.() -> Unit) {
        viewModelScope.launch {
            requestFlow(
                requestBlock = requestBlock,
                startCallback = { showLoading(isShowLoading, loadingMsg) },
                completeCallback = { hideLoading(isShowLoading) }
            ).collect {

                // Other responses go straight to the listener. When handleSliderError returns
                // true, this response is not dispatched, and the retried request's response
                // arrives later.
                if (it !is ApiErrorResponse<T> && it !is ApiFailedResponse<T>) {
                    dispatchResponse(it, listenerBuilder)
                } else if (!handleSliderError(requestBlock, it, listenerBuilder)) {
                    dispatchResponse(it, listenerBuilder)
                }
            }
        }
    }

    // Some view models name the block request.
    fun <T> launchRequest(request: suspend () -> ApiResponse<T>, listenerBuilder: ResponseListener<T>.() -> Unit) =
        launchRequest(requestBlock = request, listenerBuilder = listenerBuilder)

    // View models call it as request(block) { ... }.
    fun <T> request(requestBlock: suspend () -> ApiResponse<T>, listenerBuilder: ResponseListener<T>.() -> Unit) =
        launchRequest(requestBlock, listenerBuilder = listenerBuilder)

    /**
     *  隐藏loading
     */
    open fun hideLoading(showLoading: Boolean) {
        if (showLoading) {
            // Removing the pending message means a request that ends within 500 ms never shows a
            // dialog. For example, at 300 ms the message is removed before it is delivered.
            handler.removeMessages(LOADING_MSG)
            dialog?.takeIf { it.isShowing }?.dismiss()
            dialog = null
        }
    }

    /**
     * 显示loading
     */
    open fun showLoading(showLoading: Boolean, loadingMsg: String) {
        // hideLoading decides from its own argument, not from this field.
        this.showLoading = showLoading
        this.loadingMsg = loadingMsg
        if (showLoading) {
            val msg = Message()
            msg.what = LOADING_MSG
            msg.obj = loadingMsg
            handler.sendMessageDelayed(msg, 500)
        }
    }

    /**
     * LOADING_MSG marks the delayed loading message so that removeMessages can cancel it.
     */
    companion object {
        /**
         * 显示加载框的消息
         */
        private const val LOADING_MSG = 0x00000100
    }
}
