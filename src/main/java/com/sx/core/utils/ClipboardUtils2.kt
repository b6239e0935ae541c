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
        manager(context)?.setPrimaryClip(ClipData.newPlainText(null, text ?: ""))
    }

    @JvmStatic
    fun clear(context: Context?) = copyText(context, "")

    /**
     * Eight random lower-case letters and digits, e.g. for unique file names.
     */
    @JvmStatic
    fun randomString(): String = (1..8).map { "abcdefghijklmnopqrstuvwxyz0123456789".random() }.joinToString("")
}
