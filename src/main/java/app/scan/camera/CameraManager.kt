/*
 * Calls are expected in this order: initialize, then getInstance().openDriver with the surface,
 * startPreview, repeated requestPreviewFrame and requestAutoFocus, then stopPreview and
 * closeDriver. openDriver creates the camera, its ConfigManager and the frame callback together,
 * and they are reused until closeDriver releases the camera. Both requests are one-shot, so the
 * page must ask again for each frame or focus round, and they do nothing before openDriver or
 * while the preview is stopped.
 */
package app.scan.camera

import android.content.Context
import android.graphics.Point
import android.hardware.Camera
import android.os.Handler
import android.view.SurfaceHolder
import java.io.IOException

/**
 * Opens the back camera, runs its preview on the scan page's surface and hands single preview
 * frames and auto-focus rounds to the given handlers. One instance for the app.
 */
class CameraManager private constructor(private val context: Context) {

    private var camera: Camera? = null
    private var configManager: ConfigManager? = null
    private var previewCallback: PreviewFrameCallback? = null
    private val autoFocusHandler = AutoFocusHandler()
    private var previewing = false

    val cameraResolution: Point
        get() = configManager!!.getCameraResolution()

    @Throws(IOException::class)
    fun openDriver(holder: SurfaceHolder) {
        // A second call while the camera is open is ignored, including its new holder.
        if (camera == null) {
            val opened = Camera.open() ?: throw IOException("no camera")
            // Releases the camera if the surface cannot be attached, so camera stays null and a
            // later call can retry.
            try {
                opened.setPreviewDisplay(holder)
            } catch (e: IOException) {
                opened.release()
                throw e
            }
            camera = opened
            configManager = ConfigManager(opened).also { previewCallback = PreviewFrameCallback(it, true) }
        }
    }

    fun closeDriver() {
        camera?.release()
        camera = null
        // The previewing flag is reset so that a later open can start the preview again.
        previewing = false
    }

    fun startPreview() {
        if (!previewing) {
            camera?.startPreview()
            previewing = true
        }
    }

    fun stopPreview() {
        if (previewing) {
            // The one-shot callback is cleared before stopping so no pending frame arrives, and
            // then null is handed to both callbacks in place of the page's handlers.
            camera?.setOneShotPreviewCallback(null)
            camera?.stopPreview()
            previewCallback?.setHandler(null, 0)
            autoFocusHandler.setHandler(null, 0)
            previewing = false
        }
    }

    /** The next preview frame goes to [handler] as message [message] (arg1/arg2 = width/height). */
    fun requestPreviewFrame(handler: Handler?, message: Int) {
        // Before openDriver, or after closeDriver, the request is dropped.
        val cam = camera ?: return
        if (previewing) {
            previewCallback?.setHandler(handler, message)
            cam.setOneShotPreviewCallback(previewCallback)
        }
    }

    fun requestAutoFocus(handler: Handler?, message: Int) {
        val cam = camera ?: return
        if (previewing) {
            autoFocusHandler.setHandler(handler, message)
            cam.autoFocus(autoFocusHandler)
        }
    }

    fun turnOnFlash() = setFlashMode(Camera.Parameters.FLASH_MODE_TORCH)

    fun turnOffFlash() = setFlashMode(Camera.Parameters.FLASH_MODE_OFF)

    private fun setFlashMode(mode: String) {
        val cam = camera ?: return
        // The parameters are read as a copy and must be assigned back, or the flash mode would not
        // change.
        cam.parameters = cam.parameters.apply { flashMode = mode }
    }

    /** The centre of the frame, cropX by cropY (the whole frame where they are 0 or larger). */
    fun buildLuminanceSource(data: ByteArray, width: Int, height: Int): CroppedYuvLuminanceSource {
        // For example, a 1280×720 frame with cropX and cropY of 600 gives a 600×600 area at left
        // (1280−600)/2 = 340 and top (720−600)/2 = 60. With cropX of 0 or below, the area is the
        // full width at left 0.
        val w = if (cropX in 1..width) cropX else width
        val h = if (cropY in 1..height) cropY else height
        return CroppedYuvLuminanceSource(data, width, height, (width - w) / 2, (height - h) / 2, w, h)
    }

    companion object {
        /**
         * These are shared by every caller and read on each call to buildLuminanceSource.
         */
        var cropX = 0
        var cropY = 0
        private var instance: CameraManager? = null

        fun initialize(context: Context) {
            // Keeps the application context so no Activity is held; only the first call creates
            // the instance.
            if (instance == null) instance = CameraManager(context.applicationContext)
        }

        /**
         * Throws NullPointerException if initialize has not run.
         */
        fun getInstance(): CameraManager = instance!!
    }
}
