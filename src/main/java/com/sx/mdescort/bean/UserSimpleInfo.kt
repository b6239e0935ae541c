/*
 * Data class of seven nullable user fields, whose equals, hashCode and copy cover all seven.
 */
package com.sx.mdescort.bean

data class UserSimpleInfo(
    var escortTitleDesc: String? = null,
    var escortTilePic: String? = null,
    var nickName: String? = null,
    var pic: String? = null,
    var userId: String? = null,
    var score: Int? = null,
    var yuanbaoBalance: Int? = null
)
