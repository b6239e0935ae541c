/*
 * Decodes a barcode from a bitmap with ZXing. decodeBarcode halves the image through scaleBitmap
 * and recycles the caller's bitmap. It then limits the reader to a fixed list of one-dimensional,
 * QR and Data Matrix formats, binarizes the scaled copy and decodes it. It returns the ZXing
 * Result, or null for a null bitmap or any decoding exception.
 */
package media

import android.graphics.Bitmap
import android.graphics.Matrix
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.Result
import java.util.Hashtable
import java.util.Vector
import com.google.zxing.common.HybridBinarizer
import app.scan.camera.BitmapLuminanceSource

object BarcodeDecoder {

    @JvmStatic
    fun decodeBarcode(bitmap: Bitmap?): Result? {
        if (bitmap != null) {
            // Integer halving, so a 1080x1920 input is decoded at 540x960; the scaled copy is made
            // before the source is recycled.
            val bmp = scaleBitmap(bitmap, bitmap.width / 2, bitmap.height / 2)
            // The caller's bitmap is recycled here, so the caller must not draw or read it after
            // this call.
            bitmap.recycle()
            val reader = MultiFormatReader()
            val tmpHints = Hashtable<DecodeHintType, Any>(2)
            var vector = Vector<BarcodeFormat>()
            if (vector.isEmpty()) {
                vector = Vector<BarcodeFormat>()

                val ONE_D_FORMATS = Vector<BarcodeFormat>(5)
                ONE_D_FORMATS.add(BarcodeFormat.UPC_A)
                ONE_D_FORMATS.add(BarcodeFormat.UPC_E)
                ONE_D_FORMATS.add(BarcodeFormat.EAN_13)
                ONE_D_FORMATS.add(BarcodeFormat.EAN_8)

                val PRODUCT_FORMATS = Vector<BarcodeFormat>(ONE_D_FORMATS.size + 4)
                PRODUCT_FORMATS.addAll(ONE_D_FORMATS)
                PRODUCT_FORMATS.add(BarcodeFormat.CODE_39)
                PRODUCT_FORMATS.add(BarcodeFormat.CODE_93)
                PRODUCT_FORMATS.add(BarcodeFormat.CODE_128)
                PRODUCT_FORMATS.add(BarcodeFormat.ITF)

                val QR_CODE_FORMATS = Vector<BarcodeFormat>(1)
                QR_CODE_FORMATS.add(BarcodeFormat.QR_CODE)

                val DATAMATRIX_FORMATS = Vector<BarcodeFormat>(1)
                DATAMATRIX_FORMATS.add(BarcodeFormat.DATA_MATRIX)

                // Ten formats in all: the four UPC/EAN codes, Code 39, Code 93, Code 128 and ITF,
                // then QR Code and Data Matrix.
                vector.addAll(PRODUCT_FORMATS)
                vector.addAll(QR_CODE_FORMATS)
                vector.addAll(DATAMATRIX_FORMATS)
            }
            tmpHints[DecodeHintType.POSSIBLE_FORMATS] = vector

            reader.setHints(tmpHints)
            try {
                val parsedResult: Result
                val source = BitmapLuminanceSource(bmp)
                val binaryBitmap = BinaryBitmap(HybridBinarizer(source))
                // decodeWithState reuses the hints set above; a failure to find a code surfaces as
                // an exception and becomes null below.
                parsedResult = reader.decodeWithState(binaryBitmap)
                return parsedResult
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }
        return null
    }

    /**
     * 缩放图片
     */
    fun scaleBitmap(bitmap: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val matrix = Matrix()
        // Target size over source size per axis, e.g. 400 / 800 gives 0.5; createBitmap with
        // filtering then draws the whole source through this matrix.
        val scaleWidht = newWidth.toFloat() / width.toFloat()
        val scaleHeight = newHeight.toFloat() / height.toFloat()
        matrix.postScale(scaleWidht, scaleHeight)// 使用后乘
        val newBM = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
        return newBM
    }


}
