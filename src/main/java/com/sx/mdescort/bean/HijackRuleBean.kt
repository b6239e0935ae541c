/*
 * Carries a single nullable html string that starts as null.
 */
package com.sx.mdescort.bean

class HijackRuleBean {
    var html: String? = null
}
