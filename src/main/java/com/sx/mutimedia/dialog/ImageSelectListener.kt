/*
 * Receives the camera or album choice from the image sheet.
 */
package com.sx.mutimedia.dialog

interface ImageSelectListener {
    fun onCameraSelected()
    fun onAlbumSelected()
}
