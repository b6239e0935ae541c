/*
 * Contract a refresh header implements to react to pulling, loading, completion, reset and drag
 * movement.
 */
package com.sx.ui.refresh

interface RefreshHeader {

    fun onPull()
    fun startRefresh()
    fun complete()
    fun reset()

    fun onMove(offset: Float, distance: Float, overDistance: Float, isPullingDown: Boolean, state: RefreshState?)

}
