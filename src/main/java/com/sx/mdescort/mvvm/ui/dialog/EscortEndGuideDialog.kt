/*
 * Builds the dialog entirely in init, so showGuide only has to display it.
 */
package com.sx.mdescort.mvvm.ui.dialog

import android.content.Context
import android.widget.TextView
import com.sx.core.base.BaseDialog
import com.sx.core.ktx.setThrottledClickListener
import com.sx.mdescort.R
import anim.AnimationStyles

/**
 * Last step of the newcomer guide, shown when the guided hijack run ends: closes on its button.
 */
class EscortEndGuideDialog(context: Context) : BaseDialog.BaseDialogBuilder<EscortEndGuideDialog>(context) {

    init {
        setLayout(R.layout.dialog_escort_end_guide)
        // Not cancelable, so back presses and outside taps do not close it; the button is the
        // user's only way out.
        setCancelable(false)
        setAnimationStyle(AnimationStyles.dialogStyle())
        findViewById<TextView>(R.id.end_guide_tv)?.setThrottledClickListener { dismiss() }
    }

    fun showGuide() = show()
}
