/*
 * Callback that receives the dialog's type code: 0 for record, 1 for apply.
 */
package com.sx.shop.mvvm.ui.dialog

interface OnTypeSelectedListener {
    fun onTypeSelected(type: Int)
}
