/*
 * The id comes from a fresh UuidProvider on each call and the model straight from Build.MODEL.
 */
package com.sx.core.utils

import android.os.Build
import app.device.id.UuidProvider

object DeviceUtils {

    /**
     * The app's own device id (kept across runs), not a hardware id.
     */
    @JvmStatic
    fun getDeviceId(): String = UuidProvider().uuid

    @JvmStatic
    fun getDeviceModel(): String = Build.MODEL
}
