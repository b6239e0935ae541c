/*
 * The states RefreshLayout moves through: idle, pulling, loading, and finished loading.
 */
package com.sx.baseui.refresh

enum class RefreshState {
    RESET,
    PULL,
    LOADING,
    COMPLETE;
}
