/*
 * Holds one user's display fields and counts, each nullable and null until set.
 */
package com.sx.mdescort.bean

class RankInfo {
    var successEscortCount: Int? = null
    var escortTitleDesc: String? = null
    var escortTilePic: String? = null
    var nickName: String? = null
    var pic: String? = null
    var escortTokenCount: Int? = null
    var escortTokenLevel: String? = null
}
