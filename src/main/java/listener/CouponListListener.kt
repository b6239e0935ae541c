package listener

import com.sx.bridge.bean.CouponInfo

/**
 * What a host of the coupon list fragment hears from it; a host overrides the events it needs.
 */
open class CouponListListener {
    /** A coupon's use (or receive) button was tapped. */
    open fun onCouponClick(position: Int, data: CouponInfo) {}

    /** The list's total number of coupons, after the first page. */
    open fun onCountChanged(count: Int) {}

    open fun onFirstPage(list: List<CouponInfo>) {}

    open fun onAppended(list: List<CouponInfo>) {}

    /** The last page is in. */
    open fun onLoadDone() {}

    /** The coupons picked in an order list changed. */
    open fun onCouponsChanged(selected: List<CouponInfo>) {}
}
