/*
 * Holds one comment's image, or a video with its cover; isVideo defaults to false.
 */
package com.sx.shop.bean

data class CommentMedia(
        var image: String?=null,
        var video: String?=null,
        var videoCover:String?=null,
        var isVideo: Boolean? = false)
