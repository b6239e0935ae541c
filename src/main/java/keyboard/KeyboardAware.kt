package keyboard

import android.view.View

/**
 * Keyboard control for a screen, through KeyboardUtils.
 */
interface KeyboardAware {
    fun showKeyboard(view: View?) = KeyboardUtils.showKeyboard(this, view)

    fun hideKeyboard(view: View?) = KeyboardUtils.hideKeyboard(this, view)

    fun toggleSoftInput(view: View?) = KeyboardUtils.toggleSoftInput(this, view)
}
