/*
 * An empty (type, position) callback; invoking it has no effect.
 */
package com.sx.shop.manager

internal object IntPairNoOpC : (Int, Int) -> Unit {
    override fun invoke(type: Int, position: Int) {}
}
