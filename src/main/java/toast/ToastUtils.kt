/*
 * Wraps ToastKt with error, success and plain text toasts. Each method takes the given context,
 * else the current activity, else the application context, and passes the icon for its kind. The
 * single-argument aliases at the end use the defaults.
 */
package toast

import android.content.Context
import android.widget.Toast
import com.sx.core.R
import tracker.ActivityTracker

object ToastUtils {
    /**
     * context 可以传递 activity 或其他context
     */
    @JvmStatic
    fun showErrorMessage(message: String?, duration: Int = Toast.LENGTH_SHORT, context: Context? = null) {
        // Uses ic_close_or_fail as the icon; null or empty messages are dropped by showIconToast.
        ToastKt.showIconToast(context ?: ActivityTracker.currentActivity() ?: ActivityTracker.appContext(), message, R.drawable.ic_close_or_fail, duration)
    }


    /**
     * 默认居中显示
     */
    @JvmStatic
    fun showDefaultMessage(textStr: String) {
        // There is no context parameter here, so it tries only the current activity and then the
        // application context.
        val context = ActivityTracker.currentActivity()
        ToastKt.showTextToast(context ?: ActivityTracker.appContext(), textStr, Toast.LENGTH_SHORT)
    }


    /**
     * context 可以传递 activity 或其他context
     */
    @JvmStatic
    fun showTextMessage(message: String?, duration: Int = Toast.LENGTH_SHORT, context: Context? = null) {
        if (message.isNullOrEmpty()) return
        ToastKt.showTextToast(context ?: ActivityTracker.currentActivity() ?: ActivityTracker.appContext(), message, duration)
    }

    /**
     * context 可以传递 activity 或其他context
     */
    @JvmStatic
    fun showSuccessMessage(message: String?, duration: Int = Toast.LENGTH_SHORT, context: Context? = null) {
        // Same as showErrorMessage but with the ic_success icon.
        ToastKt.showIconToast(context ?: ActivityTracker.currentActivity() ?: ActivityTracker.appContext(), message, R.drawable.ic_success, duration)
    }

    // The same toasts under the names their callers use.
    @JvmStatic fun show(message: String?) = showTextMessage(message)
    @JvmStatic fun showToast(message: String?) = showTextMessage(message)
    @JvmStatic fun showMessage(message: String?) = showTextMessage(message)
    @JvmStatic fun showShort(message: String?) = showTextMessage(message)
    @JvmStatic fun showTip(message: String?) = showTextMessage(message)
    @JvmStatic fun showHint(message: String?) = showTextMessage(message)
    @JvmStatic fun showWithOptions(message: String?) = showTextMessage(message)
    @JvmStatic fun showWarning(message: String?) = showTextMessage(message)
    /**
     * These four route to the success and error icons; every other alias above shows a plain text
     * toast with a short duration.
     */
    @JvmStatic fun showSuccess(message: String?) = showSuccessMessage(message)
    @JvmStatic fun success(message: String?) = showSuccessMessage(message)
    @JvmStatic fun showError(message: String?) = showErrorMessage(message)
    @JvmStatic fun error(message: String?) = showErrorMessage(message)
}
