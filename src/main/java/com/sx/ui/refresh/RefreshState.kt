package com.sx.ui.refresh

/**
 * States handed to RefreshHeader.onMove, which also accepts null.
 */
enum class RefreshState {
    RESET,  //初始状态
    PULL,   //下拉状态
    LOADING, //加载状态
    COMPLETE
}
