/*
 * Gives title-bar activities a shared white look. After the base class inflates the layout, it
 * recolours the title bar and content; after the base status-bar setup, it switches the status bar
 * to light mode. Keyboard hide, show and toggle requests all go to KeyboardUtils with this
 * activity and the given view.
 */
package com.sx.distribution.mvvm.ui.activity

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.sx.bridge.base.BaseTitleBarActivity
import com.sx.distribution.R
import keyboard.KeyboardUtils

abstract class BaseTitleActivity<B : ViewDataBinding> : BaseTitleBarActivity<B>() {

    /*
     * 自己配置
     */
    override fun onLayoutInflated() {
        // Runs before the colour calls so that these calls are applied last.
        super.onLayoutInflated()
        setTitleColor(ContextCompat.getColor(this, R.color.color_333333))
        setTitleTextColor(ContextCompat.getColor(this, R.color.color_333333))
        setRightTextResource(ContextCompat.getColor(this, R.color.color_333333))
        setTitleBarBackgroundColor(Color.WHITE)
        setContentBackgroundColor(Color.WHITE)
    }

    override fun applyStatusBarMode() {
        super.applyStatusBarMode()

        // 设置状态栏样式
        setStatusBarLight(true)
    }

    override fun hideKeyboard(view: View?) {
        KeyboardUtils.hide(this, view)
    }

    override fun showKeyboard(view: View?) {
        KeyboardUtils.show(this, view)
    }

    override fun toggleSoftInput(view: View?) {
        KeyboardUtils.toggle(this, view)
    }
}
