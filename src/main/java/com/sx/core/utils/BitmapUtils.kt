/*
 * Renders a QR code with ZXing and copies its bit matrix pixel by pixel into an ARGB_8888 bitmap.
 */
package com.sx.core.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

object BitmapUtils {

    /**
     * A black-on-white QR code of [contents], [width] x [height] pixels, with a quiet zone of
     * [formart] modules.
     */
    @JvmStatic
    fun createQrCode(contents: String, width: Int, height: Int, formart: String = "2"): Bitmap {
        val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to formart)
        val matrix = QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, width, height, hints)
        // Pixel index it is column it % width and row it / width; with width 4, index 9 is column
        // 1, row 2.
        val pixels = IntArray(width * height) { if (matrix[it % width, it / width]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
