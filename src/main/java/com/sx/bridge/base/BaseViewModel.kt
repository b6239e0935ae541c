/*
 * ViewModel base that intercepts two error codes before the shared slider-error handling runs.
 * Both branches need a current activity, because the `!!` operator throws if curActivity() returns
 * null.
 */
package com.sx.bridge.base

import tracker.curActivity
import app.error.ErrorCode
import com.sx.bridge.dialog.OldUserHintDialog
import com.sx.core.base.SxBaseViewModel
import com.sx.core.network.ResponseListener
import com.sx.network.entity.ApiResponse
import com.sx.ui.dialog.InputDialog

open class BaseViewModel : SxBaseViewModel() {

    /**
     * Returning true marks the response as handled.
     */
    override fun <T> handleSliderError(
        requestBlock: suspend () -> ApiResponse<T>,
        response: ApiResponse<T>,
        listenerBuilder: ResponseListener<T>.() -> Unit
    ): Boolean {
        // For CLOSE_BETA, it shows a non-cancellable dialog whose confirm action runs
        // DialogCallback. It returns true without consulting the parent handler.
        if (response.code == ErrorCode.CLOSE_BETA.code) {
            InputDialog(curActivity()!!)
                .setTitle("\u5f53\u524d\u4e3a\u5185\u6d4b\u529f\u80fd")
                .setMessage("\u4ec5\u88ab\u9080\u8bf7\u7684\u7528\u6237\u53ef\u4ee5\u4f7f\u7528")
                .setConfirmText("\u786e\u8ba4")
                .setCancelText("")
                .cancelable(false)
                .setCanceledOnTouchOutside(false)
                .setListener(DialogCallback())
                .show()
            return true
        }
        // For SHOW_OLD_USER, it shows the hint dialog and still falls through to the parent
        // handler, whose result is returned.
        if (response.code == ErrorCode.SHOW_OLD_USER.code) {
            val activity = curActivity()
            OldUserHintDialog(activity!!)
                .setFinishOnClose(true)
                .showCustomerService()
                .show()

        }
        return super.handleSliderError(requestBlock, response, listenerBuilder)
    }
}
