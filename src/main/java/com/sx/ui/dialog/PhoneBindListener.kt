/*
 * Three abstract callbacks, one per button, that PhoneBindDialog calls before dismissing;
 * implementers must override all three.
 */
package com.sx.ui.dialog

import com.sx.core.base.BaseDialog

interface PhoneBindListener {

    fun onLogin(baseDialog: BaseDialog?)

    fun onBind(baseDialog: BaseDialog?)

    fun onInput(baseDialog: BaseDialog?)
}
