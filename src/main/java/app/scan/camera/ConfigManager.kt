/*
 * Wraps one Camera and reads its parameters on each call, so it follows any later change to the
 * preview size.
 */
package app.scan.camera

import android.graphics.Point
import android.hardware.Camera

/**
 * Reads the camera's settings; preview frames arrive in the preview size set on the camera.
 */
class ConfigManager(private val camera: Camera) {

    fun getCameraResolution(): Point {
        val size = camera.parameters.previewSize
        return Point(size.width, size.height)
    }
}
