/*
 * Carries a notice's text, image and times as a Parcelable whose fields all default to null.
 */
package com.sx.bridge.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Notice(
    var title: String? = null,
    var content: String? = null,
    var id: String? = null,
    var img: String? = null,
    var introduceActivity: String? = null,
    var updateTime: String? = null,
    var publishTime: String? = null
):Parcelable
