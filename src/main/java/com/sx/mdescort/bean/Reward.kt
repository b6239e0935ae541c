/*
 * Pairs a type and a count with a display string, all nullable.
 */
package com.sx.mdescort.bean

class Reward{
    var type: String? = null
    var count: Int? = null
    var displayDesc: String? = null
}
