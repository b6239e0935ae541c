/*
 * Holds a download's mutable byte counts, which tasks copy before publishing them.
 */
package com.sx.core.download.helper

import com.sx.core.download.utils.percent

/**
 * Bytes done ([offset]) of [length] bytes.
 */
class DownloadProgress(
    var length: Long = 0L,
    var offset: Long = 0L,
    var paused: Boolean = false,
) {
    /**
     * Percent done with two decimals, 0.0 while the length is unknown.
     */
    fun percent(): Double = percent(offset, length)

    /**
     * Returns a separate object, so later changes to this one do not reach the copy.
     */
    fun copy() = DownloadProgress(length, offset, paused)
}
