/*
 * Takes no arguments; invoking just returns the getUserVip result from MineApi.service().
 */
package com.sx.mine.api

internal class UserVipCall {
    suspend operator fun invoke() = MineApi.service().getUserVip()
}
