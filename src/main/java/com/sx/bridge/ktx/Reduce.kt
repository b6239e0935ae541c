package com.sx.bridge.ktx

/**
 *@Desc : 减免信息
 */
data class Reduce(val type: Int, val value: Double)
