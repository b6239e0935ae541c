/*
 * Abstract fragment base that makes subclasses supply a share title, a share text and a list of
 * image strings, and empties its private view map once the base class's onDestroyView has run.
 */
package com.sx.distribution.mvvm.ui.fragment

import android.view.View
import androidx.databinding.ViewDataBinding
import com.sx.core.base.BaseFragment

abstract class BaseShareFragment<SV : ViewDataBinding> : BaseFragment<SV>() {
    private val viewCache2: MutableMap<Int, View> = mutableMapOf()
    abstract fun getShareTitle():String
    abstract fun getShareContent():String
    abstract fun getShareImages():List<String>

    open fun clearViewCache() {
        viewCache2.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
