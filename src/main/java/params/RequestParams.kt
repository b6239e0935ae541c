package params

import android.os.Bundle

/**
 * Options of an embedded goods list (toolbar, pull to refresh, search mode), handed on as a Bundle;
 * the list reads them back with parse. Absent options keep the full list: sort bar, refresh, paging
 * and a first load at start; a list in search mode waits for its search.
 */
class RequestParams {
    private val bundle = Bundle()

    fun showToolbar(show: Boolean) = apply { bundle.putBoolean("showToolbar", show) }

    fun enableRefresh(enable: Boolean) = apply { bundle.putBoolean("enableRefresh", enable) }

    fun searchMode(search: Boolean) = apply { bundle.putBoolean("searchMode", search) }

    fun build(): Bundle = Bundle(bundle)

    fun parse(extra: Bundle) = apply { bundle.putAll(extra) }

    fun showSort(): Boolean = bundle.getBoolean("showToolbar", true)

    fun enableRefresh(): Boolean = bundle.getBoolean("enableRefresh", true)

    fun enableLoadMore(): Boolean = true

    fun loadOnStart(): Boolean = !bundle.getBoolean("searchMode", false)
}
