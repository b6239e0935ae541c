package media

import android.content.Context
import android.graphics.Bitmap
import java.io.File

/**
 * Writes pictures made in the app to its own pictures folder as JPEG.
 */
object BitmapFileUtils {

    fun saveBitmap(context: Context, bitmap: Bitmap): File {
        val dir = context.getExternalFilesDir("Pictures") ?: context.filesDir
        dir.mkdirs()
        val file = File(dir, "IMG_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }
}
