/*
 * Declares a top-level attach function that takes a CameraActivity.CaptureCallback and does
 * nothing with it.
 */
package com.sx.mutimedia.activity

fun attach(callback: CameraActivity.CaptureCallback) {
}
