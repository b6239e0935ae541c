/*
 * Holds the two optional product sections of a purchase page; each is null until set, and
 * SecKillData pairs a SecKillStyle with its SecKillProd list.
 */
package com.sx.shop.bean

import com.sx.bridge.bean.ProductBean
import com.sx.bridge.bean.SecKillProd

class PurchasePageData {

    /**
     * 超值折扣
     */
    var productDtoIPage: List<ProductBean>? = null

    /**
     * 特惠优选
     */
    var seckillOptimizeVo: SecKillData? = null

    /**
     * Being inner, it can only be created through an existing PurchasePageData instance, for
     * example page.SecKillData().
     */
    inner class SecKillData {
        var seckillOptimizeParam: SecKillStyle? = null
        var productVoList: List<SecKillProd>? = null
    }

}
