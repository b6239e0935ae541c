/*
 * Invoking forwards the nullable id, unchanged and possibly null, to getCardList.
 */
package com.sx.mine.api

internal class CardHadListCall(private val id: Int?) {
    suspend operator fun invoke() = MineApi.service().getCardList(id)
}
