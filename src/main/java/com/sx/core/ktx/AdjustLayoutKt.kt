package com.sx.core.ktx

import android.view.View
import screen.ScreenUtils

/**
 * Keeps a page's content below the translucent status bar (SxBaseActivity draws under it): the
 * view's top padding grows by the status bar's height.
 */
fun View.adjustLayout() {
    setPadding(paddingLeft, paddingTop + ScreenUtils.getStatusBarHeight(context), paddingRight, paddingBottom)
}
