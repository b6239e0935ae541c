/*
 * Bundles the picture, names and order item id that a product review page needs, and moves them
 * through a Parcel field by field.
 */
package com.sx.bridge.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 商品评价页所需要的数据
 */
data class CommentNeedData(
    var pic: String = "",
    var prodName: String = "",
    var skuName: String = "",
    var orderItemId: String = "",
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order pic, prodName, skuName, orderItemId must match the reads in Creator.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(pic)
        out.writeString(prodName)
        out.writeString(skuName)
        out.writeString(orderItemId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentNeedData> = Creator()
    }

    class Creator : Parcelable.Creator<CommentNeedData> {
        override fun createFromParcel(parcel: Parcel): CommentNeedData {
            // The non-null assertions throw if a read string is null; the writer only writes
            // non-null properties.
            return CommentNeedData(
                pic = parcel.readString()!!,
                prodName = parcel.readString()!!,
                skuName = parcel.readString()!!,
                orderItemId = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<CommentNeedData?> {
            return arrayOfNulls(size)
        }
    }
}
