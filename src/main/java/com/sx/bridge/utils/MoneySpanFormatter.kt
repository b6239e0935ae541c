/*
 * Builds price labels that pair a yuan amount with a coin count as styled spans, either returned
 * as a SpannableStringBuilder or written straight into a TextView. formatMoney and setMoneyText
 * supply the app's money and text colors and the size constants, then call buildMoneySpan or
 * applyMoneySpan. Those two share one layout: ￥ and the formatted amount, then +, then the count
 * and 金币. Each part appears only when its value is above zero. applyMoneyOrCoinSpan uses the same
 * layout with fixed sizes and no colors, and shows ￥0 when both values are zero or below.
 */
package com.sx.bridge.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sx.bridge.R
import com.sx.bridge.ktx.decimalSizeTextSpan
import com.sx.bridge.ktx.formatNumber
import com.sx.core.ktx.DimensionHelper
import com.blankj.utilcode.util.SpanUtils

object MoneySpanFormatter {

    // 通用常量
    private const val DEFAULT_FONT_SIZE = 12
    /**
     * These sizes, like DEFAULT_FONT_SIZE, reach setFontSize with its dp flag true, so each value
     * is in dp.
     */
    private const val PLUS_SIZE = 16
    private const val IN_IT_SIZE = 14
    private const val COIN_SIZE = 12

    /** 普通 formatMoney（不修改 TextView） */
    fun formatMoney(
        context: Context,
        money: Double,
        integral: Int
    ): SpannableStringBuilder {
        // DEFAULT_FONT_SIZE fills both moneyFontSize and labelSize, so the ￥ sign and the size
        // given to decimalSizeTextSpan start from the same dp value.
        return buildMoneySpan(
            money, ContextCompat.getColor(context, R.color.color_money),
            integral,
            ContextCompat.getColor(context, R.color.color_text_1),
            DEFAULT_FONT_SIZE,
            DEFAULT_FONT_SIZE,
            PLUS_SIZE,
            IN_IT_SIZE,
            COIN_SIZE
        )
    }

    /** 公共方法：直接设置到 TextView */
    fun setMoneyText(
        tv: TextView,
        money: Double,
        integral: Int
    ) {
        applyMoneySpan(
            tv, money,
            ContextCompat.getColor(tv.context, R.color.color_money),
            integral,
            ContextCompat.getColor(tv.context, R.color.color_text_1),
            DEFAULT_FONT_SIZE,
            DEFAULT_FONT_SIZE,
            PLUS_SIZE,
            IN_IT_SIZE,
            COIN_SIZE
        )
    }

    /** 构建 SpannableStringBuilder（不设置 TextView） */
    fun buildMoneySpan(
        money: Double,
        moneyColor: Int,
        integral: Int,
        textColor: Int,
        moneyFontSize: Int,
        labelSize: Int,
        plusSize: Int,
        inItSize: Int,
        coinSize: Int
    ): SpannableStringBuilder {

        // This builder has no TextView, so create() returns the spans and sets nothing.
        val builder = SpanUtils()

        // Example: money 12.5 with integral 100 gives ￥, the formatted amount, +, 100 and 金币.
        // Money 0 with integral 100 gives only 100金币. Both values at zero or below give an empty
        // result.
        if (money > 0) {
            // labelSize goes through dp2px before decimalSizeTextSpan, while moneyFontSize stays
            // in dp. The second setForegroundColor colors the amount segment, because SpanUtils
            // styles apply to the last append.
            builder
                .append("￥")
                .setFontSize(moneyFontSize, true)
                .setForegroundColor(moneyColor)
                .append(formatNumber(money).decimalSizeTextSpan(DimensionHelper.dp2px(labelSize)))
                .setForegroundColor(moneyColor)
        }

        if (money > 0 && integral > 0) {
            builder.append("+")
                .setFontSize(plusSize, true)
                .setForegroundColor(textColor)
        }

        if (integral > 0) {
            builder.append(integral.toString())
                .setFontSize(inItSize, true)
                .setForegroundColor(textColor)
                .append("金币")
                .setFontSize(coinSize, true)
                .setForegroundColor(textColor)
        }

        return builder.create()
    }

    /** 直接给 TextView 设置 SpannableStringBuilder */
    fun applyMoneySpan(
        tv: TextView,
        money: Double,
        moneyColor: Int,
        integral: Int,
        textColor: Int,
        moneyFontSize: Int,
        labelSize: Int,
        plusSize: Int,
        inItSize: Int,
        coinSize: Int
    ) {
        // This builder is created with the TextView, so create() writes the text into tv instead of
        // returning it.
        val builder = SpanUtils.with(tv)
        if (money > 0) {
            builder
                .append("￥")
                .setFontSize(moneyFontSize, true)
                .setForegroundColor(moneyColor)
                .append(formatNumber(money).decimalSizeTextSpan(DimensionHelper.dp2px(labelSize)))
                .setForegroundColor(moneyColor)
        }

        if (money > 0 && integral > 0) {
            builder.append("+")
                .setFontSize(plusSize, true)
                .setForegroundColor(textColor)
        }

        if (integral > 0) {
            builder.append(integral.toString())
                .setFontSize(inItSize, true)
                .setForegroundColor(textColor)
                .append("金币")
                .setFontSize(coinSize, true)
                .setForegroundColor(textColor)
        }

        builder.create() // 会设置给 tv
    }

    /**
     * 默认情况仅仅金币
     * 金额+金币
     */
    fun applyMoneyOrCoinSpan(
        tv: TextView?,
        money: Double,
        integral: Int
    ) {
        // No branch sets a foreground color, so every segment keeps the TextView's own text color.
        val builder = SpanUtils.with(tv)
        // The ￥0 branch runs only when money is zero or below and there are no coins, so the text
        // is never empty. With coins alone, the text is just the count and 金币.
        if (money > 0) {
            builder
                .append("￥")
                .setFontSize(11, true)
                .append(formatNumber(money).decimalSizeTextSpan(DimensionHelper.dp2px(12)))
        } else if (integral <= 0) {
            builder
                .append("￥")
                .setFontSize(11, true)
                .append("0")
        }

        if (money > 0 && integral > 0) {
            builder.append("+")
                .setFontSize(16, true)
        }
        if (integral > 0) {
            builder.append(integral.toString())
                .setFontSize(14, true)
                .append("金币")
                .setFontSize(12, true)
        }
        builder.create()
    }
}
