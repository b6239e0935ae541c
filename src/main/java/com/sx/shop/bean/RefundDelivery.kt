/*
 * Carries the delivery details of a refund, with sender and receiver contact fields. Every
 * property is nullable and defaults to null, so callers can pass only the fields they have, by
 * name.
 */
package com.sx.shop.bean

/**
 * As a data class it gets value equality, copy and toString over all twelve properties, and each
 * value is fixed once constructed.
 */
data class RefundDelivery(val createTime: String? = null,
                          val deyId: Int? = null,
                          val deyName: String? = null,
                          val deyNu: String? = null,
                          val imgs: String? = null,
                          val receiverAddr: String? = null,
                          val receiverMobile: String? = null,
                          val receiverName: String? = null,
                          val receiverPostCode: String? = null,
                          val receiverTelephone: String? = null,
                          val senderMobile: String? = null,
                          val senderRemarks: String? = null)
