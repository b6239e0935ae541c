/*
 * Centered dialog that shows one image: the chainable setImageUrl passes the URL and the layout's
 * preview view to ImageLoader.
 */
package com.sx.ui.dialog

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import com.sx.core.base.BaseDialog
import com.sx.ui.R
import app.imageloader.ImageLoader

class ImagePreviewDialog(context: Context) :
    BaseDialog.BaseDialogBuilder<ImagePreviewDialog>(context) {
    private val previewImage: ImageView? by lazy { findViewById(R.id.preview_iv) }

    init {
        setContentLayout(R.layout.dialog_image_preview)
        setGravity(Gravity.CENTER)
    }

    fun setImageUrl(url: String): ImagePreviewDialog {
        // If the preview view is not found, the URL is dropped and nothing loads.
        previewImage?.let { imageView -> ImageLoader.load(imageView, url) }
        return this
    }
}
