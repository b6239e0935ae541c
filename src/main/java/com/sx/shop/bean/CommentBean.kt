/*
 * Holds one comment record with nullable fields, plus an itemType so a multi-item list adapter can
 * choose each row's layout.
 */
package com.sx.shop.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CommentBean(
    var content: String?,
    var evaluate: String?,
    var score: Int?,
    var isAnonymous: Int?,
    var pics: String?,
    var video: String?,
    var videoCover:String?,
    var prodCommId: String?,
    var prodName: String?,
    var prodPic: String?,
    var recTime: String?,
    var replyContent: String?,
    var replySts: String?,
    var replyTime: String?,
    var skuName: String?,
    var nickName: String?,
    var pic: String?,
    var level:Int?,
    override var itemType: Int = 0
) :  MultiItemEntity {
    /**
     * The itemType parameter defaults to 0, which matches neither of these constants.
     */
    companion object {
        const val TYPE_MINE = 1
        const val TYPE_PRODUCT=2
    }
}
