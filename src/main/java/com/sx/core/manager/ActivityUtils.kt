/*
 * Empty onProgress and onComplete extensions for AppUpdateManager.AppUpdateCallback; calling them
 * does nothing.
 */
package com.sx.core.manager

// Default no-op implementations.
fun AppUpdateManager.AppUpdateCallback.onProgress(progress: Int) {
}

fun AppUpdateManager.AppUpdateCallback.onComplete() {
}
