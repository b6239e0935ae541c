/*
 * Describes one sign-in reward with its points, picture and day number.
 */
package com.sx.legendmall.home.bean

data class SignBean(var integral: Int, var rewardPic: String, var number: Int){
    companion object {
        val numberArr = arrayListOf("一","二","三","四","五","六","七","八","九","十")
    }

    /**
     * Maps 1..10 to a Chinese numeral by index number-1, so 3 gives "三", and any other number
     * gives an empty string.
     */
    fun numberFormat(): String {
        return if(number in 1..10) numberArr[number-1] else ""
    }
}
