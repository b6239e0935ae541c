package navigation

import android.content.Context
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoWeb

/**
 * Opens pages from places that hold only a context (the web page's JS bridge).
 */
object RouterManager {
    /** Opens the url in the in-app browser. */
    fun goWeb(context: Context, url: String) {
        RouteNavigator.getInstance().gotoWeb(url).navigate(context, null)
    }
}
