/*
 * Carries the blind-box rules from fetchBoxRuleDesc as one nullable HTML string.
 */
package com.sx.mdlottery.bean

/**
 * 盲盒规则
 */
class ExtractBoxRuleBean {
    var html: String? = null
}
