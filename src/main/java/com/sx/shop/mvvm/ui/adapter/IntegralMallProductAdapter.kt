/*
 * Lists points-mall products, each with an exchange button whose text and enabled state depend on
 * stock, member level and the user's score. userScore belongs to the adapter and is set through
 * setUserScore, which rebinds every row. A click logs an analytics event when the context is a
 * BaseActivity, then opens the integral product detail for prodId.
 */
package com.sx.shop.mvvm.ui.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import android.widget.TextView
import settings.AppVersionProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.baseui.widget.shape.view.ShapeTextView
import com.sx.bridge.base.BaseActivity
import com.sx.bridge.bean.ProductBean
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.utils.MoneySpanFormatter
import com.sx.core.api.BizData
import com.sx.core.ktx.singleClick
import com.sx.shop.R
import app.imageloader.ImageLoader
import app.shop.type.TargetType
import app.shop.type.TrackEvent

/**
 * Description: 积分商城适配器
 *
 */
class IntegralMallProductAdapter() :
    BaseQuickAdapter<ProductBean, BaseViewHolder>(R.layout.item_integral_product_list),
    LoadMoreModule {

    /**
     * Compared against each item's scorePrice. It stays 0 until setUserScore is called, so until
     * then any item with a positive scorePrice shows "金币不足".
     */
    private var userScore = 0

    override fun convert(holder: BaseViewHolder, item: ProductBean) {
        // 基础信息设置
        holder.setText(R.id.tv_product_name, item.prodName)
        MoneySpanFormatter.setMoneyText(
            holder.getView<TextView>(R.id.tv_product_price),
            item.price,
            item.scorePrice
        )
        // 图片加载
        ImageLoader.loadRounded(holder.getView(R.id.iv_product_image), item.pic ?: "", 4)

        val button = holder.getView<ShapeTextView>(R.id.btn_exchange)
        // The first matching branch wins, checked in order: sold out, then member level, then
        // score. A product with 0 stock and too high a level therefore shows "已兑完".
        when {
            item.totalStocks == 0 -> {
                // 商品售罄状态
                button.isEnabled = false
                button.text = "已兑完"
            }

            (item.meberLevel?: 0) > AppVersionProvider.userLevel -> {
                // 会员等级不足
                button.isEnabled = false
                button.text = "会员等级不足"
            }

            // A score equal to scorePrice is enough, so only a strictly higher price disables the
            // button.
            item.scorePrice > userScore -> {
                // 积分不足
                button.isEnabled = false
                button.text = "金币不足"
            }

            else -> {
                // 可兑换状态
                button.isEnabled = true
                button.text = "立即兑换"
            }
        }

        // The tag group is hidden when meberLevel is null or below 1, so the "LV…专享" text is seen
        // only for levels of 1 and up.
        holder.setGone(R.id.level_tag_group,item.meberLevel?:0 < 1)
            .setText(R.id.level_tag_tv,"LV${item.meberLevel}专享")

        // 按钮点击事件
        button.singleClick {
            // Logging happens only when the context is a BaseActivity; navigation below runs
            // either way.
            if (context is BaseActivity<*>) {
                (context as BaseActivity<*>).logClickAnalysis(
                    TrackEvent.GOODS_DETAIL_INTEGRAL1.type,
                    BizData(
                        item.prodId ?: "",
                        TargetType.PRODUCT.type
                    )
                )
            }
            // A null prodId is passed as an empty string.
            RouteNavigator.getInstance().openIntegralProductDetail(item.prodId?:"").navigation()
        }
    }

    fun setUserScore(score: Int) {
        userScore = score
        // notifyDataSetChanged rebinds every row so each button reflects the new score.
        notifyDataSetChanged()
    }
}
