/*
 * Implements the order confirmation card that shows the remark, coupon, delivery, coin and yuan
 * bao rows from a single view binding. The host pushes values in through the update methods and
 * registers callbacks through the setters. Remark, coin and yuan bao edits go through dialogs, and
 * each result is reported through one stored callback per kind. The coupon and postage coupon rows
 * only forward clicks. Every method except the constructor reads mBinding, so the view must be
 * built outside edit mode before any of them is called.
 */
package com.sx.shop.widget

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.sx.bridge.bean.CouponInfo
import com.sx.bridge.ktx.formatNumber
import com.sx.core.ktx.setOnThrottledClick
import com.sx.shop.R
import com.sx.shop.databinding.LayoutConfirmOrderNormalInfoBinding
import com.sx.shop.mvvm.ui.dialog.RemarkDialog
import com.sx.ui.R as UiR
import com.sx.ui.dialog.InputDialog
import com.sx.ui.dialog.InputDialogListener
import settings.AppVersionProvider
import order.DeliveryType

class ConfirmOrderNormalInfoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned only in the non-edit-mode branch of init; in the layout preview it stays unset.
     */
    private lateinit var mBinding: LayoutConfirmOrderNormalInfoBinding

    /**
     * Each callback field holds a single listener; calling its setter again replaces the earlier
     * one.
     */
    private var remarkChangeListener: ((String) -> Unit)? = null
    private var userScoreListener: ((Int) -> Unit)? = null
    private var yuanBaoListener: ((Int) -> Unit)? = null

    init {
        // The preview only inflates the raw layout, so no binding or click handling exists there.
        if (isInEditMode) {
            LayoutInflater.from(context)
                .inflate(R.layout.layout_confirm_order_normal_info, this, true)
        } else {
            mBinding = LayoutConfirmOrderNormalInfoBinding.inflate(LayoutInflater.from(context),this,true)
            // The dialog opens prefilled with the current remark, writes the result back to the
            // row, then reports it to the host, even when the result is empty.
            mBinding.tvRemark.setOnThrottledClick {
                RemarkDialog(context)
                    .setRemark(mBinding.tvRemark.text.toString())
                    .setListener{
                        if(it.isEmpty()){
                            mBinding.tvRemark.setText("")
                        }else{
                            mBinding.tvRemark.setText(it)
                        }
                        remarkChangeListener?.invoke(it)
                    }.build().show()
            }
        }
    }

    fun updateCoupon(list: List<CouponInfo>?, couponAmount: Double?) {
        // A null or empty coupon list hides both the value and its title.
        if(list.isNullOrEmpty()){
            mBinding.tvCoupon.visibility = View.GONE
            mBinding.couponTitle.visibility = View.GONE
        }else{
            mBinding.tvCoupon.visibility = View.VISIBLE
            mBinding.couponTitle.visibility = View.VISIBLE

            // 显示时自动恢复可点击状态
            mBinding.tvCoupon.setTextColor(ContextCompat.getColor(context, UiR.color.color_main_3))
            mBinding.tvCoupon.isEnabled = true

            // The amount is printed as a raw Double, so 5.0 shows as "-￥5.0". A null amount counts
            // as 0.0 and shows the placeholder text.
            mBinding.tvCoupon.text = if ((couponAmount ?: 0.0) > 0) "-￥${couponAmount}" else "待使用优惠券"
        }
    }

    fun updateDelivery(deliveryType: Int, amount: Double) {
        // For express delivery, a postage of 0 or less shows the free-shipping label instead of
        // the express name. Types that match no case leave the previous label in place.
        when (deliveryType) {
            DeliveryType.EXPRESS.type -> {
                if (amount <= 0) {
                    mBinding.deliveryMethod.text = "快递包邮"
                } else {
                    mBinding.deliveryMethod.text = DeliveryType.EXPRESS.msg
                }
            }
            DeliveryType.SELF.type -> mBinding.deliveryMethod.text = DeliveryType.SELF.msg
            DeliveryType.NONE.type -> mBinding.deliveryMethod.text = DeliveryType.NONE.msg
        }
        // The postage amount is written on every call, whatever the type.
        mBinding.deliveryAmount.text = "￥${formatNumber(amount)}"
    }

    /**
     * usedCoins of -1 means no coins are applied. The row appears only when coins are enabled
     * app-wide and the caller asks for it.
     */
    fun updateUserScore(visible: Boolean, maxUsable: Int, usedCoins: Int?, totalScoreAmount:String){
        if (AppVersionProvider.holder.isCoinEnabled() && visible) {
            mBinding.integralTitle.visibility = View.VISIBLE
            if (usedCoins == -1) {
                mBinding.integralTitle.text = "请输入金币抵扣"
            } else {
                mBinding.integralTitle.text = "可用${usedCoins}金币抵扣￥$totalScoreAmount"
            }
            mBinding.integralSwitch.visibility = View.VISIBLE
            mBinding.integralSwitch.isSelected = usedCoins != -1
            // Each call replaces the click handler, so the dialog uses the maxUsable and usedCoins
            // from the latest update.
            mBinding.integralSwitch.setOnClickListener {
                // Tapping a selected switch turns coins off at once and sends -1, without opening
                // the dialog.
                if (mBinding.integralSwitch.isSelected) {
                    mBinding.integralSwitch.isSelected = false
                    userScoreListener?.invoke(-1)
                } else {
                    InputDialog(context)
                        .enableInput()
                        .setTitle("金币抵扣")
                        .setMessage("账户剩余${AppVersionProvider.holder.coinBalance()}金币,该订单可用${maxUsable}金币")
                        .setInputText(if (usedCoins == -1) "" else "$usedCoins")
                        .setInputHint("请输入抵扣金币")
                        .setConfirmText("立即使用")
                        .setInputType(InputType.TYPE_CLASS_NUMBER)
                        .setListener(object : InputDialogListener {
                            override fun onTextSubmitted(value: String) {
                                super.onTextSubmitted(value)
                                // A blank submit does nothing, so the switch and the host keep
                                // their state. Submitting 0 is still reported, but the switch
                                // stays unselected.
                                if (value.isBlank()) return
                                mBinding.integralSwitch.isSelected = value.toInt() > 0
                                userScoreListener?.invoke(value.toInt())
                            }

                            override fun onInputChanged(
                                editText: EditText,
                                sequence: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                                if (!sequence.isNullOrEmpty()) {
                                    val inputValue = sequence.toString().toInt()
                                    // The cap is the smaller of the balance and the order limit.
                                    // With a balance of 300 and maxUsable of 500, typing 450 is
                                    // replaced with "300".
                                    val maxCoin = AppVersionProvider.holder.coinBalance().coerceAtMost(maxUsable)
                                    if (inputValue > maxCoin) {
                                        editText.setText(maxCoin.toString())
                                    }
                                }
                            }
                        })
                        .build()
                        .show()
                }
            }
        } else {
            mBinding.integralTitle.visibility = View.GONE
            mBinding.integralSwitch.visibility = View.GONE
        }
    }

    fun updateYuanBao(visible: Boolean, maxUsableYuanBao: Int, maxUsableYuanBaoAmount: String, useYuanBao: Int?, totalYuanBaoAmount:String){
        if (visible) {
            mBinding.yuanBaoGroup.visibility = View.VISIBLE
            mBinding.yuanBaoMax.text = "本单最多可使用${maxUsableYuanBao}个元宝"
            // A null or non-positive count shows the prompt with the edit icon. Otherwise the
            // caller's formatted amount is shown with the arrow icon.
            if ((useYuanBao ?: 0) <= 0) {
                mBinding.tvYuanBaoUse.text = "请输入元宝数"
                mBinding.tvYuanBaoUse.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.shop_icon_yuan_bao_edit,
                    0
                )
            } else {
                mBinding.tvYuanBaoUse.text = totalYuanBaoAmount
                mBinding.tvYuanBaoUse.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.shop_icon_yuan_bao_arrow,
                    0
                )
            }
            // The handler is rebuilt on every update, capturing that call's limits and current
            // count.
            mBinding.tvYuanBaoUse.setOnThrottledClick {
                InputDialog(context)
                    .enableInput()
                    .setTitle("使用元宝")
                    .setMessage("本单最多可使用${maxUsableYuanBao}元宝抵扣${maxUsableYuanBaoAmount}")
                    .setInputText(if ((useYuanBao ?: 0) == 0) "" else "$useYuanBao")
                    .setInputHint("请输入")
                    .setCancelText("取消")
                    .setConfirmText("确定")
                    .setInputType(InputType.TYPE_CLASS_NUMBER)
                    .setListener(object : InputDialogListener {
                        override fun onInputChanged(
                            editText: EditText,
                            sequence: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            if (!sequence.isNullOrEmpty()) {
                                val inputValue = sequence.toString().toInt()
                                // Rather than clamping, this drops the last typed character. With
                                // a max of 50, typing "57" reverts to "5", and the cursor is moved
                                // back to the end.
                                if (inputValue > maxUsableYuanBao) {
                                    editText.setText(sequence.subSequence(0, sequence.length - 1).toString())
                                    editText.setSelection(editText.text.length)
                                }
                            }
                        }

                        override fun onTextSubmitted(value: String) {
                            super.onTextSubmitted(value)
                            // Unlike the coin dialog, a blank submit is reported as 0, which
                            // clears the yuan bao use.
                            yuanBaoListener?.invoke(
                                if (value.isBlank()) 0 else value.toInt()
                            )
                        }
                    })
                    .build()
                    .show()
            }
        } else {
            mBinding.yuanBaoGroup.visibility = View.GONE
        }
    }

    fun setCouponClickListener(listener: () -> Unit) {
        // Each call replaces the earlier coupon click handler. The log line only records the row's
        // clickable flag before forwarding the click.
        mBinding.tvCoupon.setOnThrottledClick {
            Log.d("TAG", "isClickable=${mBinding.tvCoupon.isClickable}")
            listener()
        }
    }

    fun setCouponText(text: String){
        mBinding.tvCoupon.text = text
    }

    fun setPostageCouponClickListener(listener: () -> Unit){
        mBinding.tvPostageCoupon.setOnThrottledClick {
            listener()
        }

    }

    /**
     * Sets the text without invoking remarkChangeListener, so the host is not told about remarks
     * it sets itself.
     */
    fun setReMark(remark: String) {
        mBinding.tvRemark.setText(remark)
    }

    fun setReMarkChangeListener(listener: (String) -> Unit) {
        remarkChangeListener = listener
    }
    fun setUserScoreListener(listener: (Int) -> Unit) {
        userScoreListener = listener
    }
    fun setYuanBaoListener(listener: (Int) -> Unit) {
        yuanBaoListener = listener
    }

}
