/*
 * Runs CameraActivity.takePhoto's round trip by hand. The host starts CameraActivity for a result,
 * and CameraActivity starts an image capture intent. The test writes bytes into the file named in
 * the request's "file" extra, as a camera app would. It then feeds the capture result to
 * CameraActivity, passes CameraActivity's own result back to the host, and expects onSuccess with
 * that same file. HostActivity is borrowed from SelectMediaActivityTest.
 */
package com.sx.mutimedia.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import org.junit.Assert.assertEquals
import androidx.core.content.FileProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class CameraActivityTest {

    @Test
    fun aPhotoTheCameraAppWroteReachesTheCaller() {
        val app = RuntimeEnvironment.getApplication()
        // FileProvider keeps the folder roots it read for the whole process; this test's app has folders of its own.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Storage and camera permissions are granted up front, so the flow proceeds straight to
        // the capture.
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        // As on a device, DCIM lies in the shared storage that the file provider serves.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        // A camera app on the device.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "camera.Capture" } })

        val host = Robolectric.buildActivity(SelectMediaActivityTest.HostActivity::class.java).setup().get()
        // Only onSuccess sets taken. onError throws, so an error fails the test.
        var taken: File? = null
        CameraActivity.takePhoto(host, object : CameraActivity.CaptureCallback {
            override fun onSuccess(file: File) {
                taken = file
            }

            override fun onCancel() {}

            override fun onError(message: String) {
                throw AssertionError(message)
            }
        })
        val request = shadowOf(host).nextStartedActivityForResult
        // CameraActivity is built from the intent the host actually started, so it sees the same
        // extras, including the target file.
        val camera = Robolectric.buildActivity(CameraActivity::class.java, request.intent).setup().get()
        val capture = shadowOf(camera).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)

        val file = request.intent.getSerializableExtra("file") as File
        // The 64 bytes stand in for the photo the camera app would write into the provided file.
        file.writeBytes(ByteArray(64))
        // The result carries no data intent, so the photo is known only through the file given in
        // the request.
        shadowOf(camera).receiveResult(capture.intent, Activity.RESULT_OK, null)
        val result = shadowOf(camera)
        // CameraActivity's result code and intent are forwarded unchanged to the host, which is
        // what triggers the callback.
        shadowOf(host).receiveResult(request.intent, result.resultCode, result.resultIntent)
        assertEquals(file, taken)
    }
}
