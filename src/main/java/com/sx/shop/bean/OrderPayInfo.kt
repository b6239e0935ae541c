/*
 * Every field starts null; as a plain class it gets no generated equals.
 */
package com.sx.shop.bean

class OrderPayInfo {
    var endTime: String? = null
    var totalFee: Double? = null
    var totalScore: Int? = null
    var status: Int? = null
    var showScore: Boolean? = null
}
