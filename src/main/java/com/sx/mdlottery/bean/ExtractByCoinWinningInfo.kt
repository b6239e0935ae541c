/*
 * One row of the paged fetchWinningRecords result: product, participation counts and the list of
 * winners.
 */
package com.sx.mdlottery.bean

import com.sx.bridge.bean.WinnerInfo

class ExtractByCoinWinningInfo {

    inner class Prod {
        var prodName: String? = null
        var prodPic: String? = null
        var price: Double? = null
    }

    var prodName: String? = null
    var prodInfos: Prod? = null
    var partakeTimes: Long? = null
    var partakeNum: Int? = null
    var enrollment: Int? = null
    var userInfos: ArrayList<WinnerInfo>? = null
}
