/*
 * Shows a date range and two ￥ amounts, plus a remark and the user's phone, in an
 * order-confirmation block. Init inflates the binding and fills the phone once from UserManager
 * through maskPhone. It also makes the remark view open a RemarkDialog on throttled clicks. A
 * remark confirmed there is written back to the view and passed to the callback set with
 * setReMaskChangeListener, which is the host's only way to learn of edits.
 */
package com.sx.shop.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.sx.bridge.ktx.formatNumber
import com.sx.bridge.ktx.maskPhone
import com.sx.core.ktx.setOnThrottledClick
import com.sx.shop.R
import com.sx.shop.databinding.LayoutConfirmOrderFrontmoneyInfoBinding
import com.sx.shop.mvvm.ui.dialog.RemarkDialog
import app.prefs.UserManager

class ConfirmOrderFrontMoneyInfoLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var mBinding : LayoutConfirmOrderFrontmoneyInfoBinding
    /**
     * Null until registered; dialog edits then still update the view but reach no one else.
     */
    private var changeListener: ((String) -> Unit)? = null
    init {
        if (isInEditMode) {
            // 在 预览时 加载布局
            LayoutInflater.from(context).inflate(R.layout.layout_confirm_order_frontmoney_info, this,true)
        } else {
            // 正常运行时 用 ViewBinding
            mBinding = LayoutConfirmOrderFrontmoneyInfoBinding.inflate(LayoutInflater.from(context), this,true)
            mBinding.tvRemark.setOnThrottledClick {
                val dialog= RemarkDialog(context)
                // The dialog opens with the current text, so the user edits the existing remark
                // rather than starting blank.
                dialog.setRemark(mBinding.tvRemark.text.toString()).setListener { remark->
                    mBinding.tvRemark.setText(if(remark.isNotEmpty()) remark else "")
                    changeListener?.invoke(remark)
                }.create().show()
            }
            // Read once at creation; the view does not follow later changes to the stored phone.
            mBinding.phone.setText(UserManager.getPhone().maskPhone())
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


    /**
     * Replaces any earlier callback, so only the latest one receives remarks.
     */
    fun setReMaskChangeListener(listener: ((String) -> Unit)){
        changeListener=listener
    }

}
