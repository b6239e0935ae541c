/*
 * Shows a full-width bottom dialog listing the products of a card deck in a vertical RecyclerView.
 * setProducts replaces the adapter's list. A selected index is stored through setSelectedIndex and
 * read back through getSelectedIndex, and it is held only in this dialog.
 */
package com.sx.mine.mvvm.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.sx.bridge.bean.ProductBean
import com.sx.core.base.BaseDialog
import com.sx.core.ktx.DimensionHelper
import com.sx.core.ktx.singleClick
import com.sx.mine.databinding.DialogProductOfCardDeckBinding
import com.sx.mine.mvvm.ui.adapter.ProductOfCardDeckAdapter
import anim.AnimationStyles
import screen.ScreenUtils

class ProductOfCardDeckDialog(context: Context) :
    BaseDialog.BaseDialogBuilder<ProductOfCardDeckDialog>(context) {

    private val binding: DialogProductOfCardDeckBinding =
        DialogProductOfCardDeckBinding.inflate(LayoutInflater.from(context))
    private val productAdapter: ProductOfCardDeckAdapter by lazy { ProductOfCardDeckAdapter() }
    /**
     * Nullable but starts at 0; only setSelectedIndex writes it, and always with a non-null value.
     */
    private var selectedIndex: Int? = 0

    init {
        setContentView(binding.root)
        setGravity(Gravity.BOTTOM)
        setAnimStyle(AnimationStyles.dialog.center())

        setWidth(ScreenUtils.getScreenWidth(context))

        setHeight(DimensionHelper.convertDimension(264))

        binding.ivClose.singleClick {
            dismiss()
        }

        binding.productList.apply {
            adapter = productAdapter
            layoutManager = LinearLayoutManager(context)
        }

    }

    fun getSelectedIndex(): Int {
        // Falls back to 0 if the field is null, so callers always get an Int.
        return selectedIndex ?: 0
    }

    fun setSelectedIndex(index: Int): ProductOfCardDeckDialog {
        selectedIndex = index
        return this
    }

    fun setProducts(data: List<ProductBean>): ProductOfCardDeckDialog {
        // setList replaces any products shown before rather than appending to them.
        productAdapter.setList(data)
        return this
    }
}
