/*
 * Fills an order-confirmation block with a delivery method and fee, and lets the user edit a
 * remark. Init inflates the binding and makes the remark view open a RemarkDialog on throttled
 * clicks, seeded with the current text. The result is written back and forwarded to the callback
 * set by setReMarkChangeListener. setDeliveryInfo maps a numeric type onto DeliveryType text and
 * always shows the fee. setReMark writes the remark directly without notifying the callback.
 */
package com.sx.shop.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.sx.bridge.ktx.formatNumber
import com.sx.core.ktx.setOnThrottledClick
import com.sx.shop.R
import com.sx.shop.databinding.LayoutConfirmOrderIntegralInfoBinding
import com.sx.shop.mvvm.ui.dialog.RemarkDialog
import order.DeliveryType

class ConfirmOrderIntegralInfoLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned only outside edit mode, so the setters must not be called during a layout preview.
     */
    private lateinit var mBinding : LayoutConfirmOrderIntegralInfoBinding
    private var changeListener: ((String) -> Unit)? = null
    init {
        if (isInEditMode) {
            // 在 预览时 加载布局
            LayoutInflater.from(context).inflate(R.layout.layout_confirm_order_normal_info, this,true)
        } else {
            // 正常运行时 用 ViewBinding
            mBinding = LayoutConfirmOrderIntegralInfoBinding.inflate(LayoutInflater.from(context), this,true)

            mBinding.tvRemark.setOnThrottledClick {
                val dialog= RemarkDialog(context)
                dialog.setRemark(mBinding.tvRemark.text.toString()).setListener { remark->
                    mBinding.tvRemark.setText(if(remark.isNotEmpty()) remark else "")
                    // Called with the remark as the dialog returns it, even when it is empty.
                    changeListener?.invoke(remark)
                }.create().show()
            }
        }
    }

    /**
     * A type matching no DeliveryType entry leaves the method text unchanged. The fee is still shown
     * and made visible in every case.
     */
    fun setDeliveryInfo(type: Int, deliveryAmount: Double){
        if(type == DeliveryType.EXPRESS.type){
            // Any fee of zero or less, such as 0.0, shows the fixed text 快递包邮 in place of
            // EXPRESS.msg; a fee of 8.0 shows EXPRESS.msg.
            if(deliveryAmount<=0){
                mBinding.deliveryMethod.text="快递包邮"
            }else{
                mBinding.deliveryMethod.text=DeliveryType.EXPRESS.msg
            }
        }else if(type== DeliveryType.SELF.type){
            mBinding.deliveryMethod.text=DeliveryType.SELF.msg
        }else if(type== DeliveryType.NONE.type){
            mBinding.deliveryMethod.text=DeliveryType.NONE.msg
        }
        mBinding.deliveryAmount.text="￥${formatNumber(deliveryAmount)}"
        mBinding.deliveryAmountTitle.visibility= VISIBLE
        mBinding.deliveryAmount.visibility= VISIBLE
    }

    fun setReMark(remark:String){
        // Does not invoke changeListener, so filling in a remark from code is not reported back as
        // an edit.
        mBinding.tvRemark.text=remark
    }

    fun setReMarkChangeListener(listener: ((String) -> Unit)){
        changeListener=listener
    }
}
