/*
 * Exercises the media picker from launch to result. A MediaStoreProvider lists two files, the
 * picker loads them off the main thread, one is tapped, and finish hands the choice back.
 * HostActivity is the launching page that the other multimedia tests reuse. ResultCallback only
 * hears the choice after the picker's result intent is passed to the host through receiveResult.
 */
package com.sx.mutimedia.activity

import android.Manifest
import android.os.Looper
import androidx.databinding.ViewDataBinding
import com.sx.core.base.SxBaseActivity
import com.sx.mutimedia.MediaStoreProvider
import com.sx.mutimedia.bean.MediaBean
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectMediaActivityTest {

    /** A page of the app that opens the picker. */
    class HostActivity : SxBaseActivity<ViewDataBinding>()

    /**
     * TemporaryFolder gives each run fresh files and deletes them afterwards.
     */
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun anImagePickedFromTheStoreReachesTheCallerOnFinish() {
        /**
         * Granting storage and camera permissions up front keeps the picker from stopping at a
         * permission request.
         */
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val photo = folder.newFile("IMG_1.jpg").apply { writeBytes(ByteArray(2048)) }
        /**
         * A 100-byte file next to the 2048-byte one shows that the small file is filtered out of
         * the grid.
         */
        val tiny = folder.newFile("IMG_2.jpg").apply { writeBytes(ByteArray(100)) }
        val store = Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        store.rows += MediaStoreProvider.Row(photo.path, "image/jpeg")
        store.rows += MediaStoreProvider.Row(tiny.path, "image/jpeg")

        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        var picked: List<MediaBean>? = null
        SelectMediaActivity.launch(host, maxSelectImage = 1, callback = object : SelectMediaActivity.ResultCallback {
            override fun onSelected(selectList: ArrayList<MediaBean>) {
                picked = selectList
            }
        })
        val request = shadowOf(host).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(SelectMediaActivity::class.java, request.intent).setup().get()
        val grid = picker.bindingView.rvImageSelectList
        // The store is read on a worker; the grid gets the camera tile and the photo (the tiny file is left out).
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            // The loop polls up to 300 times with 10 ms sleeps, about three seconds, because the
            // loading worker runs outside the main looper.
            if (grid.adapter!!.itemCount == 2) break
            Thread.sleep(10)
        }
        assertEquals(2, grid.adapter!!.itemCount)
        shadowOf(Looper.getMainLooper()).idle()
        /**
         * Position 0 holds the camera tile, so position 1 is the photo.
         */
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("已选择 1 个素材", picker.bindingView.countTv.text.toString())

        picker.bindingView.finishTv.performClick()
        val result = shadowOf(picker)
        shadowOf(host).receiveResult(request.intent, result.resultCode, result.resultIntent)
        assertEquals(listOf(photo.path), picked!!.map { it.path })
    }
}
