/*
 * Groups two JVM-static drag hooks, drag move and drag end, each receiving a
 * RefreshLayout.RefreshListener.
 */
package com.sx.ui.refresh

object RefreshHelper {

    @JvmStatic
    fun onDragMove(listener: RefreshLayout.RefreshListener) {

    }

    @JvmStatic
    fun onDragEnd(listener: RefreshLayout.RefreshListener) {

    }
}
