/*
 * Invoking passes the held deckId to getUserNftDetailFromDeck and returns its result.
 */
package com.sx.mine.api

internal class CheckNftDetailCall(private val deckId: Int) {
    suspend operator fun invoke() = MineApi.service().getUserNftDetailFromDeck(deckId)
}
