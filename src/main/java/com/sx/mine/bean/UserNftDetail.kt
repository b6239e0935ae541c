/*
 * Mutable record of one NFT owned by a user, carrying ids, contract and token codes, transaction
 * id, image, name and timestamps. Through @SerializedName, Gson maps each JSON key to the property
 * with the same name.
 */
package com.sx.mine.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var that defaults to null, so an instance can be built with no
 * arguments, and any key absent from the JSON leaves its property null. Times stay as unparsed
 * strings.
 */
data class UserNftDetail(
    @SerializedName("cardDeckId")
    var cardDeckId: Int? = null,

    @SerializedName("conAutoId")
    var conAutoId: String? = null,

    @SerializedName("conCode")
    var conCode: String? = null,

    @SerializedName("contractId")
    var contractId: String? = null,

    @SerializedName("createTime")
    var createTime: String? = null,

    @SerializedName("createdAt")
    var createdAt: String? = null,

    @SerializedName("createrId")
    var createrId: Int? = null,

    @SerializedName("dcContractId")
    var dcContractId: Int? = null,

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("imageUrl")
    var imageUrl: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("nftCode")
    var nftCode: String? = null,

    @SerializedName("openId")
    var openId: String? = null,

    @SerializedName("tokenId")
    var tokenId: String? = null,

    @SerializedName("txId")
    var txId: String? = null,

    @SerializedName("updatedTime")
    var updatedTime: String? = null,

    @SerializedName("updaterId")
    var updaterId: Int? = null,

    @SerializedName("userId")
    var userId: String? = null,
)
