/*
 * Forwards capture and saving to utilcodex, aliasing its ImageUtils so it does not clash with this
 * object; a null bitmap short-circuits to false before anything is saved.
 */
package com.sx.core.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ImageUtils as BlankjImageUtils

object ImageUtils {

    @JvmStatic
    fun captureScreen(activity: Activity): Bitmap = ScreenUtils.screenShot(activity)

    @JvmStatic
    fun captureView(view: View): Bitmap = BlankjImageUtils.view2Bitmap(view)

    /**
     * Saves the picture to the gallery as JPEG; true when it was written.
     */
    @JvmStatic
    fun saveBitmapToGallery(context: Context, bitmap: Bitmap?): Boolean =
        bitmap != null && BlankjImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) != null
}
