/*
 * Shows distribution bill entries in a paged list. Each row gets a rounded cover thumbnail built
 * from the cover path, the product name, a commission income or refund label with the time, and a
 * signed amount whose color depends on the flow type.
 */
package com.sx.distribution.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.DimensionHelper
import com.sx.distribution.R
import com.sx.distribution.bean.BillBean
import app.distribution.FlowType
import com.chad.library.adapter.base.module.LoadMoreModule
import app.imageloader.ImageLoader

/**
 * 分销账单列表子项适配器
 * 用于显示分销账单的具体条目
 */
class BillAdapter : BaseQuickAdapter<BillBean, BaseViewHolder>(R.layout.distribution_item_bill_child),
    LoadMoreModule {
    /**
     * 绑定数据到视图
     * @param holder 视图持有者
     * @param item 账单数据项
     *   包含商品图片、名称、账单类型、时间和金额信息
     */
    override fun convert(holder: BaseViewHolder, item: BillBean) {
        ImageLoader.loadRoundedSmall(
            holder.getView(R.id.iv_cover),
            ImageUrlHelper.ImageUrlBuilder.buildUrl(item.cover),
            4
        )
        // 设置商品名称
        holder.setText(R.id.tv_name, item.prodName)
        // 设置日期信息，包含账单类型
        holder.setText(R.id.tv_date,
            "${if (item.type == FlowType.INCOME.type) "佣金收入" else "佣金退款"} ${item.time}")

        // Only INCOME gets a plus sign, and every other type, PAY included, gets a minus. An
        // INCOME entry with yuanBao 12 reads "+12".
        holder.setText(R.id.tv_yuan_bao,"${if (item.type == FlowType.INCOME.type) "+" else "-"}${item.yuanBao}")
        // Color is chosen by PAY rather than by INCOME, so a type that is neither gets
        // color_D9A900 together with a minus sign.
        if (item.type == FlowType.PAY.type){
            holder.setTextColorRes(R.id.tv_yuan_bao,R.color.color_333333)
        }else{
            holder.setTextColorRes(R.id.tv_yuan_bao,R.color.color_D9A900)
        }
        // The last bound row (position at or past data.size - 1) keeps its left, top and right
        // padding and gets a bottom padding of 20 converted by DimensionHelper, which leaves space
        // below the end of the list.
        if (holder.absoluteAdapterPosition >= data.size -1) {
            val itemPaddingLeft = holder.itemView.paddingLeft
            val itemPaddingTop = holder.itemView.paddingTop
            val itemPaddingRight = holder.itemView.paddingRight
            holder.itemView.setPadding(itemPaddingLeft, itemPaddingTop, itemPaddingRight, DimensionHelper.convertDimension(20))
        }
    }
}
