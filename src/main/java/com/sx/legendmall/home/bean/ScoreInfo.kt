/*
 * Holds a member's points, level and sign-in figures as a data class in which every field is
 * nullable, so a caller must handle null for any value.
 */
package com.sx.legendmall.home.bean

data class ScoreInfo(
    val expireScore: Int?,
    val expireYear: Int?,
    val getDiscount: Double?,
    val growth: Int?,
    val isRegister: Int?,
    val isSignIn: Int?,
    val levelName: String?,
    val levelType: Int?,
    val registerScore: Int?,
    val score: Int?,
    val scoreExpireSwitch: Boolean?,
    val scoreList: List<Int>?,
    val shopGetScore: Double?,
    val shopScore: Double?,
    val shopScoreSwitch: Boolean?,
    val shopUseScore: Double?,
    val signInCount: Int?,
    val useDiscount: Double?
)
