/*
 * Parcelable data holder for share content, whose type defaults to the simple share constant
 * below.
 */
package com.sx.social.share.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ShareObj(
    var type: Int = SHARE_TYPE_SIMPLE,
    var title: String = "",
    var summary: String = "",
    var targetUrl: String = "",
    var imageUrl: String = ""
) : Parcelable {
    companion object {
        const val SHARE_TYPE_SIMPLE = 0x41
    }
}
