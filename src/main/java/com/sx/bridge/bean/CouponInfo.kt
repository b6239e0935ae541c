/*
 * Every constructor parameter has a default, so the class can also be built with no arguments, and
 * Parcelize writes the parcel code for all constructor properties. A @JvmField property is read as
 * a field and gets no getter of its own, which is what lets the functions below take the getter
 * names without a clash.
 */
package com.sx.bridge.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A coupon of the user (list, detail, order confirmation). couponType 2 is a discount rate
 * (couponDiscount), 4 a postage coupon, others a reduction (reduceAmount) from cashCondition on;
 * coupons of the same discountIdentificationType exclude each other. check and repel are the
 * order page's selection state.
 */
@Parcelize
data class CouponInfo(
    @JvmField var couponUserId: Long? = null,
    // The welfare centre's coupon id, which receiving it takes.
    var couponId: Long? = null,
    var couponName: String? = null,
    @JvmField var couponType: Int? = null,
    @JvmField var cashCondition: Double? = null,
    @JvmField var reduceAmount: Double? = null,
    @JvmField var couponDiscount: Double? = null,
    @JvmField var discountIdentificationType: Int? = null,
    @JvmField var isOverlayUsage: Int? = null,
    var suitableProdType: Int? = null,
    var subTitle: String? = null,
    var mark: String? = null,
    var expireTimeDesc: String? = null,
    var notNotAvailableContent: String? = null,
    var startTimeStamp: Long? = null,
    var endTimeStamp: Long? = null,
    var status: Int? = null,
    var stocks: Int? = null,
    var limitNum: Int? = null,
    var isReceive: Int? = null,
    var canUse: Boolean = true,
    var check: Boolean = false,
    var repel: Boolean = false
) : Parcelable {
    /**
     * Kotlin names repel's getter getRepel, so this property adds the isRepel() form.
     */
    val isRepel: Boolean get() = repel

    // The getter forms CouponViewModel reads them by.
    fun getCouponUserId() = couponUserId
    fun getCouponType() = couponType
    fun getCashCondition() = cashCondition
    fun getReduceAmount() = reduceAmount
    fun getCouponDiscount() = couponDiscount
    fun getDiscountIdentificationType() = discountIdentificationType
    /**
     * Returns the Int flag despite the is prefix; from Java the property of the same name is read
     * as a field.
     */
    fun isOverlayUsage() = isOverlayUsage
}
