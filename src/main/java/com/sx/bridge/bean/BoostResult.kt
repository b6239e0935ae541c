/*
 * Boost outcome: status, remaining boosts, and the boosted user's nickname and picture.
 */
package com.sx.bridge.bean

class BoostResult {
    var status: String? = null
    var remainBoostTimes: Int? = null
    var boostedUser: User? = null
    inner class User {
        var nickname: String? = null
        var pic: String? = null
    }
}
