/*
 * Publication flags for the app and the mini program; null means unset.
 */
package com.sx.shop.bean

class CheckProductStatus {

    /**
     * 当商品上架到app时为true，下架为false
     */
    var appPublished: Boolean? = null

    /**
     * 当商品上架到小程序时为true，下架为false
     */
    var miniProgramPublished: Boolean? = null
}
