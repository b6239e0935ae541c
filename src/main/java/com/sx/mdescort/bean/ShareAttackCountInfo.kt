/*
 * Wraps one nullable remainTimes count, which is null until assigned.
 */
package com.sx.mdescort.bean

class ShareAttackCountInfo {
    var remainTimes: Int? = null
}
