/*
 * Drives the crop screen end to end under Robolectric with native graphics, so bitmaps are really
 * encoded and decoded. A 400×400 PNG is written to external storage, and a MediaStoreProvider is
 * registered under the "media" authority, writing into DCIM/Crop. A host activity then launches
 * the crop for a 4:3 frame. The intent the host started builds the crop activity, confirm is
 * clicked, and the crop's result is handed back to the host so the callback fires.
 */
package com.sx.mutimedia.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.os.Looper
import com.sx.mutimedia.MediaStoreProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CropPhotoActivityTest {

    @Test
    fun confirmingWritesTheFramedPartInTheGivenRatioAndReturnsIt() {
        val source = File(Environment.getExternalStorageDirectory(), "square.png")
        // The quality of 100 does not matter for PNG. The source is square, so a 4:3 frame at full
        // width is 400 wide and 400 × 3 / 4 = 300 high.
        source.outputStream().use { Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val store = Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        store.dir = File(Environment.getExternalStorageDirectory(), "DCIM/Crop")

        val host = Robolectric.buildActivity(SelectMediaActivityTest.HostActivity::class.java).setup().get()
        var saved: Pair<Uri, String>? = null
        CropPhotoActivity.launch(host, source, 4, 3, cropCallback = object : CropPhotoActivity.CropCallback {
            override fun onSuccess(uri: Uri, fileName: String) {
                saved = uri to fileName
            }

            override fun onError(error: String) {
                throw AssertionError(error)
            }
        })
        val request = shadowOf(host).nextStartedActivityForResult
        val crop = Robolectric.buildActivity(CropPhotoActivity::class.java, request.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        crop.bindingView.sbConfirm.performClick()
        val result = shadowOf(crop)
        // Unless the crop's result is passed back to the host, onSuccess never runs and saved
        // stays null.
        shadowOf(host).receiveResult(request.intent, result.resultCode, result.resultIntent)

        assertTrue(saved!!.second.matches(Regex("CROP_\\d{8}_\\d{6}\\.png")))
        val written = BitmapFactory.decodeFile(store.inserted.single().path)
        assertEquals(400, written.width)
        // A one-pixel tolerance allows for rounding of the frame height.
        assertEquals(300.0, written.height.toDouble(), 1.0)
    }
}
