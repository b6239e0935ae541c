/*
 * Builds the whole dialog in init. setListener may be called any time before a button is tapped,
 * because the click handlers read the listener field when they fire.
 */
package com.sx.mdescort.mvvm.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.sx.core.base.BaseDialog
import com.sx.core.ktx.setThrottledClickListener
import com.sx.mdescort.R
import anim.AnimationStyles

/**
 * Start-guide dialog: both buttons notify the listener first and then dismiss it.
 */
class StartGuideDialog(context: Context) : BaseDialog.BaseDialogBuilder<StartGuideDialog>(context) {

    /**
     * Null until setListener is called; with no listener, a tap only dismisses.
     */
    private var listener: StartGuideListener? = null

    init {
        setLayout(R.layout.dialog_escort_start_guide)
        // Not cancelable, so the guide closes only through its two buttons.
        setCancelable(false)
        setAnimationStyle(AnimationStyles.dialogStyle())

        //立即开始
        findViewById<TextView>(R.id.start_guide_tv)?.apply {
            setThrottledClickListener{
                // Calls the listener before dismiss, so it runs while the dialog is still showing.
                listener?.onStart()
                dismiss()
            }
        }

        //跳过引导
        findViewById<ImageView>(R.id.jump_guide_iv)?.apply {
            setThrottledClickListener{
                listener?.onJump()
                dismiss()
            }
        }
    }

    /**
     * Returns this so it can be chained with the other builder calls.
     */
    fun setListener(listener: StartGuideListener):StartGuideDialog{
        this.listener = listener
        return this
    }
}
