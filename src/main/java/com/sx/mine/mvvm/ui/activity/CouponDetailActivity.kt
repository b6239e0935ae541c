/*
 * Shows one coupon, passed as a Parcelable route extra, with a product list fragment below it.
 * initData builds the name, value, use condition, validity period, instructions, corner badge and
 * header image from the coupon's fields, using zero or empty defaults when coupon or a field is
 * null. onLayoutInflated sets the title and adds the list fragment. That fragment is built lazily
 * on its first access and reads couponUserId from coupon at that moment.
 */
package com.sx.mine.mvvm.ui.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.base.BaseTitleBarActivity
import com.sx.bridge.bean.CouponInfo
import listener.ProductListListener
import com.sx.bridge.ktx.sizeTextSpan
import com.sx.bridge.router.RouteNavigator
import com.sx.core.base.BaseModuleFragment
import com.sx.core.ktx.DimensionHelper
import com.sx.core.utils.TimeFormatUtils
import com.sx.bridge.ktx.formatNumber
import com.sx.mine.R
import com.sx.mine.databinding.ActivityCouponDetailBinding
import args.FragmentArgsBuilder
import app.shop.type.EntryPoint

@Route(path = "/mine/couponDetail")
class CouponDetailActivity : BaseTitleBarActivity<ActivityCouponDetailBinding>() {
    @Autowired(name = "coupon")
    @JvmField
    var coupon: CouponInfo? = null

    /**
     * One bundle turns off refresh and the other carries couponUserId, which is 0 when coupon is
     * null. Both go to the router for the COUPON entry point.
     */
    private val fragmentLazy =
        lazy {
            val bundle = FragmentArgsBuilder().setRefreshEnabled(false).build()
            val bundle1 = Bundle().apply {
                putLong("couponUserId", coupon?.couponUserId ?: 0L)
            }
            val fragment: BaseModuleFragment<ProductListListener, *> =
                RouteNavigator.getInstance().getProductList(EntryPoint.COUPON, bundle1, bundle).build().target() as BaseModuleFragment<ProductListListener, *>
            fragment
        }
    private val fragment: BaseModuleFragment<ProductListListener, *>
        get() = fragmentLazy.value

    override fun initData() {
        super.initData()
        contentBinding.couponNameTv.text = coupon?.couponName
        // Types 1, 4 and 5 show an amount whose first character, the ¥ sign (span 0 to 1), is
        // sized to 14 scaled units. Type 2 shows a discount, and any other type leaves priceTv
        // unchanged.
        when (coupon?.couponType) {
            1,4, 5 -> {
                // 4 减邮费卡券
                contentBinding.priceTv.text =
                    ("¥" + (coupon?.reduceAmount ?: 0.0).formatNumber()).sizeTextSpan(
                        0,
                        1,
                        DimensionHelper.convertScaled(14)
                    )
            }

            2 -> {
                // 折扣
                contentBinding.priceTv.text = "${(coupon?.couponDiscount ?: 0.0).formatNumber()}折"
            }
        }

        // 多少元可用
        val amount = if (coupon?.couponType == 4) {
            "减邮费"
        } else {
            "满${(coupon?.cashCondition ?: 0.0).formatNumber()}可用；"
        }
        // 适用商品
        val type = if (coupon?.couponType != 4) {
            if (coupon?.suitableProdType == 0) {
                "全部商品可用"
            } else {
                "指定商品可用"
            }
        } else {
            ""
        }
        // A non-4 type gives the spend condition followed by the all-products or
        // specified-products text. Type 4 gives only the shipping text, because its type string is
        // empty.
        contentBinding.useTypeTv.text = amount + type
        // A null timestamp falls back to 0L and is still formatted and shown.
        contentBinding.timeTv.text =
            "适用时间：" + TimeFormatUtils.formatDateTime(coupon?.startTimeStamp ?: 0L) + "至" + TimeFormatUtils.formatDateTime(
                coupon?.endTimeStamp ?: 0L
            )
        contentBinding.descTv.text = "使用说明：" + (coupon?.subTitle.orEmpty())
        // The corner badge is visible only when status is 3.
        contentBinding.ivCorner.visibility = if (coupon?.status == 3) View.VISIBLE else View.GONE
        // Type 4 coupons share the header image used for all-products coupons.
        contentBinding.productTitle.setImageResource(
            if (coupon?.couponType == 4 || coupon?.suitableProdType == 0) {
                R.drawable.home_ic_choiceness
            } else {
                R.drawable.home_ic_some_product
            }
        )
    }

    override fun getLayoutResId(): Int = R.layout.activity_coupon_detail

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        setTitleText("卡券详情")
        // This is the first access of fragment, so it builds the fragment here. coupon should
        // already be set by this point.
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_container, fragment)
            .commit()
    }
}
