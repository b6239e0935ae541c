package com.sx.shop.bean

import com.google.gson.annotations.SerializedName
import goods.GoodsStatus

/**
 * 控制器里面有需要用的字段，具体去问服务端
 * 购物车一个项目的详情
 */
data class ShopCartItem(

    @SerializedName("basketId")
    var basketId: Int,
    @SerializedName("shopId")
    var shopId: String? = null,//店铺id
    @SerializedName("prodName")
    var prodName: String? = null,//商品名称
    @SerializedName("prodCount")
    var prodCount: Int = 0,//商品数量
    @SerializedName("prodId")
    var prodId: String? = null,//产品id
    @SerializedName("pic")
    var pic: String? = null,//商品图片
    @SerializedName("price")
    var price: Double = 0.0,// 产品价格
    @SerializedName("scorePrice")
    var scorePrice: Int = 0,
    @SerializedName("skuName")
    var skuName: String? = null,//属性值字符串拼接
    @SerializedName("purchaseLimitsStatus")
    var purchaseLimitsStatus: Int = 0,//是否限购：0-不限购，1-不可选中，2-可买1件，3-可买2件，4-可买3件
    @SerializedName("purchaseLimitsNum")
    var purchaseLimitsNum: Int = 1,//可购买数
    @SerializedName("stocks")
    var stocks: Int = 0,// 库存数量
    @SerializedName("skuId")
    var skuId: Int = 0,
    @SerializedName("status")
    var status: Int? = 1,// 状态 1正常 0:下架  秒杀商品时候取值为1正常
    @SerializedName("isEmpty")
    var isEmpty: Boolean? = false,// 是缺货
    @SerializedName("isSell")
    var isSell: Boolean? = false,//是否在时间可以售卖， true可以  false取消售卖
    @SerializedName("sellTime")
    var sellTime: String? = null,//售卖时间
    @SerializedName("isSecKill")
    var isSecKill: Boolean? = false,//是否秒杀商品，true是，false否
    @SerializedName("referenceId")
    var referenceId: String? = null,//拼团id

    ) {
    /**
     * Client-only state with no SerializedName, set after parsing.
     */
    var isChecked = false//是否选中
    var isEdit = false// 是处于编辑状态
    var isOutOfStock = false // 缺货状态
    /**
     * Runs once at construction; later changes to prodCount or stocks do not update isOutOfStock.
     * Example: prodCount 3, stocks 2 gives true.
     */
    init {
        //与服务器保持一致，没有库存进行红色标记
        isOutOfStock = prodCount > stocks
    }

    /**
     * 当前购物车项是否可以购买
     *  1.上下架状态
     *  2.前后时间限制
     */
    val canBuy:Boolean
        get() = (offStatus == GoodsStatus.NORMAL.type && isEmpty==false && isSell==true)

    /**
     * 是否可以选中
     */
    val canChecked:Boolean
        get() =(canBuy ||isEdit)

    /**
     * 产品上下架的状态
     */
    val offStatus:Int get(){
        // A seckill item whose status equals GoodsStatus.OFF is still reported as GoodsStatus.NORMAL, so it can
        // stay buyable while the server marks it off; only isSecKill == true triggers this
        // override.
        if (isSecKill == true && status == GoodsStatus.OFF.type) {
            return GoodsStatus.NORMAL.type
        }
        // A missing status counts as normal rather than off, so canBuy then depends only on
        // isEmpty and isSell.
        return status ?: GoodsStatus.NORMAL.type
    }
}
