/*
 * Fills three text views of an order-confirmation block from a view binding inflated once in init:
 * a date range and two amounts shown with a ￥ prefix. Each setter writes one view and keeps no
 * state, so they may run in any order.
 */
package com.sx.shop.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.sx.bridge.ktx.formatNumber
import com.sx.shop.R
import com.sx.shop.databinding.LayoutConfirmOrderBalanceInfoBinding

class ConfirmOrderBalanceInfoLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned only outside edit mode, so a setter called during a layout preview would find it
     * uninitialized.
     */
    private lateinit var mBinding : LayoutConfirmOrderBalanceInfoBinding
    init {
        if (isInEditMode) {
            // 在 预览时 加载布局
            LayoutInflater.from(context).inflate(R.layout.layout_confirm_order_frontmoney_info, this,true)
        } else {
            // 正常运行时 用 ViewBinding
            mBinding = LayoutConfirmOrderBalanceInfoBinding.inflate(LayoutInflater.from(context), this,true)
        }
    }

    fun setDateRange(beginDate:String,endDate: String){
        mBinding.balanceTime.text="$beginDate~$endDate"
    }

    fun setBalanceAmount(amount:Double){
        mBinding.balance.text="￥${formatNumber(amount)}"
    }

    fun setDepositAmount(amount:Double){
        mBinding.frontMoney.text="￥${formatNumber(amount)}"
    }

}
