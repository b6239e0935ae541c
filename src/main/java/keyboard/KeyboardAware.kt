package keyboard

import android.app.Activity
import android.view.View

/**
 * Keyboard control for a screen, through KeyboardUtils.
 */
interface KeyboardAware {
    fun showKeyboard(view: View?) = KeyboardUtils.showKeyboard(this, view)

    fun hideKeyboard(view: View?) = KeyboardUtils.hideKeyboard(this, view)

    fun toggleSoftInput(view: View?) = KeyboardUtils.toggleSoftInput(this, view)

    /** Hides the keyboard from the activity's focused view. */
    fun detachActivity(activity: Activity) = hideKeyboard(activity.currentFocus ?: activity.window.decorView)

    /** Shows the keyboard for the activity's focused view. */
    fun attachActivity(activity: Activity) = showKeyboard(activity.currentFocus)
}
