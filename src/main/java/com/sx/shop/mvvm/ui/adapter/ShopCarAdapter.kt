/*
 * Binds shopping-cart items to rows with a check icon, quantity stepper, SKU label, price and a
 * mask for items that cannot be bought. User actions leave through three optional callbacks that
 * the public setters store. Each callback gets the row's index in data, which is the bound
 * position minus headerLayoutCount. Quantity edits and check toggles change the ShopCartItem
 * itself before its callback runs. A single check toggle rebinds only the check icon through a
 * payload, while setAllChecked rebinds every row.
 */
package com.sx.shop.mvvm.ui.adapter

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.baseui.widget.shape.view.ShapeTextView
import com.sx.bridge.ktx.decimalSizeSpan
import com.sx.bridge.ktx.formatNumber
import com.sx.bridge.ktx.sizeTextSpan
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.convertScaled
import com.sx.core.ktx.setOnThrottledClick
import com.sx.shop.R
import com.sx.shop.bean.ShopCartItem
import com.sx.shop.widget.ChangeNumLayout
import goods.GoodsStatus
import enums.YesNo
import app.imageloader.load

class ShopCarAdapter :
    BaseQuickAdapter<ShopCartItem, BaseViewHolder>(R.layout.item_shop_car) {

    /**
     * 数量变化监听器
     */
    private var onNumChangeListener: ((Int, ShopCartItem, Int) -> Unit)? = null

    /**
     * 规格点击监听器
     */
    private var onSkuClickListener: ((Int, ShopCartItem) -> Unit)? = null

    /**
     * 选中状态监听器
     */
    private var onCheckedChangeListener: ((Int, ShopCartItem) -> Unit)? = null


    /**
     * Name, price and stepper change together, and convert calls this with both true and false, so
     * a recycled row never keeps the disabled look of an earlier item.
     */
    private fun setContentEnabled(holder: BaseViewHolder, enabled: Boolean) {
        val tvProductName = holder.getView<ShapeTextView>(R.id.tv_product_name)
        val tvPrice = holder.getView<ShapeTextView>(R.id.tv_price)
        val cnlNum = holder.getView<ChangeNumLayout>(R.id.cnl_num)
        tvProductName.isEnabled = enabled
        tvPrice.isEnabled = enabled
        cnlNum.setEnable(enabled)
    }

    /**
     * Items with canChecked false keep their current isChecked, so select-all can leave some rows
     * unchanged; no checked-change callback fires here.
     */
    fun setAllChecked(isChecked: Boolean) {
        data.forEach {
            Log.d("TAG", "isEdit=${it.isEdit}")
            Log.d("TAG", "item.canChecked=${it.canChecked}")
            if (it.canChecked) {
                it.isChecked = isChecked
            }
        }
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: ShopCartItem) {
        holder.getView<ImageView>(R.id.iv_product_image).load(
            ImageUrlHelper.buildUrl(item.pic ?: ""), 4
        )
        holder.setText(R.id.tv_product_name, item.prodName)
        val tvSku = holder.getView<TextView>(R.id.tv_sku)
        if (item.skuName.isNullOrEmpty()) {
            tvSku.visibility = View.GONE
        } else {
            tvSku.visibility = View.VISIBLE
            tvSku.text = item.skuName
            // The position is read when the click happens, not when the row is bound, so the index
            // stays correct after rows move.
            tvSku.setOnThrottledClick {
                onSkuClickListener?.invoke(
                    holder.bindingAdapterPosition - headerLayoutCount,
                    item
                )
            }
        }

        // The first character, the currency sign, and the decimal part are both shrunk to 12
        // scaled units, leaving the integer part at full size.
        holder.setText(
            R.id.tv_price,
            ("￥" + item.price.formatNumber()).sizeTextSpan(0, 1, 12.convertScaled())
                .decimalSizeSpan(12.convertScaled())
        )
        holder.setText(R.id.tv_num, "x${item.prodCount}")
        val ivChecked = holder.getView<ImageView>(R.id.iv_checked)

        if (item.canChecked) {
            ivChecked.setImageResource(R.drawable.shop_ic_shop_car_checkbox_selector)
        } else {
            ivChecked.setImageResource(R.drawable.shop_ic_shop_car_checkbox_disabled_selector)
        }
        // The selector drawable is set first, so isSelected then picks the checked or unchecked
        // state of whichever drawable applies.
        ivChecked.isSelected = item.isChecked

        ivChecked.setOnClickListener {
            onCheckClick(item, this, holder, it)
        }
        // The out-of-stock tip shows only outside edit mode.
        if (item.isOutOfStock && !item.isEdit) {
            holder.setGone(R.id.tv_tips, false)
        } else {
            holder.setGone(R.id.tv_tips, true)
        }
        val cnlNum = holder.getView<ChangeNumLayout>(R.id.cnl_num)
        // The stepper's stock verdict is written back to the item, so a later rebind of this row
        // shows the same tip.
        cnlNum.setOnOutOfStockListener {
            item.isOutOfStock = it
            //编辑态下不显示提示
            if (!item.isEdit) {
                holder.setGone(R.id.tv_tips, !it)
            }
        }
        cnlNum.setLimitNum(item.purchaseLimitsNum)
        cnlNum.setIsLimit(item.purchaseLimitsStatus == YesNo.YES.status)
        cnlNum.setStocks(item.stocks)
        // Worked example: prodCount 2 and the stepper reports 5, so diff is 3; if it reports 1,
        // diff is -1. The item is updated before the callback, so the listener sees the new count.
        cnlNum.setOnNumChangeListener {
            val diff = it - item.prodCount

            item.prodCount = it
            onNumChangeListener?.invoke(holder.bindingAdapterPosition - headerLayoutCount, item, diff)
        }
        cnlNum.setCount(item.prodCount)

        val flMask = holder.getView<FrameLayout>(R.id.fl_mask)
        val tvMask = holder.getView<TextView>(R.id.tv_mask)
        if (item.canBuy) {
            flMask.visibility = View.GONE
            setContentEnabled(holder, true)
        } else {
            flMask.visibility = View.VISIBLE
            setContentEnabled(holder, false)

            // Only the first matching reason is shown, in this order: not yet on sale, sold out,
            // off shelf, deleted. Null flags count as not matching.
            if (item.isSell == false) {
                tvMask.text = "${item.sellTime}开售"
            } else if (item.isEmpty == true) {
                tvMask.text = "已售罄"
            } else if (item.offStatus == GoodsStatus.OFF.type) {
                tvMask.text = "已下架"
            } else if (item.status == GoodsStatus.DELETE.type) {
                tvMask.text = "已删除"
            }
        }


        /**
         * 编辑状态下不显示数量调节
         */

        if (item.isEdit) {
            // In edit mode the static "xN" count replaces the stepper, and the SKU label loses its
            // arrow and its clickability.
            holder.setGone(R.id.cnl_num, true)
            holder.setGone(R.id.tv_num, false)
            tvSku.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            tvSku.isClickable = false
        } else {
            holder.setGone(R.id.cnl_num, false)
            holder.setGone(R.id.tv_num, true)
            tvSku.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.shop_ic_shop_car_sku_arrow,
                0
            )
            tvSku.isClickable = true
        }
        // A null isSecKill hides the tag, the same as false.
        if (item.isSecKill == true) {
            holder.setGone(R.id.tv_sec_kill_tag, false)
        } else {
            holder.setGone(R.id.tv_sec_kill_tag, true)
        }

    }

    fun setOnNumChangeListener(listener: (Int, ShopCartItem, Int) -> Unit) {
        onNumChangeListener = listener
    }

    fun setOnCheckedChangeListener(listener: (Int, ShopCartItem) -> Unit) {
        onCheckedChangeListener = listener
    }


    fun setOnSkuClickListener(listener: (Int, ShopCartItem) -> Unit) {
        onSkuClickListener = listener
    }

    /**
     * 点击选中
     * @param item ShopCartItem
     * @param adapter ShopCarAdapter
     * @param holder BaseViewHolder
     * @param view View
     */
    private fun onCheckClick(
        item: ShopCartItem,
        adapter: ShopCarAdapter,
        holder: BaseViewHolder,
        view: View
    ) {
        // Nothing happens for items that cannot be checked. Otherwise the flag flips, the listener
        // sees the new state, and the item is passed as a payload so that only the icon is
        // refreshed.
        if (item.canChecked) {
            item.isChecked = !item.isChecked
            onCheckedChangeListener?.invoke(holder.bindingAdapterPosition - adapter.headerLayoutCount, item)
            notifyItemChanged(holder.bindingAdapterPosition - adapter.headerLayoutCount, item)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        // A payload holding a ShopCartItem updates only the check icon's selected state. This
        // skips the image reload and the re-registering of listeners that a full bind would do.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            (payloads[0] as? ShopCartItem)?.let { item ->
                holder.getViewOrNull<ImageView>(R.id.iv_checked)?.isSelected = item.isChecked
            }
        }
    }


}
