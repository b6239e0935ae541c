package com.sx.mine.bean

/**
 * Both fields are required and mutable, so callers must supply text for each.
 */
data class VipLevelInterestBean(
    // 说明
    var instruction: String,
    // 看看 讲解
    var content: String
)
