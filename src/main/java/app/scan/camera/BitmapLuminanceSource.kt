/*
 * Turns a Bitmap into a zxing LuminanceSource by reading every pixel once in the constructor. It
 * keeps one byte per pixel, row by row, and both getRow and getMatrix serve from that array.
 */
package app.scan.camera

import android.graphics.Bitmap
import com.google.zxing.LuminanceSource

/**
 * 扫码从bitmap中解析二维码的辅助类
 */
class BitmapLuminanceSource(bitmap: Bitmap) : LuminanceSource(bitmap.width, bitmap.height) {

    private val luminances: ByteArray

    init {
        val pixels = IntArray(bitmap.width * bitmap.height)
        luminances = ByteArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        for (i in pixels.indices) {
            // toByte keeps only the lowest 8 bits of each packed ARGB int.
            luminances[i] = pixels[i].toByte()
        }
    }

    override fun getRow(y: Int, row: ByteArray): ByteArray {
        // Row y starts at y * width in the flat array, for example row 2 of a 100-wide bitmap
        // starts at 200.
        System.arraycopy(luminances, y * width, row, 0, width)
        return row
    }

    override fun getMatrix(): ByteArray {
        return luminances
    }
}
