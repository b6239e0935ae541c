package keyboard

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows, hides and toggles the soft keyboard for a view; without a view, hiding uses the focused
 * view of the host activity.
 */
object KeyboardUtils {
    private fun manager(context: Context): InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    @JvmStatic
    fun showKeyboard(host: Any?, view: View?) {
        view ?: return
        view.requestFocus()
        manager(view.context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideKeyboard(host: Any?, view: View?) {
        val target = view ?: (host as? Activity)?.let { it.currentFocus ?: it.window.decorView } ?: return
        manager(target.context).hideSoftInputFromWindow(target.windowToken, 0)
    }

    @JvmStatic
    fun toggleSoftInput(host: Any?, view: View?) {
        val context = view?.context ?: host as? Context ?: return
        @Suppress("DEPRECATION")
        manager(context).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
    }

    @JvmStatic fun show(host: Any?, view: View?) = showKeyboard(host, view)
    @JvmStatic fun showSoftInput(host: Any?, view: View?) = showKeyboard(host, view)
    @JvmStatic fun hide(host: Any?, view: View?) = hideKeyboard(host, view)
    @JvmStatic fun hideSoftInput(host: Any?, view: View?) = hideKeyboard(host, view)
    @JvmStatic fun toggle(host: Any?, view: View?) = toggleSoftInput(host, view)
}
