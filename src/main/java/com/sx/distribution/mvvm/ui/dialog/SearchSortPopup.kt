/*
 * Full-width popup listing three sort options. selectSort highlights the option whose label
 * matches a SortType's text. Tapping an option sends that label's text to the sort listener and
 * closes the popup, so callers compare the returned string against SortType text values.
 */
package com.sx.distribution.mvvm.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.sx.core.base.BasePopup
import com.sx.distribution.databinding.DistributionPopupwidonwSearchSortBinding
import app.distribution.SortType
import screen.ScreenUtils

/**
 * 搜索筛选弹窗
 */
class SearchSortPopup(context: Context) :
    BasePopup.BasePopupBuilder<SearchSortPopup?>(context), View.OnClickListener {

    private var sortListener: ((String) -> Unit)? = null

    private val binding = DistributionPopupwidonwSearchSortBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        setWidth(ScreenUtils.getScreenWidth(context))

        // These three views are the only ones routed to onClick. Each must be a TextView, because
        // onClick casts to one.
        setOnClickListeners(
            binding.sortNormalView,
            binding.saleNumDescView,
            binding.commissionRatioDescView
        )
    }

    fun selectSort(text: String): SearchSortPopup {
        // Only sets a view as selected and never clears the others. A text matching no SortType
        // leaves every option unselected.
        if (text == SortType.COMMON.text) {
            binding.sortNormalView.isSelected = true
        } else if (text == SortType.SOLD_NUM.text) {
            binding.saleNumDescView.isSelected = true
        } else if (text == SortType.COMMISSION_RATIO.text) {
            binding.commissionRatioDescView.isSelected = true
        }
        return this
    }

    fun setSortListener(listener: (String) -> Unit): SearchSortPopup {
        this.sortListener = listener
        return this
    }

    private fun onSortClicked(view: TextView) {
        // The listener receives the label string, not a SortType, and is invoked before dismiss.
        sortListener?.invoke(view.text.toString())
        dismiss()
    }

    override fun onClick(view: View) {
        onSortClicked(view as TextView)
    }
}
