/*
 * Bundles the home page's product lists, notices and lottery entry; isEmpty decides whether any
 * product content exists.
 */
package com.sx.legendmall.home.bean

import com.sx.bridge.bean.Notice
import com.sx.bridge.bean.SecKillProd

data class HomeDataBean(
    var hotList: ArrayList<HotProduct>?,
    var notice: ArrayList<Notice>?,
    var selectedDailyList: ArrayList<SelectedDaily>?,
    var windowList: ArrayList<ShowProduct>?,
    var secKillProdList: ArrayList<SecKillProd>?,
    var shareLotteryHomeVo: ExtractZero?
) {
    fun isEmpty(): Boolean {
        var productEmpty = true
        // A window counts only if some productPage entry has a non-empty prodId; null lists leave
        // productEmpty true.
        windowList?.let {
            for (showProduct in it) {
                showProduct.productPage?.let { list ->
                    for (product in list) {
                        if (!product.prodId.isNullOrEmpty()) {
                            productEmpty = false
                        }
                    }
                }
            }

        }
        // notice and shareLotteryHomeVo are not checked, so a bean holding only those still counts
        // as empty.
        return hotList.isNullOrEmpty() && selectedDailyList.isNullOrEmpty()
                && productEmpty && secKillProdList.isNullOrEmpty()
    }
}
