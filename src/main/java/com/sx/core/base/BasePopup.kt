/*
 * A holder that exposes PopupDialog.PopupBuilder under the name BasePopupBuilder.
 */
package com.sx.core.base

import android.content.Context

/** The popup builder under the name its callers use; see [PopupDialog.PopupBuilder]. */
class BasePopup {
    open class BasePopupBuilder<B>(context: Context) : PopupDialog.PopupBuilder<B>(context)
}
