/*
 * Immutable holder of score, level, sign-in and shop-score values, all nullable.
 */
package com.sx.bridge.bean

/**
 * Only levelName, scoreList and signRewardList default to null; every other argument must be
 * passed explicitly.
 */
data class ScoreInfoBean(
    val expireScore: Int?,
    val expireYear: Int?,
    val getDiscount: Int?,
    val growth: Int?,
    val isRegister: Int?,
    val isSignIn: Int?,
    val levelName: String? = null,
    val levelType: Int?,
    val registerScore: Int?,
    val score: Int?,
    val scoreExpireSwitch: Boolean?,
    val scoreList: List<Int>? = null,
    val signRewardList: List<SignReward>? = null,
    val shopGetScore: Int?,
    val shopScore: Int?,
    val shopScoreSwitch: Boolean?,
    val shopUseScore: Int?,
    val signInCount: Int?,
    val useDiscount: Int?
)
