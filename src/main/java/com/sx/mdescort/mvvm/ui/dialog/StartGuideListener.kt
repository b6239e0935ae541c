/*
 * Declares two no-argument callbacks, onStart and onJump, for implementers.
 */
package com.sx.mdescort.mvvm.ui.dialog

interface StartGuideListener {

    fun onStart()

    fun onJump()
}
