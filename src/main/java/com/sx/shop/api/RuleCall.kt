/*
 * Wraps one argument-free suspend call to getScoreRule on the shared API instance.
 */
package com.sx.shop.api

internal class RuleCall() {
    suspend operator fun invoke() = ShopApiHolder.instance.getScoreRule()
}
