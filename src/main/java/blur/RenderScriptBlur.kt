/*
 * Copies the input to a mutable ARGB_8888 bitmap and wraps it as the input allocation. The
 * intrinsic then blurs into a second allocation of the same type, which is copied back over the
 * copy. The caller's bitmap is left unchanged.
 */
package blur

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

/**
 * Gaussian blur of a bitmap with RenderScript's intrinsic. The intrinsic takes radii up to 25;
 * a larger one, or a device without RenderScript, throws an RSRuntimeException for the caller.
 */
object RenderScriptBlur {
    fun blur(context: Context, bitmap: Bitmap, radius: Int): Bitmap? {
        val rs = RenderScript.create(context)
        try {
            val output = bitmap.copy(Bitmap.Config.ARGB_8888, true)
            val input = Allocation.createFromBitmap(rs, output)
            val result = Allocation.createTyped(rs, input.type)
            ScriptIntrinsicBlur.create(rs, Element.U8_4(rs)).apply {
                // The radius is passed as given; this code does not clamp it.
                setRadius(radius.toFloat())
                setInput(input)
                forEach(result)
            }
            result.copyTo(output)
            return output
        } finally {
            // Runs in finally, so the RenderScript context is released even when blurring throws.
            rs.destroy()
        }
    }
}
