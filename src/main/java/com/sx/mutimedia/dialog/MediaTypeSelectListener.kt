/*
 * Receives the picture or video choice from the media-type sheet.
 */
package com.sx.mutimedia.dialog

interface MediaTypeSelectListener {
    
    fun onPictureSelected()
    
    fun onVideoSelected()
}
