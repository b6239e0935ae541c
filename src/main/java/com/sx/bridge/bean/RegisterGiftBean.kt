/*
 * Holds a nullable gift amount and a gift type string.
 */
package com.sx.bridge.bean

class RegisterGiftBean {
    var gift: Int? = null
    var giftType: String? = null
}
