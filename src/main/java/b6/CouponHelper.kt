/*
 * Reads with Bundle defaults, so a missing option gives false for isEnabled and null for
 * emptyText.
 */
package b6

import android.os.Bundle
import bundle.BundleBuilder

/**
 * Reads the options that [BundleBuilder] wrote into a coupon list's "extra" Bundle.
 */
class CouponHelper {
    private var extra: Bundle = Bundle()

    /**
     * A null extra is replaced by an empty Bundle, so the getters never read from null.
     */
    fun withExtra(extra: Bundle?) = apply { this.extra = extra ?: Bundle() }

    /** Whether the list can pull to refresh. */
    val isEnabled: Boolean
        get() = extra.getBoolean(BundleBuilder.KEY_REFRESHABLE)

    val emptyText: String?
        get() = extra.getString(BundleBuilder.KEY_EMPTY_TEXT)
}
