/*
 * Encodes a URL as a 240x240 QR code with ZXing, paints it into an ARGB bitmap and passes it to
 * BarcodeDecoder.decodeBarcode. The decoder should return the text and the QR_CODE format, and
 * recycle the bitmap it was given. A null bitmap and an all-white bitmap both give null. NATIVE
 * graphics mode makes setPixel and getPixel hold real values.
 */
package media

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BarcodeDecoderTest {

    private fun qrBitmap(text: String): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        val bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888)
        for (y in 0 until 240) for (x in 0 until 240) {
            // A set BitMatrix cell is a dark module. matrix[x, y] takes column then row, the same
            // order as setPixel.
            bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        }
        return bitmap
    }

    @Test
    fun decodesQrCodeAndRecyclesTheBitmap() {
        val bitmap = qrBitmap("https://shop.example/goods/42")

        val result = BarcodeDecoder.decodeBarcode(bitmap)

        assertEquals("https://shop.example/goods/42", result!!.text)
        assertEquals(BarcodeFormat.QR_CODE, result.barcodeFormat)
        // The decoder recycles its input, so a caller cannot draw or reuse the bitmap afterwards.
        assertTrue(bitmap.isRecycled)
    }

    @Test
    fun noBitmapOrNoCodeGivesNull() {
        assertNull(BarcodeDecoder.decodeBarcode(null))
        val blank = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888)
        // An all-white bitmap has no finder pattern, so decoding finds nothing and returns null
        // without throwing.
        blank.eraseColor(Color.WHITE)
        assertNull(BarcodeDecoder.decodeBarcode(blank))
    }
}
