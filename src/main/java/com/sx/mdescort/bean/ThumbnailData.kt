/*
 * Data class whose equality covers both image and selected, so toggling selected changes equals
 * and hashCode.
 */
package com.sx.mdescort.bean

data class ThumbnailData(
    var image: String? = null,
    var selected: Boolean = false
)
