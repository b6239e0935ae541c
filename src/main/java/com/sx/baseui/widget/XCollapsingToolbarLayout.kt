/*
 * Collapsing toolbar that always animates its scrim. Through OnScrimsListener it reports each
 * switch between shown and hidden.
 */
package com.sx.baseui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * 解决折叠工具栏显示，隐藏时的回调，解决麻烦的折叠操作
 */
class XCollapsingToolbarLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : CollapsingToolbarLayout(context, attrs, defStyle) {
    private var scrimsListener: OnScrimsListener? = null
    private var scrimsShown = false

    init {
        // Passing null removes any window-insets listener on this view, so it gets the default
        // inset handling.
        ViewCompat.setOnApplyWindowInsetsListener(this, null)
    }

    fun setOnScrimsListener(listener: OnScrimsListener?) {
        scrimsListener = listener
    }

    override fun setScrimsShown(shown: Boolean, animate: Boolean) {
        super.setScrimsShown(shown, true)
        // The flag starts false, so a first call with shown false reaches no listener; only real
        // changes are reported.
        if (scrimsShown == shown) return
        scrimsShown = shown
        if (scrimsListener != null) {
            scrimsListener!!.onScrimsShown(this, shown)
        }
    }

    interface OnScrimsListener {
        fun onScrimsShown(layout: XCollapsingToolbarLayout?, shown: Boolean)
    }
}
