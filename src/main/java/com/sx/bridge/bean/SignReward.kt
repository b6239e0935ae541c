/*
 * Carries a sign reward: a lottery picture and a score that defaults to zero.
 */
package com.sx.bridge.bean

data class SignReward(
    var lotteryPic: String? = null,
    var score: Int? = 0
)
