/*
 * Exposes the popup builder under the name Builder through an empty subclass.
 */
package com.sx.core.base

import android.content.Context

/** The popup builder under the name its callers use; see [PopupDialog.PopupBuilder]. */
class DialogBase {
    open class Builder<B>(context: Context) : PopupDialog.PopupBuilder<B>(context)
}
