/*
 * Pairs one carriage's details with a state string.
 */
package com.sx.mdescort.bean

class CarriageDetailBean {
    var carriageDetail: CarriageInfo? = null
    var state: String? = null
}
