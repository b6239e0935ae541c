/*
 * Holds a named record with an id, a picture string, a nullable list of Piece entries and three
 * flags that default to false.
 */
package com.sx.mdescort.bean

class PieceRewardInfo {
    var myFragments: List<Piece>? = null
    var fullPic: String? = null
    var name: String? = null
    var collected: Boolean = false
    var expired: Boolean = false
    var picked: Boolean = false
    var id: Long? = null

    /**
     * Because Piece is inner, each instance keeps a reference to its enclosing PieceRewardInfo and
     * can only be created through one.
     */
    inner class Piece {
        var count: Int? = null
        var position: String? = null
        var newGot: Boolean? = null
    }
}
