/*
 * Shows a bottom sheet with camera, album and cancel options and reports the choice to an optional
 * ImageSelectListener. The init block sets the layout and bottom animation, then wires the three
 * text views. Camera and album clicks call the listener first and then dismiss, so setListener
 * must run before a tap for the choice to be delivered. Cancel only dismisses.
 */
package com.sx.mutimedia.dialog

import anim.AnimationStyles
import android.content.Context
import android.widget.TextView
import com.sx.core.base.BaseDialog
import com.sx.core.base.BottomSheetDialog
import com.sx.mutimedia.R

class ImageSelectDialog(context: Context) :
    BaseDialog.BaseDialogBuilder<ImageSelectDialog>(context) {
    
    private val cameraTv by lazy { findViewById<TextView>(R.id.camera_tv) }
    private val albumTv by lazy { findViewById<TextView>(R.id.album_tv) }
    private val cancelTv by lazy { findViewById<TextView>(R.id.cancel_tv) }
    
    private var listener: ImageSelectListener? = null

    init {
        setContentView(R.layout.dialog_image_select)
        setAnimations(AnimationStyles.bottomAnimation())
        
        cameraTv?.setOnClickListener { onCameraClicked() }
        albumTv?.setOnClickListener { onAlbumClicked() }
        cancelTv?.setOnClickListener { onCancelClicked() }
    }

    private fun onCameraClicked() {
        listener?.onCameraSelected()
        dismiss()
    }

    private fun onAlbumClicked() {
        listener?.onAlbumSelected()
        dismiss()
    }

    private fun onCancelClicked() {
        dismiss()
    }

    fun setListener(listener: ImageSelectListener?): ImageSelectDialog {
        this.listener = listener
        return this
    }

    override fun createDialog(context: Context, themeResId: Int): BaseDialog {
        val dialog = BottomSheetDialog(context, themeResId)        
        // Half the display height by integer division; for example, a 2401-pixel display gives a
        // 1200-pixel peek.
        dialog.behavior.peekHeight =  context.resources.displayMetrics.heightPixels/2
        return dialog
    }
}
