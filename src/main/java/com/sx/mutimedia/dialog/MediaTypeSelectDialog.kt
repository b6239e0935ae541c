/*
 * Shows a bottom sheet with picture and video options, passes the tapped option to an optional
 * MediaTypeSelectListener, then dismisses. It has no cancel view of its own. createDialog builds a
 * BottomSheetDialog whose peek height is half the display height, rounded down.
 */
package com.sx.mutimedia.dialog

import anim.AnimationStyles
import android.content.Context
import android.widget.TextView
import com.sx.core.base.BaseDialog
import com.sx.core.base.BottomSheetDialog
import com.sx.mutimedia.R

class MediaTypeSelectDialog(context: Context) :
    BaseDialog.BaseDialogBuilder<MediaTypeSelectDialog>(context) {
    
    private var listener: MediaTypeSelectListener? = null
    
    private val pictureTv by lazy { findViewById<TextView>(R.id.picture_tv) }
    private val videoTv by lazy { findViewById<TextView>(R.id.video_tv) }
    

    init {
        setContentView(R.layout.dialog_camera_select)
        setAnimations(AnimationStyles.bottomAnimation())
        pictureTv?.setOnClickListener { onPictureClicked() }
        videoTv?.setOnClickListener { onVideoClicked() }
    }

    /**
     * If no listener is set, a tap only dismisses the sheet.
     */
    private fun onPictureClicked() {
        listener?.onPictureSelected()
        dismiss()
    }

    private fun onVideoClicked() {
        listener?.onVideoSelected()
        dismiss()
    }

    fun setListener(listener: MediaTypeSelectListener?):MediaTypeSelectDialog {
        this.listener = listener
        return this
    }

    override fun createDialog(context: Context, themeResId: Int): BaseDialog {
        val dialog = BottomSheetDialog(context, themeResId)
        dialog.behavior.peekHeight = context.resources.displayMetrics.heightPixels / 2
        return dialog
    }
}
