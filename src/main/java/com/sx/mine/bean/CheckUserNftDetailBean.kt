/*
 * Pairs a contract with a user NFT detail, each read from its matching JSON key and possibly null.
 */
package com.sx.mine.bean

import com.google.gson.annotations.SerializedName
import com.sx.bridge.bean.DcContract

data class CheckUserNftDetailBean(
    @SerializedName("dcContract")
    var dcContract: DcContract? = null,
    @SerializedName("dcUserNft")
    var dcUserNft: UserNftDetail? = null
)
