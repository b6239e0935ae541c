package com.sx.legendmall.home.mvvm.ui.dialog

import com.blankj.utilcode.util.SpanUtils
import gradient.GradientBuilder

/** Paints the last appended text with the builder's gradient. */
fun SpanUtils.setGradient(gradient: GradientBuilder): SpanUtils = setShader(gradient.build())

/** The styled text built so far. */
fun SpanUtils.build(): CharSequence = create()
