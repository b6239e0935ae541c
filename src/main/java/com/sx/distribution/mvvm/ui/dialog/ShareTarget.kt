package com.sx.distribution.mvvm.ui.dialog

/**
 * The two share destinations, friend or circle, used by ShareDialog.
 */
enum class ShareTarget {
    FRIEND,
    CIRCLE
}
