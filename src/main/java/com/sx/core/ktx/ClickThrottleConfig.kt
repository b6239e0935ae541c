/*
 * A single process-wide object holding a mutable last-click time and click count, plus a fixed 500
 * ms interval.
 */
package com.sx.core.ktx

/**
 * 点击防抖配置类
 */
 object ClickThrottleConfig {
    var lastClickTime: Long = 0
    var clickCount: Int = 0
    val intervalMillis: Long = 500 // 默认500毫秒
}
