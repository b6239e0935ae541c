package com.sx.distribution.bean

/**
 * The icon holds a drawable resource id, and isYuanBao defaults to false unless set.
 */
data class StatisticsBean(
    val icon: Int, // drawable resource id
    val title: String,  // title show
    val value: String,  // content
    val isYuanBao: Boolean = false
)
