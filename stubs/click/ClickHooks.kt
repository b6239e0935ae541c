// Stand-in for the click hooks that an analytics auto-track build plugin injects at the top of
// onClick (trackClick / handleClick / onViewClick): the tracking SDK is not part of this build, so
// they record nothing and leave the click to the code after them.
package click

import android.view.View

fun trackClick(host: Any?, view: View?) {}

fun onViewClick(host: Any?, view: View?) = trackClick(host, view)
fun handleClick(view: View?) = trackClick(null, view)

/** The same hook under the name some dialogs call. */
object ClickHelper {
    fun onClick(host: Any?, view: View?) = trackClick(host, view)
}
