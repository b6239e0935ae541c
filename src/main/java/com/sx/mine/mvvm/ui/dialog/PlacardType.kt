/*
 * Selects which PlacardDialog group and title image setType shows.
 */
package com.sx.mine.mvvm.ui.dialog

enum class PlacardType {
    SUCCESS, DETAIL
}
