/*
 * Shows a reward product's fee and SKU label, and lets the user change the SKU by tapping the
 * label. A tap loads SKUs for the stored prodId through the shop service obtained from
 * RouteNavigator and opens a SkuSelectDialog without a number panel. On confirm, the dialog
 * updates the label and passes the choice to onSkuSelected. The setters only store values that the
 * tap handler reads later, so they may be called in any order before a tap.
 */
package com.sx.shop.widget

import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.sx.bridge.ktx.formatNumber
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.service.IShopService
import com.sx.core.ktx.onThrottleClick
import com.sx.shop.databinding.LayoutConfirmOrderRewardBinding
import com.sx.shop.mvvm.ui.dialog.sku.SkuSelectDialog
import com.sx.shop.mvvm.ui.dialog.sku.bean.SkuInfoBean

class ConfirmOrderRewardLayout @JvmOverloads constructor(
    context: AppCompatActivity, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutConfirmOrderRewardBinding.inflate(LayoutInflater.from(context), this, true)
    private var onSkuSelected:((SkuInfoBean?)->Unit)? = null
    /**
     * Starts true from init, so taps open the dialog until setNeedSelectSku(false) is called.
     */
    private var needSelectSku:Boolean = false

    private var prodId:String?=null

    init {
        needSelectSku = true
        binding.tvSku.onThrottleClick {
            if (!needSelectSku) return@onThrottleClick
            // Without a prodId the tap does nothing.
            prodId?.let {
                (RouteNavigator.getInstance().getShopService().navigation().get() as IShopService).loadSkus(it){skus->
                    SkuSelectDialog(context).setBuyText("\u786e\u5b9a").setSkus(skus).setName(prodName?:"").setShowNumPanel(false)
                        .setBuyEnabled(true).setOnConfirm { _, _, _, _, sku ->
                            if (sku!=null) {
                                // A null sku leaves the label unchanged, yet the callback below
                                // still receives null.
                                binding.tvSku.text = sku.skuName
                            }
                            onSkuSelected?.invoke(sku)
                        }.show()
                }

            }

        }
    }

    private var prodName:String?=null
    fun setProdName(prodName:String) {
        this.prodName = prodName
    }

    fun setFee(fee:Double) {
        binding.tvFee.text = "\uffe5${formatNumber(fee)}"
    }

    fun setSku(skuName:String) {
        binding.tvSku.text = skuName
    }

    fun setNeedSelectSku(need:Boolean) {
        needSelectSku = need
    }

    fun setProdId(prodId:String) {
        this.prodId = prodId
    }


}
