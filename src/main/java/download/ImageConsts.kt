/*
 * Loads a URL as a bitmap with Glide and, once it is ready, saves it through ImageUtils. A toast
 * reports whether the save worked, and a failed load shows the failure toast.
 */
package download

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.sx.core.utils.ImageUtils
import toast.ToastUtils

/**
 * Saves pictures from the network into the gallery.
 */
object ImageConsts {

    fun downloadImage(context: Context, url: String) {
        // A CustomTarget built without a size asks Glide for the image at its original size.
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val saved = ImageUtils.saveBitmapToGallery(context, resource)
                // The toast text follows the boolean returned by saveBitmapToGallery.
                ToastUtils.show(if (saved) "图片已保存到相册" else "图片保存失败")
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                ToastUtils.show("图片保存失败")
            }

            // Nothing keeps the bitmap after saving, so there is nothing to release when the load
            // is cleared.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
}
