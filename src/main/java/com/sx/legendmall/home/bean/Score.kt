/*
 * Wraps the rewards JSON array as a nullable list of RewardCountBean entries.
 */
package com.sx.legendmall.home.bean

import com.google.gson.annotations.SerializedName

data class Score(
    @SerializedName("rewards")
    var rewards: List<RewardCountBean>? = null
)
