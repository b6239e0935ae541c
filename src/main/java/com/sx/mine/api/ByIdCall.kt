/*
 * Holds an id string and passes it to removeWinningRecord on each invoke.
 */
package com.sx.mine.api

internal class ByIdCall(private val id: String) {
    suspend operator fun invoke() = MineApi.service().removeWinningRecord(id)
}
