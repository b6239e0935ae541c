/*
 * Builds a centred, fixed-width dialog where the user types a purchase quantity, and hands the
 * confirmed text to a listener. Callers chain the setters, and `create()` then attaches a text
 * watcher that reads those fields live on every edit. The watcher rewrites the field to clamp it
 * to the coin balance, 99, or the purchase limit. Each `setText` re-enters the watcher, so the
 * clamped value is checked again. A tip is shown when the amount exceeds the stock limit.
 */
package com.sx.shop.mvvm.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import app.shop.type.GoodsType
import anim.AnimationStyles
import com.sx.core.base.BaseDialog
import com.sx.core.ktx.convertDimension
import com.sx.shop.databinding.DialogInputNumBinding
import toast.ToastUtils

class InputNumDialog(context: Context) : BaseDialog.BaseDialogBuilder<InputNumDialog>(context) {
    private var listener: ((String) -> Unit)? = null
    /**
     * Only consulted for `GoodsType.INTEGRAL` products, together with `unitPrice`, to cap the
     * quantity at what the balance can pay for.
     */
    private var coinBalance: Int = 0
    private var unitPrice: Int = 0

    /**
     * When true, the watcher also caps the amount at `purchaseLimit`.
     */
    private var limited = false

    private val binding = DialogInputNumBinding.inflate(LayoutInflater.from(context))
    private var purchaseLimit = 1
    /**
     * -1 disables the stock check both here and in `setNum`.
     */
    private var stockLimit = 1
    private var productType = GoodsType.NORMAL

    init {
        setDialogContentView(binding.root)
        setDialogWidth(270.convertDimension())
        setGravityType(Gravity.CENTER)
        setAnimationType(AnimationStyles.random())
        binding.btnConfirm.setOnClickListener { onConfirmClick(it) }
    }

    /**
     * 确认回调
     */
    private fun onConfirmClick(view: View) {
        // Any non-empty text is accepted; the listener receives the raw string, not a parsed
        // number.
        if (binding.etNum.text.isNullOrEmpty()) {
            ToastUtils.show("请输入数量")
        } else {
            listener?.invoke(binding.etNum.text.toString())
            dismiss()
        }
    }

    /**
     * Tip visibility uses `stockLimit` as set at call time, so `setStockLimit` should run before
     * this. If the watcher is already attached, `setText` also runs the clamping rules.
     */
    fun setNum(num: Int): InputNumDialog {
        binding.tvTips.visibility = if (num > stockLimit && stockLimit != -1) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        binding.etNum.setText(num.toString())
        return this
    }

    fun setLimited(limited: Boolean): InputNumDialog {
        this.limited = limited
        return this
    }

    fun setPurchaseLimit(purchaseLimit: Int): InputNumDialog {
        this.purchaseLimit = purchaseLimit
        return this
    }

    /**
     * 监听
     */
    fun setListener(listener: ((String) -> Unit)): InputNumDialog {
        this.listener = listener
        return this
    }

    /**
     * Every call adds another watcher to the same field, so this is meant to run once per dialog.
     */
    override fun create(): BaseDialog {
        binding.etNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                // Clamps the entered amount; the tip shows when it exceeds the stock limit (-1 means unlimited)
                val tipsVisible: Boolean = if (binding.etNum.text?.isNotEmpty() == true) {
                    when {
                        // A leading zero clears the field. The re-entrant call then sees empty
                        // text and hides the tip.
                        binding.etNum.text?.startsWith("0") == true -> {
                            binding.etNum.setText("")
                            false
                        }

                        // Example: balance 250, price 100, input 3 gives 300 > 250, so the field
                        // becomes "2". If the quotient is 0, the leading-zero rule then empties
                        // the field.
                        productType == GoodsType.INTEGRAL && binding.etNum.text.toString()
                            .toInt() * unitPrice > coinBalance -> {
                            ToastUtils.show("金币不足")
                            binding.etNum.setText("${coinBalance.div(unitPrice)}")
                            // Moves the cursor to the end, since `setText` would otherwise reset
                            // it.
                            binding.etNum.setSelection(binding.etNum.text?.length ?: 0)
                            // Returns without touching the tip, because the nested call from
                            // `setText` has already set it for the clamped value.
                            return
                        }

                        binding.etNum.text.toString().toInt() > 99 -> {
                            ToastUtils.show("购买数量不能大于99件噢")
                            binding.etNum.setText("99")
                            binding.etNum.setSelection(binding.etNum.text?.length ?: 0)
                            return
                        }

                        // With a purchase limit of 0 the field is set to "0", and the re-entrant
                        // call clears it.
                        limited -> {
                            when {
                                binding.etNum.text.toString().toInt() > purchaseLimit -> {
                                    if (purchaseLimit > 0) {
                                        ToastUtils.show("商品限购${purchaseLimit}件")
                                    } else {
                                        ToastUtils.show("您已达到最大购买上限")
                                    }
                                    binding.etNum.setText("$purchaseLimit")
                                    binding.etNum.setSelection(binding.etNum.text?.length ?: 0)
                                    // This branch always hides the tip after clamping, overriding
                                    // whatever the nested call set.
                                    false
                                }

                                binding.etNum.text.toString()
                                    .toInt() > stockLimit && stockLimit != -1 -> {
                                    true
                                }

                                else -> {
                                    false
                                }
                            }
                        }

                        else -> {
                            // For example, with stockLimit 5, entering 7 shows the tip but keeps 7
                            // in the field.
                            binding.etNum.text.toString().toInt() > stockLimit && stockLimit != -1
                        }
                    }
                } else
                    false
                binding.tvTips.visibility = if (tipsVisible) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })
        return super.create()
    }

    fun setProductType(prodType: GoodsType): InputNumDialog {
        productType = prodType
        return this
    }

    fun setUnitPrice(i: Int): InputNumDialog {
        unitPrice = i
        return this
    }

    fun setCoinBalance(i: Int): InputNumDialog {
        coinBalance = i
        return this
    }

    /**
     * Pass -1 to turn off the stock tip.
     */
    fun setStockLimit(i: Int): InputNumDialog {
        stockLimit = i
        return this
    }
}
