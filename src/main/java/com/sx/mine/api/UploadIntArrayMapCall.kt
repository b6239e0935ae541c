/*
 * Invoking passes the held map of nullable IntArray values to deleteBrowseRecords.
 */
package com.sx.mine.api

internal class UploadIntArrayMapCall(private val map: MutableMap<String, IntArray?>) {
    suspend operator fun invoke() = MineApi.service().deleteBrowseRecords(map)
}
