/*
 * The content is wrapped in a window-filling CoordinatorLayout, with a bottom-anchored FrameLayout
 * controlled by a BottomSheetBehavior. A drag down to the hidden state cancels the dialog, and a
 * tap on the area above the sheet cancels it too when cancel on touch outside is enabled. onStart
 * stretches the window to full size and collapses the sheet to its peek height each time the
 * dialog is shown, so any width or height a builder set on the window is replaced.
 */
package com.sx.core.base

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.sx.core.R

/**
 * A BaseDialog whose content sits in a bottom sheet: it can be dragged between its peek height and
 * full height, and dragged down to close.
 */
open class BottomSheetDialog @JvmOverloads constructor(
    context: Context,
    themeResId: Int = R.style.BaseDialogTheme
) : BaseDialog(context, themeResId) {
    private val container = CoordinatorLayout(getContext())
    private val sheet = FrameLayout(getContext())
    private var cancelOnTouchOutside = true
    /**
     * Public so that callers can change the peek height or states after construction.
     */
    val behavior = BottomSheetBehavior<FrameLayout>()

    init {
        container.addView(sheet, CoordinatorLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).also {
            it.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            it.behavior = behavior
        })
        // Hiding must be allowed, or the sheet could never reach STATE_HIDDEN and a drag down
        // would not close the dialog.
        behavior.isHideable = true
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) cancel()
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        // A tap above the sheet closes it like a touch outside the window would.
        container.setOnClickListener { if (cancelOnTouchOutside) cancel() }
        // The sheet takes clicks itself, so a tap inside it never reaches the container's cancel
        // handler.
        sheet.isClickable = true
    }

    override fun setContentView(view: View) {
        sheet.removeAllViews()
        sheet.addView(view)
        // Each call replaces the sheet's previous content. The container, not the view, becomes
        // the window's content.
        super.setContentView(container, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun setCanceledOnTouchOutside(cancel: Boolean) {
        super.setCanceledOnTouchOutside(cancel)
        // A copy is kept so that the container's click handler follows the same setting.
        cancelOnTouchOutside = cancel
    }

    override fun onStart() {
        super.onStart()
        // The container must cover the whole screen for taps above the sheet to reach it.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }
}
