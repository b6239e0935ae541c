/*
 * Holds a year, month and day; instances order through the compareTo operator.
 */
package com.sx.legendmall.home.bean

data class DateBean(var year: Int, var month: Int, var day: Int) {

    operator fun compareTo(dateBean: DateBean): Int {
        // Packs each date as year*10000+month*100+day (month 3, day 5 adds 305), then compares the
        // two sums.
        return if (year * 10000 + month * 100 + day
            > dateBean.year * 10000 + dateBean.month * 100 + dateBean.day
        ) {
            1
        } else if (year * 10000 + month * 100 + day
            < dateBean.year * 10000 + dateBean.month * 100 + dateBean.day
        ) {
            -1
        } else {
            0
        }
    }
}
