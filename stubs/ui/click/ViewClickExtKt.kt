// Stand-in for the click hook that an analytics auto-track build plugin injects at the top of
// onClick: the tracking SDK is not part of this build, so it records nothing.
package ui.click

import android.view.View

object ViewClickExtKt {
    @JvmStatic
    fun handleClick(host: Any?, view: View?) {}
}
