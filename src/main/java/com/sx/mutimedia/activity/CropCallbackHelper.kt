/*
 * Declares a top-level attach function that takes a CropPhotoActivity.CropCallback and does
 * nothing with it.
 */
package com.sx.mutimedia.activity

fun attach(callback: CropPhotoActivity.CropCallback) {
}
