package com.sx.bridge.bean

/**
 * One card deck of the user's collection (p/collectCard/getDeckList): how many of its cards the
 * user holds, and the NFT contract the full deck is claimed on.
 */
data class CollectRecord(
    val deckId: Int? = null,
    val deckName: String? = null,
    val deckImg: String? = null,
    val haveCardNum: Int? = null,
    val cardNum: Int? = null,
    val nftReceived: Boolean? = null,
    val dcContract: DcContract? = null,
)
