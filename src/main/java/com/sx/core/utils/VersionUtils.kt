/*
 * Forwards to this package's AppUtils, which asks utilcodex for the version name.
 */
package com.sx.core.utils

object VersionUtils {
    @JvmStatic
    fun getVersionName(): String = AppUtils.getVersionName()
}
