/*
 * Callback interface that receives the date a time picker confirms.
 */
package com.sx.baseui.dialog

import java.util.Date

interface OnTimeSelectListener {
    fun onTimeSelect(date: Date)
}
