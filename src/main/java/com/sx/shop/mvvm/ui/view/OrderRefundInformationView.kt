/*
 * Shows a refund's details in two vertical lists: the refunded goods, and a table of title/value
 * rows built from the RefundDetailBean. init inflates the layout and sets up both RecyclerViews
 * with linear layout managers; only the goods list gets spacing. Each call to setRefundDetail
 * replaces the contents of both lists. The nested OrderRefundingAdapter binds each row's title and
 * detail into a two-text item layout.
 */
package com.sx.shop.mvvm.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.baseui.decoration.LinearSpaceDecoration
import com.sx.core.base.BaseLoadView
import com.sx.core.ktx.DimensionHelper
import com.sx.shop.R
import com.sx.shop.bean.OrderDetailInfoBean
import com.sx.shop.bean.RefundDetailBean
import com.sx.shop.databinding.LayoutOrderRefundInformationViewBinding
import com.sx.shop.mvvm.ui.adapter.RefundChildViewAdapter

class OrderRefundInformationView (
    context: Context?,
    attrs: AttributeSet?
) : BaseLoadView(context, attrs) {

    /**
     * Inflated without attaching to this view, then added explicitly in init.
     */
    private var binding: LayoutOrderRefundInformationViewBinding = DataBindingUtil.inflate<LayoutOrderRefundInformationViewBinding>(
        LayoutInflater.from(context),
        R.layout.layout_order_refund_information_view,
        this,
        false
    )
    /**
     * Both adapters are created on first access, which happens in init.
     */
    private val orderRefundingAdapter by lazy { OrderRefundingAdapter() }
    private val refundChildViewAdapter by lazy { RefundChildViewAdapter() }

    init {
        addView(binding.root)
        binding.info.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.info.adapter = orderRefundingAdapter
        binding.goods.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.goods.addItemDecoration(
            LinearSpaceDecoration(
                0,
                DimensionHelper.convertDimension(8),
                DimensionHelper.convertDimension(8)
            )
        )
        binding.goods.adapter = refundChildViewAdapter
    }

    fun setRefundDetail(bean: RefundDetailBean) {
        // The goods are copied into a mutable list. When orderItems is null, null is passed on.
        refundChildViewAdapter.setNewInstance(bean.orderItems?.toMutableList())
        // Rows are added in display order. Refund method, amount and quantity are always present.
        // Reason, description, refund number and apply time appear only when non-empty. Example:
        // applyType 2, empty reason and description, amount 30, no number or time, and goodsNum 1
        // give three rows: 退货退款, ¥30 and 1.
        val list = mutableListOf<OrderDetailInfoBean>()
        list.add(OrderDetailInfoBean().apply {
            title = "退款方式"
            // Any applyType other than 1, null included, is shown as return-and-refund.
            detail = if (bean.applyType == 1) "仅退款" else "退货退款"
        })
        if (!bean.buyerReason.isNullOrEmpty()) {
            list.add(OrderDetailInfoBean().apply {
                title = "退款原因"
                detail = bean.buyerReason
            })
        }
        if (!bean.buyerDesc.isNullOrEmpty()) {
            list.add(OrderDetailInfoBean().apply {
                title = "退款说明"
                detail = bean.buyerDesc
            })
        }
        list.add(OrderDetailInfoBean().apply {
            title = "退款金额"
            // The amount is shown with a ¥ prefix and its string form as is, with no rounding or
            // formatting.
            detail = "¥" + bean.refundAmount.toString()
        })
        if (!bean.refundSn.isNullOrEmpty()) {
            list.add(OrderDetailInfoBean().apply {
                title = "退款编号"
                detail = bean.refundSn
            })
        }
        if (!bean.applyTime.isNullOrEmpty()) {
            list.add(OrderDetailInfoBean().apply {
                title = "申请时间"
                detail = bean.applyTime
            })
        }
        list.add(OrderDetailInfoBean().apply {
            title = "退款数量"
            detail = bean.goodsNum.toString()
        })
        // Replaces any rows from an earlier call.
        orderRefundingAdapter.setNewInstance(list)
    }

    /**
     * Binds one row per entry: the title goes to tv_info and the value to tv_detail.
     */
    class OrderRefundingAdapter : BaseQuickAdapter<OrderDetailInfoBean, BaseViewHolder>(R.layout.ite_order_info_child_layout) {

        override fun convert(
            holder: BaseViewHolder,
            item: OrderDetailInfoBean
        ) {
                holder.setText(R.id.tv_info, item.title)
                holder.setText(R.id.tv_detail, item.detail)
        }
    }


}
