/*
 * Builds or decorates SpannableStringBuilder text for display, and adds small string helpers for
 * times, counts and phone numbers. The String variants copy the text into a new builder and apply
 * one span. The SpannableStringBuilder variants add a span in place and return the same builder,
 * so calls can be chained. Every range span is exclusive at both ends, and start and end are
 * character offsets into the text.
 */
package com.sx.bridge.ktx

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import com.sx.core.utils.DateUtils
import java.util.regex.Pattern
import span.IconSpan

/**
 *描述 : 富文本工具
 */
fun String.iconTextSpan(context: Context, drawableRes: Int): SpannableStringBuilder =
    SpannableStringBuilder().apply {
        // The icon span below covers only these four placeholder characters, and the trailing
        // space stays visible as a gap before the text.
        append("icon ")
        append(this@iconTextSpan)
        IconSpan(
            ContextCompat.getDrawable(context, drawableRes),
            2
        ).let { setSpan(it, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }

fun String.boldSpan(start: Int, end: Int): SpannableStringBuilder {
    return SpannableStringBuilder().apply {
        append(this@boldSpan)
        setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun SpannableStringBuilder.colorSpan(start: Int, end: Int, color: Int): SpannableStringBuilder {
    setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

fun String.colorTextSpan(start: Int, end: Int, color: Int): SpannableStringBuilder {
    return SpannableStringBuilder().apply {
        append(this@colorTextSpan)
        setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun SpannableStringBuilder.sizeSpan(start: Int, end: Int, size: Int): SpannableStringBuilder {
    setSpan(AbsoluteSizeSpan(size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

@JvmName("sizeTextSpanOf") fun sizeTextSpan(text: String, start: Int, end: Int, size: Int): SpannableStringBuilder = text.sizeTextSpan(start, end, size)

fun String.sizeTextSpan(start: Int, end: Int, size: Int): SpannableStringBuilder {
    return SpannableStringBuilder().apply {
        append(this@sizeTextSpan)
        setSpan(AbsoluteSizeSpan(size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * @Desc 重新拼接时间
 * @param oldFormat 原格式
 * @param newFormat 新格式
 */
fun String.reformatTime(oldFormat: String, newFormat: String): String {
    return DateUtils.formatTimeToAssign(this, oldFormat, newFormat)
}

/**
 * Caps badge counts: 100 shows "99+", while 99 shows "99".
 */
fun limitCount(count: Int): String {
    return if (count > 99) "99+" else "$count"
}

/**
 * 数量转String，大于等于1w则格式化（保留scale位小数）
 */
fun formatCount(count: Int, scale: Int = 1): String {
    // 12345 with scale 1 gives 1.2345, which is truncated to "1.2w"; exactly 10000 gives "1.0w"
    // because formatDecimal keeps the zero.
    return if (count >= 10000) {
        "${(count.toDouble() / 10000).formatDecimal(scale)}w"
    } else {
        "$count"
    }
}

fun String.parseTime(format: String): Long {
    return DateUtils.toDate(this, format).time
}

/**
 * 中间四位替换为*
 */
fun String.maskPhone(): String {
    // The check accepts 1 to 11 digits starting with 1, but the replacement needs exactly 11
    // digits, so shorter numbers come back unchanged.
    if (!isPhoneNumber())
        return this
    return this.replace(Regex("(\\d{3})\\d{4}(\\d{4})"), "$1****$2")
}

/**
 * 是否是电话号码
 */
fun String.isPhoneNumber(): Boolean {
    val p = Pattern.compile("[1]\\d{0,10}")
    val m = p.matcher(this)
    return m.matches()
}

/**
 * 从小数点后的字符的大小
 */
fun SpannableStringBuilder.decimalSizeSpan(size: Int): SpannableStringBuilder {
    // The span starts at the first dot and includes it, so in "12.50" the size applies to ".50";
    // text without a dot is left unstyled.
    if (this.indexOf(".") >= 0) {
        setSpan(AbsoluteSizeSpan(size), this.indexOf("."), this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return this
}

fun String.decimalSizeTextSpan(size: Int): SpannableStringBuilder {
    return SpannableStringBuilder().apply {
        append(this@decimalSizeTextSpan)
        if (this.indexOf(".") >= 0) {
            setSpan(AbsoluteSizeSpan(size), this.indexOf("."), this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
