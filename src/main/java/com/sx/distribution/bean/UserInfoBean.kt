/*
 * Carries a user's level, experience, profile and amount data as Gson reads it from JSON, with
 * each SerializedName matching its property name; every field is nullable and defaults to null, so
 * absent keys stay null.
 */
package com.sx.distribution.bean

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality, hashing and copy cover all ten fields; callers must null-check each
 * one before use.
 */
data class UserInfoBean(
    @SerializedName("currentExperience") val currentExperience: Int? = null, // 当前经验
    @SerializedName("distributeLevel") val distributeLevel: Int? = null, // 当前类型
    @SerializedName("distributeLevelName") val distributeLevelName: String? = null, // 当前类型名称
    @SerializedName("levelBackgroundImg") val levelBackgroundImg: String? = null, // 背景图
    @SerializedName("levelIcon") val levelIcon: String? = null, // 等级icon
    @SerializedName("nextDistributeLevel") val nextDistributeLevel: Int? = null, // 下一个等级
    @SerializedName("nextTotalExperience") val nextTotalExperience: Int? = null, // 下一个等级的经验
    @SerializedName("nickName") val nickName: String? = null, // 用户昵称
    @SerializedName("pic") val pic: String? = null,
    @SerializedName("yetAmount") val yetAmount: Int? = null // 阅币金额
)
