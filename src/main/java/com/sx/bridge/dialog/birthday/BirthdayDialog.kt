/*
 * Shows a non-cancellable birthday dialog with a vertical product list. Its views are looked up
 * lazily by id after init sets the layout. The chained calls updateState and setProducts then
 * switch the double views and list visibility and styling, and fill the adapter.
 */
package com.sx.bridge.dialog.birthday

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sx.baseui.widget.SxTextView
import com.sx.bridge.R
import com.sx.bridge.bean.BirthdayProductInfo
import com.sx.core.base.BaseDialog
import com.sx.core.ktx.convertDimension
import com.sx.core.ktx.setThrottledClickListener

/**
 * 出生日弹窗
 */

class BirthdayDialog(context: Context) : BaseDialog.BaseDialogBuilder<BirthdayDialog>(context) {

    /**
     * Each view is found with findViewById on first access and cached, so later calls reuse it.
     * The JvmName keeps the property getter from clashing with the private getTitleTv function
     * below.
     */
    @get:JvmName("lazy_titleTv") private val titleTv: TextView? by lazy { findViewById(R.id.title_product_tv) }
    private fun getTitleTv() = titleTv

    @get:JvmName("lazy_doubleTv") private val doubleTv: SxTextView? by lazy { findViewById(R.id.double_tv) }
    private fun getDoubleTv() = doubleTv

    @get:JvmName("lazy_doubleIv") private val doubleIv: ImageView? by lazy { findViewById(R.id.double_iv) }
    private fun getDoubleIv() = doubleIv

    @get:JvmName("lazy_closeIv") private val closeIv: ImageView? by lazy { findViewById(R.id.iv_close) }
    private fun getCloseIv() = closeIv

    @get:JvmName("lazy_productsRv") private val productsRv: RecyclerView? by lazy { findViewById(R.id.products_rv) }
    private fun getProductsRv() = productsRv

    @get:JvmName("lazy_adapter") private val adapter: BirthdayProductAdapter by lazy { BirthdayProductAdapter() }
    private fun getAdapter() = adapter

    init {
        // This must run before any getter is used, since each lazy caches whatever findViewById
        // returns on its first access.
        setContentLayout(R.layout.dialog_birthday)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        getCloseIv()?.setThrottledClickListener { dismiss() }

        getProductsRv()?.apply {
            // Inside apply, adapter is RecyclerView.adapter, set to the dialog's single cached
            // BirthdayProductAdapter.
            adapter = getAdapter()
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
    }

    /**
     * canReceiveDouble shows the list and title and greys doubleTv with style 1. Otherwise
     * doubleIv appears only if isCanUseDouble. For example, (true, false) hides the list and shows
     * doubleIv and doubleTv in 58463A with style 2.
     */
    fun updateState(isCanUseDouble: Boolean, canReceiveDouble: Boolean): BirthdayDialog {
        getProductsRv()?.visibility = if (canReceiveDouble) View.VISIBLE else View.GONE
        getTitleTv()?.visibility = if (canReceiveDouble) View.VISIBLE else View.GONE
        getDoubleIv()?.visibility = if (!canReceiveDouble && isCanUseDouble) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps doubleTv's space in the layout when double use is
        // unavailable.
        getDoubleTv()?.visibility = if (isCanUseDouble) View.VISIBLE else View.INVISIBLE
        getDoubleTv()?.setTextColor(ContextCompat.getColor(getContext(),
            if (canReceiveDouble) R.color.color_8E8E96 else R.color.color_58463A))
        // getDimension already returns pixels, hence COMPLEX_UNIT_PX.
        getDoubleTv()?.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().resources.getDimension(
            if (canReceiveDouble) R.dimen.font_assist else R.dimen.font_title_class_4))
        getDoubleTv()?.setStyle(if (canReceiveDouble) 1 else 2)
        return this
    }

    fun setProducts(products: List<BirthdayProductInfo>?): BirthdayDialog {
        getAdapter().setList(products)
        // 三个及以上商品时固定列表高度
        if ((products?.size ?: 0) >= 3) {
            val layoutParams = getProductsRv()?.layoutParams
            layoutParams?.height = convertDimension(178)
            getProductsRv()?.layoutParams = layoutParams
        }
        return this
    }
}
