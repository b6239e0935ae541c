/*
 * Shows a dialog for exchanging coins for a chosen quantity of one material. onLoadData fetches
 * the buy limit, the user's remaining coins and the unit price, then seeds the count. The plus and
 * reduce buttons keep the count between 1 and the limit or 99, and refresh the button icons and
 * the price line after each click. The exchange button submits the count and material value. On
 * success it broadcasts the added material, opens EscortSelectDialog for order-type materials and
 * dismisses.
 */
package com.sx.mdescort.mvvm.ui.dialog

import android.content.Context
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.sx.core.ktx.setOnThrottledClick
import com.sx.core.network.RequestLauncher
import com.sx.mdescort.R
import com.sx.mdescort.api.EscortApi2
import com.sx.mdescort.bean.MaterialData
import com.sx.mdescort.utils.ToastUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import escort.EscortCartType
import escort.EscortMaterial

/**
 * 押镖兑换弹框
 */
class EscortExchangeDialog(
    context: Context,
    val type: EscortMaterial,
    private val hintText: String? = null,
    private val titleStr: String = "兑换",
    private val initialCount: Int = 0,
    private val escortType: EscortCartType = EscortCartType.LOW
) : EscortBaseDialog(context, 0) {

    private val apiService by lazy { EscortApi2() }
    /**
     * Each view is looked up lazily and typed nullable, so every use below goes through a safe
     * call.
     */
    private val materialIconView: ImageView? by lazy { findViewById(R.id.material_iv) }
    private val materialNameView: TextView? by lazy { findViewById(R.id.material_name_tv) }
    private val hintView: TextView? by lazy { findViewById(R.id.hint_tv) }
    private val countView: TextView? by lazy { findViewById(R.id.num_tv) }
    private val reduceButton: ImageView? by lazy { findViewById(R.id.reduce_iv) }
    private val plusButton: ImageView? by lazy { findViewById(R.id.plus_iv) }
    private val levelTagView: TextView? by lazy { findViewById(R.id.level_tag_tv) }
    private val priceView: TextView? by lazy { findViewById(R.id.price_tv) }

    private var userRemainScore = 0
    private var scorePrice = 0 // 单个材料金币数量
    private var count: Int = 1
    /**
     * -1 means no purchase limit. 0 means nothing more may be bought. A positive value caps count.
     */
    private var buyLimit = -1
    private var maxCount = 99

    /**
     * Because && binds tighter than ||, plus is greyed when a real limit is reached or when count
     * reaches maxCount. For example, buyLimit 5 with count 5 greys it, and so does buyLimit -1
     * with count 99.
     */
    private fun updateButtons() {
        if (count <= 1) {
            reduceButton?.setImageResource(R.drawable.ic_escort_exchange_reduce_unable)
        } else {
            reduceButton?.setImageResource(R.drawable.ic_escort_exchange_reduce)
        }
        if (count >= buyLimit && buyLimit != -1 || count >= maxCount) {
            plusButton?.setImageResource(R.drawable.ic_escort_exchange_plus_unable)
        } else {
            plusButton?.setImageResource(R.drawable.ic_escort_exchange_plus)
        }
    }

    /**
     * Count never drops below 1. At 1 a toast is shown and count is unchanged, but the icons and
     * price are still refreshed.
     */
    private fun onReduceClick(view: View){
        if (count - 1 <= 0) {
            ToastUtil.show(context,"宝贝数量不能再减少了")
        } else {
            count--
            countView?.text = count.toString()
        }
        updateButtons()
        refreshPriceText()
    }

    private fun onPlusClick(view: View){
        // Count is incremented first, then rolled back if it breaks a rule. With buyLimit 3 and
        // count 3, it goes to 4, is found over the limit and returns to 3 with a "limit 3" toast.
        count++
        if (buyLimit >= 0 && buyLimit < count) {
            count--
            if (buyLimit == 0) {
                ToastUtil.show(context,"您已达到最大购买上限")
            } else {
                ToastUtil.show(context,"商品限购${buyLimit}件")
                // After the rollback, count is snapped to buyLimit if it differs from it, and the
                // label is rewritten.
                if (count != buyLimit) {
                    count = buyLimit
                    countView?.text = count.toString()
                }
            }
        } else if (count > 99) {
            count--
            countView?.text = count.toString()
            ToastUtil.show(context,"购买数量不能大于99件噢")
        } else {
            countView?.text = count.toString()
        }
        updateButtons()
        refreshPriceText()
    }

    private fun submitExchange() {
        // The linked map keeps count before propType in the JSON body.
        val params = linkedMapOf<String, Any>(
            "count" to count,
            "propType" to type.mValue,
        )
        RequestLauncher.request({
            apiService.submitEscortAction(apiService.toJsonBody(params))
        }) {
            setOnSuccess {
                ToastUtil.show(context, "兑换成功 <font color='#2AEE02'>${type.materialName}</font>已发放至账户")
                // Observers of "escort_material_add" receive the material value and the exchanged
                // count.
                LiveEventBus.get<MaterialData>("escort_material_add").post(MaterialData().apply {
                    type = this@EscortExchangeDialog.type.mValue
                    count = this@EscortExchangeDialog.count
                })
                // Only the four ORDER materials open the selection dialog, using the escortType
                // this dialog was given.
                if (type == EscortMaterial.ORDER_LOW || type == EscortMaterial.ORDER_HIGH
                    || type == EscortMaterial.ORDER_SPECIAL || type == EscortMaterial.ORDER
                ) {
                    EscortSelectDialog(context, escortType = escortType).show()
                }

                dismiss()
            }
            // The error code is ignored, and a toast appears only when a message is present.
            setOnFailure { code, msg ->
                msg?.let { it1 -> ToastUtil.show(context, it1) }
            }
        }
    }

    private fun refreshPriceText() {
        // For example, a unit price of 20 with count 3 gives 60. The remaining coins are shown
        // green when they cover the total and red otherwise, as "remaining/total".
        val totalPrice = scorePrice * count
        if (userRemainScore >= totalPrice) {
            priceView?.text = Html.fromHtml("<font color='#2AEE02'>$userRemainScore 金币</font>/$totalPrice 金币", Html.FROM_HTML_MODE_LEGACY)
        } else {
            priceView?.text = Html.fromHtml("<font color='#EF0F0F'>$userRemainScore 金币</font>/$totalPrice 金币", Html.FROM_HTML_MODE_LEGACY)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_escort_exchange
    }

    override fun getTitle(): String {
        return titleStr
    }

    override fun onLoadData() {
        super.onLoadData()
        materialIconView?.setImageResource(type.resourcesId)
        materialNameView?.setText(type.materialName)
        hintText?.let {
            hintView?.setText(it)
        }
        RequestLauncher.request({
            apiService.getExchangeInfo(type.mValue)
        }) {
            setOnSuccess {
                // A null limit becomes -1, and a limit above 99 is also treated as -1. So 150
                // becomes -1, while 10 stays 10.
                buyLimit = if ((it?.buyLimitCount ?: -1) > 99) -1 else (it?.buyLimitCount ?: -1)
                userRemainScore = it?.userRemainScore ?: 0
                scorePrice = it?.scorePrice ?: 0
                // An initialCount of 8 with buyLimit 5 becomes 5. With buyLimit 0 it becomes 0 and
                // is then raised to 1. With no initialCount, count stays at 1 and the button icons
                // are not updated here.
                if (initialCount > 0) {
                    count = if (initialCount > buyLimit && buyLimit >= 0) {
                        buyLimit
                    } else {
                        initialCount
                    }
                    if (count < 1) {
                        count = 1
                    }
                    countView?.text = count.toString()
                    updateButtons()
                }
                refreshPriceText()
                val level = it?.meberLevel ?: 0
                // The tag is hidden when the level is null or 0. Its text is still set from the
                // raw field.
                levelTagView?.isVisible = level > 0
                levelTagView?.text = "LV${it?.meberLevel}专享"
            }
        }
    }

    override fun initRecyclerView() {
        super.initRecyclerView()

        // The exchange button is wired with setOnThrottledClick, while plus and reduce use plain
        // click listeners.
        findViewById<TextView>(R.id.exchange_tv)?.setOnThrottledClick {
            submitExchange()
        }

        reduceButton?.setOnClickListener {
            onReduceClick(it)
        }
        plusButton?.setOnClickListener {
            onPlusClick(it)
        }
    }
}
