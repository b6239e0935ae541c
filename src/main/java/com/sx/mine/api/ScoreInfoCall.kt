/*
 * Takes no arguments; invoking just returns the getScoreInfo result from MineApi.service().
 */
package com.sx.mine.api

internal class ScoreInfoCall {
    suspend operator fun invoke() = MineApi.service().getScoreInfo()
}
