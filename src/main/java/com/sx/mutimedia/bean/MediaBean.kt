/*
 * Holds one media entry that can be passed in a Parcel and shown in multi-type lists. Its itemType
 * chooses the row kind from itemImage, itemVideo or itemHeader.
 */
package com.sx.mutimedia.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MediaBean(
    var path: String = "",
    var duration: Long = 0L,
    var desc: String = "",
    override var itemType: Int = 0
) : MultiItemEntity, Parcelable {

    /**
     * 两个实体是否相同只根据 path 来判断
     */
    override fun equals(other: Any?): Boolean {
        return (other as? MediaBean)?.path == path
    }

    override fun hashCode(): Int {
        // Hashing only the path keeps hashCode consistent with the path-only equals, so hash-based
        // sets and map keys also match by path.
        return path.hashCode()
    }


    override fun toString(): String {
        return "MediaBean(path='$path', duration=$duration, itemType=$itemType)"
    }


    companion object {
        var itemImage = 1
        var itemVideo = 2
        var itemHeader = 3

        /**
         * Returns the paths in list order, keeping any duplicates, and returns an empty list for
         * empty input.
         */
        fun transformPathList(mediaList: List<MediaBean>): List<String> {
            val result = arrayListOf<String>()
            mediaList.forEach {
                result.add(it.path)
            }
            return result
        }
    }

}
