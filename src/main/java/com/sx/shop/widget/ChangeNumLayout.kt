/*
 * A quantity stepper for a purchase, with plus and minus buttons and a tappable number that opens
 * InputNumDialog. Each change is checked against a purchase limit (only when isLimit is set), the
 * stock count (-1 turns this off), the coin balance for GoodsType.INTEGRAL goods and a cap of 99.
 * The setters only store values, and every check reads them when it runs, so configure the view
 * before the user can tap it. Results go out through two listeners: the new count, and whether
 * that count is above stock.
 */
package com.sx.shop.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.shop.type.GoodsType
import com.sx.core.ktx.setOnThrottledClick
import com.sx.shop.R
import com.sx.shop.databinding.LayoutChangeNumBinding
import com.sx.shop.mvvm.ui.dialog.InputNumDialog
import toast.ToastUtils

/**
 * 底部加减
 */
class ChangeNumLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    private val binding: LayoutChangeNumBinding =
        LayoutChangeNumBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts at 0, but setNum and setCount show any value of 0 or less as 1.
     */
    private var count = 0
    private var isLimit = false

    // 库存
    private var stocks = 0
    /**
     * Only enforced while isLimit is true; a value of 0 or less means nothing more can be added.
     */
    private var limitNum = 1

    // 积分
    private var score = 0
    /**
     * Coin cost of one unit; the total cost is count * productScore, compared against score.
     */
    private var productScore = 0
    private var prodType: GoodsType = GoodsType.NORMAL

    private var onNumChangeListener: ((num: Int) -> Unit)? = null
    private var onOutOfStockListener: ((isOutOfStock: Boolean) -> Unit)? = null


    fun setNum(num: Int, callChange: Boolean = true) {
        count = num
        var isOutOfStock = false
        // The limit check comes before the stock check. For example, with limitNum 3, num 5 and
        // isLimit true, count becomes 3 and is not flagged. With stocks 2 and no limit, count
        // stays 5 and is flagged as out of stock.
        if (num > limitNum && isLimit) { //限制购买
            isOutOfStock = false
            count = limitNum
        } else if (num > stocks && stocks != -1) { // 超出库存
            isOutOfStock = true
        }
        // Runs after the limit clamp, so limitNum 0 with isLimit set still shows 1.
        if (count <= 0) count = 1
        binding.cnlTvNum.text = count.toString()
        onOutOfStockListener?.invoke(isOutOfStock)
        updateButtons()
        if (callChange) onNumChangeListener?.invoke(count)
    }

    /**
     * Unlike setNum, this ignores the purchase limit, and never refreshes the buttons or calls the
     * change listener.
     */
    fun setCount(count2: Int) {
        count = count2
        // Uses the raw argument, so 0 shows as 1 but is never flagged as out of stock.
        val isOutOfStock = count2 > stocks && stocks != -1
        if (count2 <= 0) count = 1
        binding.cnlTvNum.text = count.toString()
        onOutOfStockListener?.invoke(isOutOfStock)
    }

    fun setEnable(isEnable: Boolean) {
        if (isEnable) {
            // Re-enabling restores icons that match the current count and limit, rather than
            // forcing both on.
            updateButtons()
            binding.minusNumView.isClickable = true
            binding.addNumView.isClickable = true

        } else {
            binding.minusNumView.setImageResource(R.drawable.shop_ic_num_minus_disabled)
            binding.addNumView.setImageResource(R.drawable.shop_ic_num_add_disabled)
            binding.minusNumView.isClickable = false
            binding.addNumView.isClickable = false
        }
    }


    private fun onAddClicked(v: View) {
        var isOutOfStock = false
        // Increments first and rolls back in any branch that rejects the new value.
        count++

        if (prodType == GoodsType.INTEGRAL && count * productScore > score) {
            count--
            ToastUtils.show("金币不足")
            binding.cnlTvNum.text = count.toString()

            onNumChangeListener?.invoke(count)
        } else {
            if (count > limitNum && isLimit) {
                // If count was already above the limit (for example 5 set through setCount with
                // limitNum 3), undoing the step leaves 5, which the next lines clamp to 3.
                count--
                isOutOfStock = false
                if (limitNum <= 0) {
                    ToastUtils.show("您已达到最大购买上限")
                } else {
                    ToastUtils.show("商品限购${limitNum}件")
                    if (count != limitNum) {
                        count = limitNum
                        binding.cnlTvNum.text = count.toString()
                        onNumChangeListener?.invoke(count)
                    }
                }
                onOutOfStockListener?.invoke(false)
            } else if (count > stocks && stocks != -1) {
                // Unlike the other rejections, this one keeps the higher count and only flags it.
                binding.cnlTvNum.text = count.toString()
                onNumChangeListener?.invoke(count)
                isOutOfStock = true
            } else if (count > 99) {
                count--
                binding.cnlTvNum.text = count.toString()
                onNumChangeListener?.invoke(count)

                ToastUtils.show("购买数量不能大于99件噢")
            } else {
                binding.cnlTvNum.text = count.toString()
                onNumChangeListener?.invoke(count)
            }
        }


        // Reached by every branch, so the coin and limit rejections report false.
        onOutOfStockListener?.invoke(isOutOfStock)
        updateButtons()
    }


    private fun onMinusClicked(v: View) {
        var isOutOfStock = false
        // The count never goes below 1; tapping at 1 only shows a toast.
        if (count - 1 <= 0) {
            ToastUtils.show("宝贝数量不能再减少了")
        } else {
            count--
            if (count > stocks && stocks != -1) {
                isOutOfStock = true
            }

            binding.cnlTvNum.text = count.toString()
            updateButtons()
            onNumChangeListener?.invoke(count)
        }
        onOutOfStockListener?.invoke(isOutOfStock)
    }


    /**
     * Only count and the purchase limit affect the icons; stock and coins never disable the plus
     * button.
     */
    private fun updateButtons() {

        if (count <= 1) {
            binding.minusNumView.setImageResource(R.drawable.shop_ic_num_minus_disabled)
        } else {
            binding.minusNumView.setImageResource(R.drawable.shop_ic_num_minus)
        }

        if (count >= limitNum && isLimit) {
            binding.addNumView.setImageResource(R.drawable.shop_ic_num_add_disabled)
        } else {
            binding.addNumView.setImageResource(R.drawable.shop_ic_num_add)
        }
    }

    init {
        binding.addNumView.setOnClickListener {
            onAddClicked(it)
        }

        binding.cnlTvNum.setOnThrottledClick {

            // The dialog receives a copy of the current settings, so later setter calls do not
            // reach a dialog that is already open.
            InputNumDialog(context)
                    .setProductType(prodType)
                    .setCoinBalance(score)
                    .setUnitPrice(productScore)
                    .setPurchaseLimit(limitNum)
                    .setStockLimit(stocks)
                    .setLimited(isLimit)
                    .setNum(count)
                    .setListener {
                        // The entered text is converted to an Int and passed through setNum, so
                        // the same limit and stock rules apply. The listener then receives the
                        // clamped count.
                        val num = it.toInt()
                        setNum(num)
                        onNumChangeListener?.invoke(count)
                    }.build().show()


        }

        binding.minusNumView.setOnClickListener {
            onMinusClicked(it)
        }
    }


    fun setIsLimit(isLimit: Boolean) {
        this.isLimit = isLimit
    }

    /**
     * Does not refresh the button icons; they change on the next setNum, add, minus or setEnable.
     */
    fun setLimitNum(pNum: Int) {
        limitNum = pNum
    }

    fun setOnNumChangeListener(listener: (num: Int) -> Unit) {
        onNumChangeListener = listener
    }

    fun setOnOutOfStockListener(listener: (isOutOfStock: Boolean) -> Unit) {
        onOutOfStockListener = listener
    }

    fun setProdType(prodType: GoodsType) {
        this.prodType = prodType
    }


    /**
     * 商品剩余
     */
    fun setStocks(num: Int) {
        // -1 turns the stock checks off; with the default of 0, any count above 0 is flagged as
        // out of stock.
        stocks = num
    }

    /**
     * 当前金币数
     */
    fun setScore(num: Int) {
        score = num
    }

    fun setProductScore(num: Int) {
        productScore = num
    }
}
