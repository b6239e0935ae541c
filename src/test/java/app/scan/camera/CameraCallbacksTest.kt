/*
 * Checks the scanner's camera callbacks against a shadow Camera. PreviewFrameCallback passes a
 * frame to the handler given through setHandler, tagged with the message code and the preview
 * size. AutoFocusHandler passes on a focus result after a delay. In each test only one message
 * reaches the handler, however many frames or results are fed in.
 */
package app.scan.camera

import android.hardware.Camera
import android.os.Handler
import android.os.Looper
import android.os.Message
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CameraCallbacksTest {

    private val messages = mutableListOf<Message>()
    /**
     * Each message is copied with Message.obtain because the looper recycles the original once
     * handleMessage returns.
     */
    private val handler = Handler(Looper.getMainLooper()) { messages.add(Message.obtain(it)); true }

    private fun camera(): Camera {
        val camera = Camera.open()
        // A fixed 320x240 preview size gives known values for arg1 and arg2.
        camera.parameters = camera.parameters.apply { setPreviewSize(320, 240) }
        return camera
    }

    @Test
    fun previewFrameGoesToTheHandlerWithThePreviewSize() {
        val camera = camera()
        val callback = PreviewFrameCallback(ConfigManager(camera), true)
        camera.setPreviewCallback(callback)
        callback.setHandler(handler, 7)
        val frame = ByteArray(320 * 240)

        shadowOf(camera).invokePreviewCallback(frame)
        // This second, shorter frame arrives under the same handler registration and is not
        // delivered.
        shadowOf(camera).invokePreviewCallback(ByteArray(4))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, messages.size)
        with(messages[0]) {
            assertEquals(7, what)
            assertEquals(320, arg1)
            assertEquals(240, arg2)
            assertSame(frame, obj)
        }
    }

    @Test
    fun previewCallbackThatIsNotOneShotTakesItselfOffTheCamera() {
        val camera = camera()
        // With the flag false, the first frame also takes the callback off the camera. The second
        // frame then never reaches it, even though a handler is registered again.
        val callback = PreviewFrameCallback(ConfigManager(camera), false)
        camera.setPreviewCallback(callback)
        callback.setHandler(handler, 7)
        shadowOf(camera).invokePreviewCallback(ByteArray(4))

        callback.setHandler(handler, 7)
        shadowOf(camera).invokePreviewCallback(ByteArray(4))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, messages.size)
    }

    @Test
    fun autoFocusResultArrivesOnceAfterTheDelay() {
        val camera = camera()
        val focus = AutoFocusHandler()
        focus.setHandler(handler, 3)

        focus.onAutoFocus(true, camera)
        focus.onAutoFocus(false, camera)
        // Nothing arrives within 1400 ms. By 1500 ms exactly one message has come, carrying the
        // first result, true.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400))
        assertTrue(messages.isEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        assertEquals(1, messages.size)
        assertEquals(3, messages[0].what)
        assertEquals(true, messages[0].obj)
    }
}
