/*
 * Builder collects the anchor, margins, shape hook and two callbacks, and build wraps it in a
 * dialog that keeps a reference to it. Nothing is read until onCreate, which runs when the dialog
 * is first shown, so builder changes made after build but before showing still take effect.
 * onCreate sizes the window to the full screen, lets the shape hook adjust a fresh
 * GuideView2.Builder, then wires the guide view and the cancel button.
 */
package com.sx.mdescort.mvvm.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import com.sx.core.ktx.setOnThrottledClick
import com.sx.mdescort.R
import com.sx.mdescort.databinding.DialogEscortGuideBinding
import guide.GuideView2

/**
 * The newcomer guide over a screen: a mask with the anchor view cut out (grown by the margins) and
 * a GuideView2 tip beside it. Tapping the highlight confirms, the cancel button cancels; either
 * closes the guide.
 */
class EscortGuideDialog private constructor(context: Context, private val builder: Builder) :
    AppCompatDialog(context, R.style.BaseDialogTheme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogEscortGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setCancelable(false)
        val shape = GuideView2.Builder(context)
        // The hook's return value is ignored; it only changes the shape builder it is given.
        builder.shapeListener?.invoke(shape)
        val margins = builder.margins
        binding.guideView.setTargetView(builder.anchorView)
            .setShape(shape.build())
            .setHighlightOffset(margins[0], margins[1], margins[2], margins[3])
            .setOnGuideClickListener {
                // Dismisses before invoking the callback, so the callback runs with this dialog
                // already dismissed.
                dismiss()
                builder.confirmListener?.invoke()
            }
        binding.cancelTv.setOnThrottledClick {
            dismiss()
            builder.cancelListener?.invoke()
        }
    }

    open class Builder(private val context: Context) {
        internal var anchorView: View? = null
        /**
         * Defaults to no offset on any side; setMargins stores left, top, right, bottom in that
         * order.
         */
        internal var margins = intArrayOf(0, 0, 0, 0)
        internal var shapeListener: ((GuideView2.Builder) -> Any?)? = null
        internal var cancelListener: (() -> Unit)? = null
        internal var confirmListener: (() -> Unit)? = null

        fun setAnchorView(view: View?) = apply { anchorView = view }

        fun setMargins(left: Int, top: Int, right: Int, bottom: Int) = apply { margins = intArrayOf(left, top, right, bottom) }

        fun setOnChangeShapeListener(listener: (GuideView2.Builder) -> Any?) = apply { shapeListener = listener }

        fun setCancelListener(listener: () -> Unit) = apply { cancelListener = listener }

        fun setConfirmListener(listener: () -> Unit) = apply { confirmListener = listener }

        fun build() = EscortGuideDialog(context, this)
    }

    /**
     * Adds nothing to Builder; it is another name for the same builder.
     */
    class EscortGuideDialogBuilder(context: Context) : Builder(context)
}
