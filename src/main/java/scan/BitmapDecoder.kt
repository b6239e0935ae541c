package scan

import android.graphics.Bitmap
import app.scan.camera.BitmapLuminanceSource
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.ReaderException
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer

/** Reads a bar code or QR code from a picture, such as one picked from the gallery. */
object BitmapDecoder {

    /** The decoded code, or null when the picture holds none. */
    fun decode(bitmap: Bitmap): Result? = try {
        MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(BitmapLuminanceSource(bitmap))))
    } catch (e: ReaderException) {
        null
    }
}
