/*
 * Setters write into a private Bundle, and build hands out a copy. fromBundle merges a received
 * Bundle so the getters can read it, and any key that is absent reads as true.
 */
package args

import android.os.Bundle

/**
 * Options of an embedded list fragment (pull to refresh, load more, load on start), handed on as a Bundle.
 */
class FragmentArgsBuilder {
    private val bundle = Bundle()

    fun setRefreshEnabled(enabled: Boolean) = apply { bundle.putBoolean("refreshEnabled", enabled) }

    fun setLoadMoreEnabled(enabled: Boolean) = apply { bundle.putBoolean("loadMoreEnabled", enabled) }

    /**
     * Returns a copy, so setters called afterwards do not change a Bundle already handed out.
     */
    fun build(): Bundle = Bundle(bundle)

    /** Reads the options a host handed on; an option it left out is on. */
    fun fromBundle(args: Bundle) = apply { bundle.putAll(args) }
    fun isRefreshEnabled() = bundle.getBoolean("refreshEnabled", true)
    fun isLoadMoreEnabled() = bundle.getBoolean("loadMoreEnabled", true)
    /**
     * Nothing here sets "autoLoad", so the value comes only from a Bundle passed to fromBundle.
     */
    fun isAutoLoad() = bundle.getBoolean("autoLoad", true)
}
