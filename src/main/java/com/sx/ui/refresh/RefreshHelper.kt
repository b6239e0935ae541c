package com.sx.ui.refresh

object RefreshHelper {

    @JvmStatic
    fun prepareRefresh(listener: RefreshLayout.RefreshListener) {

    }

    @JvmStatic
    fun finishRefresh(listener: RefreshLayout.RefreshListener) {

    }
}
