/*
 * Null-tolerant helpers: the isEmpty overloads count null as empty, and copying does nothing when
 * the context is null or gives no ClipboardManager.
 */
package com.sx.core.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipboardUtils {

    @JvmStatic
    fun isEmpty(map: Map<*, *>?): Boolean = map.isNullOrEmpty()

    @JvmStatic
    fun isEmpty(collection: Collection<*>?): Boolean = collection.isNullOrEmpty()

    @JvmStatic
    fun copyToClipboard(context: Context?, text: String?) {
        val manager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        manager.setPrimaryClip(ClipData.newPlainText(null, text))
    }
}
