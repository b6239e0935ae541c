/*
 * Invoking passes the held map of nullable Long values to receiveCoupon.
 */
package com.sx.mine.api

internal class UploadLongMapCall(private val map: MutableMap<String, Long?>) {
    suspend operator fun invoke() = MineApi.service().receiveCoupon(map)
}
