/*
 * Pairs a styled feature name with an icon Int and optional colour Ints.
 */
package com.sx.mine.bean

import android.text.SpannableStringBuilder

data class MineFeatureBean(
    val featureName:SpannableStringBuilder,
    val featureIcon:Int,
    val cardBg:Int?,
    val textColor:Int?,
)
