package args

import android.os.Bundle

/**
 * Options of an embedded list fragment (pull to refresh, load more), handed on as a Bundle.
 */
class FragmentArgsBuilder {
    private val bundle = Bundle()

    fun setRefreshEnabled(enabled: Boolean) = apply { bundle.putBoolean("refreshEnabled", enabled) }

    fun setLoadMoreEnabled(enabled: Boolean) = apply { bundle.putBoolean("loadMoreEnabled", enabled) }

    fun build(): Bundle = Bundle(bundle)
}
