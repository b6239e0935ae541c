/*
 * Groups three nullable shield counts; nothing here checks one against another.
 */
package com.sx.mdescort.bean

class MagicShieldStateInfo {
    var consumeMagicShieldCount: Int? = null
    var magicShieldCount: Int? = null
    var magicShieldCanUseCount: Int? = null
}
