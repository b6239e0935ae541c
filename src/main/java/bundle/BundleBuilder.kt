/*
 * Both option setters share one Bundle, and setHistoryMode writes the same flag as isCouponList.
 * The key names are the contract with CouponHelper.
 */
package bundle

import android.os.Bundle

/**
 * Options of an embedded coupon list (a list loaded from the backend, its empty text), handed on
 * as the fragment's "extra" Bundle and read back by [b6.CouponHelper].
 */
class BundleBuilder {
    private val bundle = Bundle()

    /** A coupon list of the user's or the welfare centre's coupons: it can pull to refresh. */
    fun isCouponList(list: Boolean) = apply { bundle.putBoolean(KEY_REFRESHABLE, list) }

    /** The used or expired coupons of the use history: also refreshable. */
    fun setHistoryMode(history: Boolean) = isCouponList(history)

    fun emptyText(text: String) = apply { bundle.putString(KEY_EMPTY_TEXT, text) }

    fun setEmptyText(text: String) = emptyText(text)

    /**
     * Returns a copy, so later setters do not change a Bundle already built.
     */
    fun build(): Bundle = Bundle(bundle)

    companion object {
        // CouponHelper reads these same constants, so renaming a value breaks the read on the
        // other side.
        const val KEY_REFRESHABLE = "refreshable"
        const val KEY_EMPTY_TEXT = "emptyText"
    }
}
