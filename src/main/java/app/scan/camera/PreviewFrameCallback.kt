/*
 * Forwards one preview frame to a Handler along with the camera resolution from ConfigManager.
 * setHandler stores the target and message code. The next onPreviewFrame sends the frame and then
 * clears the handler, so later frames are dropped until setHandler is called again.
 */
package app.scan.camera

import android.hardware.Camera
import android.os.Handler

/**
 * Callback for the preview frame.
 */
class PreviewFrameCallback(
    private val configManager: ConfigManager,
    private val oneShot: Boolean
) : Camera.PreviewCallback {
    
    private var previewHandler: Handler? = null
    private var messageWhat = 0
    
    fun setHandler(handler: Handler?, message: Int) {
        this.previewHandler = handler
        this.messageWhat = message
    }
    
    override fun onPreviewFrame(data: ByteArray, camera: Camera) {
        val cameraResolution = configManager.getCameraResolution()
        if (!oneShot) {
            // When oneShot is false, the camera's preview callback is cleared after this frame.
            camera.setPreviewCallback(null)
        }
        if (previewHandler != null) {
            // arg1 and arg2 carry the resolution's x and y, and obj carries the raw frame bytes.
            val message = previewHandler?.obtainMessage(
                messageWhat,
                cameraResolution.x,
                cameraResolution.y,
                data
            )
            message?.sendToTarget()
            previewHandler = null
        }
    }
}
