package com.sx.bridge.bean

import android.os.Parcelable
import app.shop.type.PromotionType
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes only primary-constructor properties, so isCollect and viewType reset to their
 * initializers after a Parcel round trip; Gson fills fields by reflection and can leave a non-null
 * property such as price at null-equivalent defaults only if the constructor defaults are skipped.
 */
@Parcelize
data class ProductBean(
    /**
     * SERIAL : shopId
     * TYPE : id
     * COMMENT : 店铺ID
     */
    @SerializedName("shopId")
    var shopId: String? = null,
    /**
     * SERIAL : prodId
     * TYPE : id
     * COMMENT : 商品ID
     */
    @SerializedName("prodId")
    var prodId: String? = null,
    /**
     * SERIAL : imgs
     * TYPE : string
     * COMMENT : 轮播图片，以英文逗号","分隔多选
     */
    @SerializedName("imgs")
    var images: String? = null,
    /**
     * SERIAL : prodName
     * TYPE : string
     * COMMENT : 商品名称
     */
    @SerializedName("prodName")
    var prodName: String? = null,
    /**
     * SERIAL : pic
     * TYPE : string
     * COMMENT : 商品主图
     */
    @SerializedName("pic")
    var pic: String? = null,
    /**
     * SERIAL : img3dGif
     * TYPE : string
     * COMMENT : 3D效果图
     */
    @SerializedName("img3dGif")
    var img3dGif: String? = null,
    /**
     * SERIAL : content
     * TYPE : string
     * COMMENT : 商品详情描述
     */
    @SerializedName("content")
    var content: String? = null,
    /**
     * SERIAL : price
     * TYPE : decimal
     * COMMENT : 普通会员售价（商品售价）
     */
    @SerializedName("price")
    var price: Double = 0.0,
    /**
     * SERIAL : oriPrice
     * TYPE : decimal
     * COMMENT : 商品原价
     */
    @SerializedName("oriPrice")
    var oriPrice: Double? = 0.0,
    /**
     * SERIAL : meberLevel
     * TYPE : Int
     * COMMENT : 最低会员等级
     */
    @SerializedName("meberLevel")
    var meberLevel: Int? = 0,
    /**
     * SERIAL : scorePrice
     * TYPE : Int
     * COMMENT : 普通用户积分分值
     */
    @SerializedName("scorePrice")
    var scorePrice: Int = 0,
    /**
     * SERIAL : video
     * TYPE : string
     * COMMENT : 视频链接
     */
    @SerializedName("video")
    var video: String? = null,
    /**
     * SERIAL : skuList
     * TYPE : list
     * COMMENT : sku集合
     */
    @SerializedName("skuList")
    var skuList: MutableList<SkuBean>? = null,
    /**
     * SERIAL : waterSoldNum
     * TYPE : int
     * COMMENT : 虚拟销量
     */
    @SerializedName("waterSoldNum")
    var waterSoldNum: Int? = 0,
    /**
     * SERIAL : hot
     * TYPE : boolean
     * COMMENT : 热销标签
     */
    @SerializedName("hot")
    var hot: Boolean = false,
    /**
     * SERIAL : preSellStatus
     * TYPE : int
     * COMMENT : 预售状态
     */
    @SerializedName("preSellStatus")
    var preSellStatus: Int = 0,
    /**
     * SERIAL : preSellTime
     * TYPE : string
     * COMMENT : 预售结束时间
     */
    @SerializedName("preSellTime")
    var preSellTime: String? = null,
    /**
     * SERIAL : preSellType
     * TYPE : int
     * COMMENT : 预售类型
     */
    @SerializedName("preSellType")
    var preSellType: Int = 0,
    /**
     * 商品可用的积分数量
     */
    @SerializedName("score")
    var score: Int = 0,
    @SerializedName("deposit")
    var deposit: Double =0.0,
    @SerializedName("sellTime")
    var sellTime: String? = null,
    @SerializedName("isSell")
    // 商品是否正在出售
    var isSell: Boolean = true,
    @SerializedName("totalStocks")
    // 商品总库存
    var totalStocks: Int = 0,
    @SerializedName("balanceBeginTime")
    // 尾款支付开始时间
    var balanceBeginTime: String? = null,
    @SerializedName("balanceEndTime")
    // 尾款支付结束时间
    var balanceEndTime: String? = null,
    // 通告信息
    var notice: Notice? = null,
    @SerializedName("status")
    // 商品状态
    var status: Int = 1,
    @SerializedName("prodType")
    // 商品类型
    var prodType: Int = 0,
    @SerializedName("shareInfo")
    var  shareInfo : ShareInfoBean? = null,
    @SerializedName("showSoldNum")
    // 可视觉销售量
    var showSoldNum: Int = 0,
    @SerializedName("isSecKill")
    var isSecKill: Boolean? = false,
    // 秒杀开始时间
    @SerializedName("secKillStartTime")
    var secKillStartTime: String? = null,
    @SerializedName("secKillStartTimeStamp")
    var secKillStartTimeStamp: Long? = 0L,
    // 秒杀结束时间
    @SerializedName("secKillEndTime")
    var secKillEndTime: String? = null,
    @SerializedName("secKillEndTimeStamp")
    var secKillEndTimeStamp: Long? = 0L,
    // 秒杀价格
    @SerializedName("secKillPrice")
    var secKillPrice: Double? = 0.0,
    // 是否需要限购
    @SerializedName("purchaseLimitsStatus")
    val purchaseLimitsStatus: Int? = 0,

    @SerializedName("purchaseLimitsNum")
    var purchaseLimitsNum: Int? = null,




) : MultiItemEntity,Parcelable {

    // Set on the client, not mapped by SerializedName, and not carried through Parcelable, so it
    // starts as false after unparcelling.
    var isCollect: Boolean = false

    // Splits the comma-separated images string; for "a.jpg,b.jpg" this gives two entries, and an
    // empty or null string gives an empty list rather than one blank entry.
    val banner: List<String>
        get() {
            if (images.isNullOrEmpty())
                return mutableListOf()
            // The cast relies on split returning a mutable list; a trailing comma yields a
            // trailing empty entry, e.g. "a," gives "a" and "".
            return images?.split(",") as MutableList<String>
        }

    // Same splitting rule as banner, applied to the video field, so several links can be held in
    // one comma-separated string.
    val videoList: List<String>
        get() {
            if (video.isNullOrEmpty())
                return mutableListOf()
            return video?.split(",") as MutableList<String>
        }

    // Not part of the constructor, so it is neither parcelled nor read from JSON by name and falls
    // back to NORMAL after unparcelling.
    var viewType: PromotionType? = PromotionType.NORMAL

    // The adapter's item type is the enum ordinal, so reordering PromotionType constants changes
    // which layout each product gets; a null viewType maps to NORMAL.
    override val itemType: Int
        get() = (viewType?: PromotionType.NORMAL).ordinal
}
