/*
 * Non-null pay and income totals, without any bill list.
 */
package com.sx.distribution.bean

data class BillStatisticsBean(
    val pay: Int,
    val income : Int
)
