/*
 * Callback reporting a two-way choice as a Boolean named refund.
 */
package com.sx.shop.mvvm.ui.dialog

interface SelectionListener {
    fun onSelected(refund: Boolean)
}
