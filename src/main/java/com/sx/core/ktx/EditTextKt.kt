package com.sx.core.ktx

import android.widget.EditText

/**
 * 扩展：获取并去除首尾空格的文字内容
 */
fun EditText.getTrimmedText(): String =
    text?.toString()?.trim() ?: ""
