/*
 * Flags for product and double-experience rewards, plus the product entries.
 */
package com.sx.bridge.bean

class BirthdayRewardInfo {
    var existProd: Boolean? = null
    var existDoubleExperience: Boolean? = null
    var prodList: List<BirthdayProductInfo>? = null
}
