/*
 * savePic downloads on a new thread, writes the bytes to a new MediaStore image entry, and posts a
 * success or failure toast back to the main thread. The thread captures only the application
 * context.
 */
package util

import android.content.ContentValues
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import okhttp3.OkHttpClient
import okhttp3.Request
import toast.ToastUtils

/**
 * Saves a picture from the network into the device's gallery (MediaStore), off the main thread,
 * and tells the user whether it was saved.
 */
object FileUtil {
    fun savePic(context: Context, url: String?) {
        val app = context.applicationContext
        Thread {
            // runCatching turns any failure into the failure toast: a null url, a non-2xx
            // response, a missing body, or a null insert or stream.
            val saved = runCatching {
                val bytes = OkHttpClient().newCall(Request.Builder().url(url!!).build()).execute()
                    .use { check(it.isSuccessful); it.body!!.bytes() }
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, "sx_${System.currentTimeMillis()}.png")
                    put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                }
                val uri = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
                app.contentResolver.openOutputStream(uri)!!.use { it.write(bytes) }
            }.isSuccess
            Handler(Looper.getMainLooper()).post { ToastUtils.show(if (saved) "图片已保存到相册" else "图片保存失败") }
        }.start()
    }
}
