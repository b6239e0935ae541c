/*
 * Clipboard access plus text and number formatting helpers. Every clipboard call goes through
 * manager, which falls back to utilcodex's application when the context is null, so callers may
 * pass null; without a ClipboardManager, reads give "" and writes do nothing. The number helpers
 * go through BigDecimal so that results print in plain notation.
 */
package com.sx.core.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.blankj.utilcode.util.Utils

object ClipboardUtils2 {

    private fun manager(context: Context?): ClipboardManager? =
        (context ?: Utils.getApp()).getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager

    /**
     * The text on the clipboard, or "" when it holds none.
     */
    @JvmStatic
    fun getClipboardText(): String = getText(null)

    @JvmStatic
    fun getText(context: Context?): String =
        manager(context)?.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString() ?: ""

    @JvmStatic
    fun copy(context: Context?, text: String?) = copyText(context, text)

    @JvmStatic
    fun copyText(context: Context?, text: String?) {
        // Null text is stored as an empty clip, the same clip that clear puts there.
        manager(context)?.setPrimaryClip(ClipData.newPlainText(null, text ?: ""))
    }

    @JvmStatic
    fun clear(context: Context?) = copyText(context, "")

    /**
     * A rich-text fragment (e.g. an agreement from the server) as a whole page for a web view:
     * fitted to the screen width, images no wider than it.
     */
    @JvmStatic
    fun toHtml(content: String?): String =
        "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">" +
            "<style>img{max-width:100%;height:auto}</style></head><body>${content ?: ""}</body></html>"

    /**
     * Eight random lower-case letters and digits, e.g. for unique file names.
     */
    @JvmStatic
    /** The text with everything but letters and digits (emoji, symbols, spaces) taken out. */
    fun filterText(text: String): String = text.filter { it.isLetterOrDigit() }

    fun randomString(): String = (1..8).map { "abcdefghijklmnopqrstuvwxyz0123456789".random() }.joinToString("")

    /**
     * The number without trailing zeros: 10.0 -> "10", 9.50 -> "9.5".
     */
    @JvmStatic
    fun formatNumber(number: Number?): String =
        java.math.BigDecimal((number ?: 0).toString()).stripTrailingZeros().toPlainString()

    /**
     * Counts of ten thousand and more in 万 with one decimal: 12345 -> "1.2万".
     */
    @JvmStatic
    fun formatCount(count: Number?): String {
        // Null counts as 0, and toLong drops any fraction first, so 9999.9 stays under the
        // threshold as 9999.
        val value = count?.toLong() ?: 0L
        // Scale 1 with RoundingMode.DOWN truncates: 12999 gives 1.2999, cut to 1.2; 10000 gives
        // 1.0, which formatNumber turns into "1万".
        return if (value < 10000) value.toString() else formatNumber(java.math.BigDecimal(value).divide(java.math.BigDecimal(10000), 1, java.math.RoundingMode.DOWN)) + "万"
    }
}
