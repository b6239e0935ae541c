/*
 * Creates a RefreshHeader whose view a RefreshLayout can take as its header.
 */
package com.sx.baseui.refresh

import android.content.Context

interface RefreshHeaderFactory {

    fun createHeader(context: Context, layout: RefreshLayout): RefreshHeader
}
