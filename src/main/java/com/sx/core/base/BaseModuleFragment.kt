/*
 * This fragment base lets a host module plug in. The host stores a callback of type L through
 * setCallback, which the subclass reads through callback, and sends FragmentActions through
 * initModule or its alias init. Both calls are independent; callback is simply null until it is
 * set.
 */
package com.sx.core.base

import androidx.databinding.ViewDataBinding

/**
 * A [BaseFragment] that other modules embed: the host hands it a callback of type [L] through
 * [setCallback] and drives it with [FragmentAction]s through [initModule].
 */
abstract class BaseModuleFragment<L, SV : ViewDataBinding> : BaseFragment<SV>() {

    private var moduleCallback: L? = null

    /** The host's callback, null until [setCallback]. */
    protected val callback: L?
        get() = moduleCallback

    fun setCallback(callback: L?) {
        moduleCallback = callback
    }

    /** Runs an action that the host sends (refresh, load more, ...). */
    open fun initModule(action: FragmentAction) {
    }

    // The name some hosts call it by.
    fun init(action: FragmentAction) = initModule(action)
}
