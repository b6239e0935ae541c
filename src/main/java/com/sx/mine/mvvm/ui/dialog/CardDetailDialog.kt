/*
 * Shows one card's name and image in a dialog that cannot be cancelled; both values are filled in
 * through chainable setters before the dialog is shown. Tapping the close icon records the click
 * and then dismisses the dialog.
 */
package com.sx.mine.mvvm.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import anim.AnimationStyles
import click.trackClick
import com.sx.baseui.widget.SxTextView
import com.sx.core.base.BaseDialog
import com.sx.core.consts.ImageUrlHelper
import com.sx.mine.R
import app.imageloader.ImageLoader

class CardDetailDialog(context: Context) : BaseDialog.BaseDialogBuilder<CardDetailDialog>(context) {
    private val iconView: ImageView? by lazy { findViewById(R.id.iv_img) }
    private val nameView: SxTextView? by lazy { findViewById(R.id.tv_name) }


    init {

        setLayoutRes(R.layout.dialog_card_detail_layout)
        setWindowAnimations(AnimationStyles.dialogStyle())
        setCancelable(false)
        setCloseViewId(R.id.iv_close)
    }

    fun setName(name: CharSequence?): CardDetailDialog {
        // A null name leaves the text the view already has unchanged.
        name?.let { nameView?.setText(it) }
        return this
    }

    fun setIconUrl(iconUrl: String?): CardDetailDialog {
        // The URL goes through ImageUrlHelper.build before loading. A null URL or a missing view
        // loads nothing.
        iconUrl?.let {
            iconView?.let { imageView ->
                ImageLoader.load(imageView,
                    ImageUrlHelper.build(it))
            }
        }
        return this
    }


    override fun onClick(view: View) {
        // The click is tracked before the dialog is dismissed.
        trackClick(this, view)
        when (view.id) {
            R.id.iv_close -> {
                dismiss()
            }
        }
    }
}
