package params

import android.os.Bundle

/**
 * Options of an embedded goods list (toolbar, pull to refresh, search mode), handed on as a Bundle.
 */
class RequestParams {
    private val bundle = Bundle()

    fun showToolbar(show: Boolean) = apply { bundle.putBoolean("showToolbar", show) }

    fun enableRefresh(enable: Boolean) = apply { bundle.putBoolean("enableRefresh", enable) }

    fun searchMode(search: Boolean) = apply { bundle.putBoolean("searchMode", search) }

    fun build(): Bundle = Bundle(bundle)
}
