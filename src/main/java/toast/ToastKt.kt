/*
 * Shows custom toasts built from a shared layout with a text and an optional icon, always
 * centered. createToastView inflates the view, and displayToast wraps it in a Toast and cancels
 * the previous one held in currentToast. As a result, at most one toast from here stays on screen.
 */
package toast

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import com.sx.core.R
import tracker.ActivityTracker

object ToastKt {
    //结果toast 用这个显示
    private var currentToast: Toast? = null

    @JvmStatic
    private fun createToastView(context: Context?, message: String, @DrawableRes iconRes: Int?): View {
        // The given context is used only for inflation; with none, the application context is
        // used.
        val view = LayoutInflater.from(context ?: ActivityTracker.appContext())
            .inflate(R.layout.common_icon_toast_layout, null)
        val text = view.findViewById<TextView>(R.id.common_text)
        val icon = view.findViewById<ImageView>(R.id.common_iv)
        // 0 as well as null means no icon, which is why callers pass 0 for text-only toasts.
        if (iconRes == null || iconRes == 0) {
            icon.visibility = View.GONE
        } else {
            icon.visibility = View.VISIBLE
            icon.setImageResource(iconRes!!)
        }
        // Turns a literal backslash-n typed in the message into a real line break.
        text.text = message.replace("\\n", "\n")
        return view
    }

    @JvmStatic
    fun displayView(view: View, duration: Int = Toast.LENGTH_SHORT) {
        displayToast(view, duration, Gravity.CENTER, 0, 0)
    }

    @JvmStatic
    fun showErrorToast(context: Context? = null, message: String?, duration: Int = Toast.LENGTH_SHORT) {
        showIconToast(context, message, R.drawable.ic_close_or_fail, duration)
    }

    @JvmStatic
    @JvmOverloads
    fun showIconToast(
        context: Context? = null,
        message: String?,
        @DrawableRes iconRes: Int? = 0,
        duration: Int = Toast.LENGTH_SHORT
    ) {
        if (message.isNullOrEmpty()) return
        displayToast(
            createToastView(context, message, iconRes),
            duration,
            Gravity.CENTER,
            0,
            0
        )
    }


    @JvmStatic
    fun showTextToast(context: Context? = null, message: String?, duration: Int = Toast.LENGTH_SHORT) {
        if (message.isNullOrEmpty()) return
        displayToast(
            createToastView(context, message, 0),
            duration,
            Gravity.CENTER,
            0,
            0
        )
    }

    @JvmStatic
    fun displayToast(
        view: View,
        duration: Int = Toast.LENGTH_SHORT,
        gravity: Int,
        xOffset: Int,
        yOffset: Int
    ) {
        // The Toast itself always uses the application context, whatever context built its view.
        val toast = Toast(ActivityTracker.appContext())
        // Cancelling before show and storing the new toast after means a quick second call
        // replaces the first instead of queueing behind it.
        currentToast?.cancel()
        toast.also {
            it.view = view
            it.duration = duration
            it.setGravity(gravity, xOffset, yOffset)
        }.show()

        currentToast = toast
    }
}
