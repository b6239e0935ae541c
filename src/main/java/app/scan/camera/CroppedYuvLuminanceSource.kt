/*
 * Exposes a rectangle of a larger luminance buffer as a zxing LuminanceSource without copying at
 * construction time. Rows are located by the buffer stride dataWidth plus the left and top
 * offsets. getRow and getMatrix copy bytes out on demand, and renderCroppedBitmap turns the same
 * bytes into a grey preview Bitmap.
 */
package app.scan.camera

import android.graphics.Bitmap
import com.google.zxing.LuminanceSource

/**
 * 扫码从YUV预览数据的裁剪区域中解析二维码的辅助类
 */
class CroppedYuvLuminanceSource(
    private val yuvData: ByteArray,
    private val dataWidth: Int,
    private val dataHeight: Int,
    private val left: Int,
    private val top: Int,
    width: Int,
    height: Int
) : LuminanceSource(
    width,
    height
) {

    init {
        // Rejects crops whose right or bottom edge would run past the buffer, so the offsets
        // computed below stay inside the buffer's dataWidth * dataHeight bytes.
        require(left + width <= dataWidth && top + height <= dataHeight) { "Crop rectangle does not fit within image data." }
    }

    override fun getRow(y: Int, row: ByteArray): ByteArray {
        require(y in 0 until height) { "Requested row is outside the image: $y" }
        val width = width
        // Reuses the caller's array when it is large enough and allocates a new one otherwise.
        val rowArray: ByteArray = if (row.size < width) {
            ByteArray(width)
        } else {
            row
        }
        // With dataWidth 640, left 10, top 20, row 0 starts at 20 * 640 + 10 = 12810.
        val offset: Int = (y + top) * dataWidth + left
        System.arraycopy(yuvData, offset, rowArray, 0, width)
        return rowArray
    }

    override fun getMatrix(): ByteArray {
        val width = width
        val height = height
        if (width == dataWidth && height == dataHeight) {
            // For an uncropped frame the buffer itself is returned, so callers share it rather
            // than receive a copy.
            return yuvData
        }

        val area = width * height
        val matrix = ByteArray(area)
        var inputOffset = top * dataWidth + left
        // When the crop spans full rows, those rows are contiguous, so one copy moves the whole
        // area.
        if (width == dataWidth) {
            System.arraycopy(yuvData, inputOffset, matrix, 0, area)
            return matrix
        }
        for (y in 0 until height) {
            val outputOffset = y * width
            System.arraycopy(yuvData, inputOffset, matrix, outputOffset, width)
            // Steps one full buffer row per output row, skipping the bytes outside the crop.
            inputOffset += dataWidth
        }
        return matrix
    }

    fun renderCroppedBitmap(): Bitmap {
        val width = width
        val height = height
        val pixels = IntArray(width * height)
        val yuv = yuvData
        var inputOffset = top * dataWidth + left
        for (y in 0 until height) {
            val outputOffset = y * width
            for (x in 0 until width) {
                val grey: Int = yuv[inputOffset + x]!!.toInt() and 0xff
                // Repeats the grey value into red, green and blue with full alpha, so 0x80 becomes
                // 0xFF808080.
                pixels[outputOffset + x] = -0x1000000 or (grey * 0x00010101)
            }
            inputOffset += dataWidth
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }
}
