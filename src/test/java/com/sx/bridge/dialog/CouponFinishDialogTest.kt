/*
 * Shows the coupon-finish dialog for a given coupon and reads back its name, usage line and price
 * line. couponType picks the format: type 1 shows a spending threshold and a currency amount, type
 * 2 a discount figure, and type 4 a postage line.
 */
package com.sx.bridge.dialog

import android.app.Activity
import android.widget.TextView
import com.sx.bridge.R
import com.sx.bridge.bean.CouponInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CouponFinishDialogTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * bindCoupon is applied before show, and builder.dialog exists only after show, so the dialog
     * is read afterwards.
     */
    private fun shown(info: CouponInfo): List<String> {
        val builder = CouponFinishDialog(activity).bindCoupon(info)
        builder.show()
        val dialog = builder.dialog!!
        return listOf(R.id.coupon_name_tv, R.id.tv_use_type, R.id.tv_price).map { dialog.findViewById<TextView>(it)!!.text.toString() }
    }

    /** The coupon won with an order: an amount off above a threshold, a discount, or postage. */
    @Test
    fun theCouponShowsItsAmountDiscountOrPostage() {
        // cashCondition 20.0 appears as "20" while reduceAmount 5.5 keeps its decimal after the
        // currency sign.
        assertEquals(listOf("满减券", "满20可用", "¥5.5"),
            shown(CouponInfo(couponName = "满减券", couponType = 1, cashCondition = 20.0, reduceAmount = 5.5)))
        // No cashCondition is given, so the threshold shows 0; the discount 8.5 is printed as
        // given.
        assertEquals(listOf("折扣券", "满0可用", "8.5折"), shown(CouponInfo(couponName = "折扣券", couponType = 2, couponDiscount = 8.5)))
        // For postage only the usage line is checked; reduceAmount does not replace it.
        assertEquals("减邮费", shown(CouponInfo(couponName = "包邮券", couponType = 4, reduceAmount = 10.0))[1])
    }
}
