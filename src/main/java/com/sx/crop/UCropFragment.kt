/*
 * onViewCreated decodes the input picture into bitmap and sets up the overlay; cropAndSaveImage
 * later maps the overlay's frame back into that bitmap's pixels and writes the region out.
 * cropView and bitmap are the state the two steps share, and failures inside the crop reach the
 * callback as a RESULT_ERROR result instead of being thrown.
 */
package com.sx.crop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.sx.crop.view.UCropView
import kotlin.math.roundToInt

/**
 * Shows the picture at "com.sx.crop.InputUri" under a crop frame of the ratio
 * "com.sx.crop.AspectRatioX" : "com.sx.crop.AspectRatioY" (the picture's own when either is 0),
 * inset by "com.sx.crop.padding" px; [cropAndSaveImage] writes the part inside the frame to
 * "com.sx.crop.OutputUri" and reports it to the [CropFragmentCallback].
 */
class UCropFragment : Fragment() {

    /**
     * resultCode is Activity.RESULT_OK or RESULT_ERROR; the intent carries the output Uri or the
     * Throwable, each under its own key.
     */
    class UCropResult(val resultCode: Int, val resultData: Intent)

    private var callback: CropFragmentCallback? = null
    private lateinit var cropView: UCropView
    /**
     * Stays null when the input Uri is missing or cannot be decoded; cropping then throws at
     * bitmap!! and yields an error result.
     */
    private var bitmap: Bitmap? = null

    fun setCallback(callback: CropFragmentCallback) {
        this.callback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        cropView = UCropView(inflater.context, null)
        return cropView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        val padding = args.getInt("com.sx.crop.padding", 0)
        cropView.overlayView.setPadding(padding, padding, padding, padding)
        bitmap = args.getParcelable<Uri>("com.sx.crop.InputUri")?.let { uri ->
            runCatching { requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } }.getOrNull()
        }
        cropView.cropImageView.setImageBitmap(bitmap)
        val x = args.getFloat("com.sx.crop.AspectRatioX")
        val y = args.getFloat("com.sx.crop.AspectRatioY")
        // getFloat gives 0 for a missing key, so both extras must be positive; for example, 4 and
        // 3 give a ratio of 1.333.
        if (x > 0 && y > 0) {
            cropView.overlayView.setTargetAspectRatio(x / y)
        }
    }

    fun cropAndSaveImage() {
        callback?.onLoadingChanged(true)
        val output = requireArguments().getParcelable<Uri>("com.sx.crop.OutputUri")
        val result = runCatching {
            val source = bitmap!!
            // The frame mapped back through the picture's matrix gives the part in picture pixels.
            val inverse = Matrix()
            cropView.cropImageView.imageMatrix.invert(inverse)
            val rect = cropView.overlayView.cropViewRect
            inverse.mapRect(rect)
            // Clipping to the bitmap keeps createBitmap in range when the frame reaches past the
            // picture; a mapped span of -10 to 110 on a 100 px bitmap becomes 0 to 100.
            rect.intersect(RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()))
            // Sizes are kept at least 1 px because createBitmap rejects a zero width or height.
            val cropped = Bitmap.createBitmap(
                source, rect.left.roundToInt(), rect.top.roundToInt(),
                rect.width().roundToInt().coerceAtLeast(1), rect.height().roundToInt().coerceAtLeast(1)
            )
            // ".png" in any case gives PNG and anything else gives JPEG; quality 90 only affects
            // JPEG.
            val format = if (output.toString().lowercase().endsWith(".png")) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
            // A null output Uri or stream throws into the error result; use closes the stream
            // after writing.
            requireContext().contentResolver.openOutputStream(output!!)!!.use { cropped.compress(format, 90, it) }
            UCropResult(Activity.RESULT_OK, Intent().putExtra("com.sx.crop.OutputUri", output))
        }.getOrElse { UCropResult(RESULT_ERROR, Intent().putExtra("com.sx.crop.Error", it)) }
        callback?.onLoadingChanged(false)
        callback?.onCropFinish(result)
    }

    companion object {
        const val RESULT_ERROR = 96

        fun newInstance(bundle: Bundle): UCropFragment = UCropFragment().apply { arguments = bundle }
    }
}
