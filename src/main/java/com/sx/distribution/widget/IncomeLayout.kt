/*
 * Shows an order's payment and income figures. setOrderInfo fills every text field on each call,
 * whatever the order status, and only the status decides whether the price and income groups are
 * shown.
 */
package com.sx.distribution.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.sx.baseui.widget.shape.layout.ShapeConstraintLayout
import com.sx.bridge.ktx.formatNumber
import com.sx.distribution.bean.OrderBean
import com.sx.distribution.databinding.DistributionLayoutIncomeBinding

import app.distribution.OrderStatus

class IncomeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ShapeConstraintLayout(context, attrs, defStyleAttr) {
    private val mBinding = DistributionLayoutIncomeBinding.inflate(LayoutInflater.from(context), this)

    fun setOrderInfo(order: OrderBean) {
        // Both groups are visible only when the status equals the settlement status; any other
        // status, or null, sets them to GONE.
        mBinding.priceGroup.visibility =
            if (order.status == OrderStatus.SETTLEMENT.status) View.VISIBLE else View.GONE
        mBinding.incomeGroup.visibility =
            if (order.status == OrderStatus.SETTLEMENT.status) View.VISIBLE else View.GONE
        // A null total shows "￥0.00". Unlike the prices, the two income fields print the raw
        // value, or 0 when null.
        mBinding.payPrice.text = "￥${order.actualTotal?.formatNumber() ?: "0.00"}"
        mBinding.estimateIncome.text = "${order.estimatedRevenue ?: 0}"
        mBinding.commissionRate.text = "${order.commissionRatio}%"
        mBinding.settlementPrice.text = "￥${order.settlementAmount?.formatNumber() ?: "0.00"}"
        mBinding.settlementIncome.text = "${order.settlementIncome ?: 0}"

    }
}
