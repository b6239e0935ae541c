/*
 * Drives ScanQrCodeActivity from camera frame to outcome. scan lays the screen out, fires the
 * surface callbacks so the camera opens, draws the given text as a QR code into a fake NV21
 * preview frame and hands that frame to the shadow camera's preview callback. Each test then uses
 * waitFor to catch either a started WebActivity or a toast. scan sets controller and leave pauses
 * it after every test, so each test has to call scan first.
 */
package com.sx.mine.mvvm.ui.activity

import android.hardware.Camera
import android.view.SurfaceView
import android.view.View
import android.widget.TextView
import app.scan.camera.CameraManager
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.sx.bridge.webView.WebActivity
import com.sx.core.R as CoreR
import com.sx.mine.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** A code seen by the camera is decoded and opened only when it points at the mall's own site. */
@RunWith(RobolectricTestRunner::class)
class ScanQrCodeActivityTest {

    private lateinit var controller: ActivityController<ScanQrCodeActivity>

    @Before
    fun pointARouterAtThisApplication() {
        // ARouter keeps the application of the first test in the run: it starts pages from this one.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    }

    @After
    fun leave() {
        controller.pause()
    }

    /**
     * Each round idles the main looper and then runs the probe. It tries up to 200 rounds, 20 ms
     * apart, about four seconds, returns the first non-null answer, and returns null if time runs
     * out.
     */
    private fun <T> waitFor(block: () -> T?): T? {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            block()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /** Opens the scanner and shows its camera a frame with [text] as a QR code. */
    private fun scan(text: String): ScanQrCodeActivity {
        controller = Robolectric.buildActivity(ScanQrCodeActivity::class.java).setup()
        val activity = controller.get()
        val root = activity.window.decorView
        // The decor view is measured and laid out at 1080 by 1920 so the surface view has a size
        // before its holder's callbacks run.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val holder = shadowOf(activity.findViewById<SurfaceView>(R.id.surface_view)).fakeSurfaceHolder
        // The callbacks are copied to a list before the loop, so the loop does not walk the
        // holder's own collection while surfaceCreated runs.
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        val manager = CameraManager.getInstance()
        val size = manager.cameraResolution
        // The code is 40 pixels narrower than the shorter side, which leaves a 20-pixel white
        // margin. With a 1920 by 1080 resolution, for example, a 1040-pixel square is placed at
        // (20, 20).
        val side = minOf(size.x, size.y) - 40
        val code = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side)
        // The preview frame (NV21): its first width * height bytes are the luminance, white around the code.
        val frame = ByteArray(size.x * size.y * 3 / 2) { -1 }
        // Dark modules are written as 0 into the luma plane, shifted by 20 on both axes: the index
        // is (y + 20) rows of size.x pixels, plus x + 20.
        for (y in 0 until side) for (x in 0 until side) if (code[x, y]) frame[(y + 20) * size.x + x + 20] = 0
        // The camera is private to CameraManager, so it is read by reflection to reach its shadow.
        val camera = CameraManager::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(manager) as Camera
        // The frame is delivered only after the activity has started previewing, so the activity's
        // preview handling is in place when it arrives.
        waitFor { shadowOf(camera).isPreviewing.takeIf { it } }
        shadowOf(camera).invokePreviewCallback(frame)
        return activity
    }

    @Test
    fun aCodeOfTheMallOpensItsPage() {
        // The decoded URL travels unchanged as WebActivity's "url" extra, and the scanner finishes
        // itself once the page starts.
        val activity = scan("https://m.store.example/card?code=A1")
        val web = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }!!
        assertEquals(WebActivity::class.java.name, web.component?.className)
        assertEquals("https://m.store.example/card?code=A1", web.getStringExtra("url"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aCodeOfAnotherSiteIsRefused() {
        scan("https://elsewhere.example/card")
        // The refusal is a custom toast whose text sits in the core module's common_text view,
        // which is why the core R is imported under a second name.
        assertEquals("请扫描正确的二维码", waitFor { ShadowToast.getLatestToast() }!!.view!!.findViewById<TextView>(CoreR.id.common_text).text)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
