/*
 * Fills a share editor from ShareViewModel's share configuration and builds the text and images
 * handed to BaseShareFragment. When the config arrives, the product name, recommendation, price,
 * link and command go into shareEditView. Each distributePic URL becomes a selectable material
 * row. The getShare overrides later read back the edited text and the selected rows.
 */
package com.sx.distribution.mvvm.ui.fragment

import com.sx.distribution.R
import com.sx.distribution.bean.SourceMaterialBean
import com.sx.distribution.databinding.DistributionFragmentShareCircleBinding
import com.sx.distribution.mvvm.ui.adapter.SourceMaterialAdapter
import com.sx.distribution.mvvm.viewmodel.ShareViewModel

class ShareCircleFragment:BaseShareFragment<DistributionFragmentShareCircleBinding>() {

    /**
     * Obtained with obtainViewModel, not obtainFragmentViewModel as in the other fragments.
     */
    private val viewModel by lazy { obtainViewModel(ShareViewModel::class.java) }
    private val adapter by lazy { SourceMaterialAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.distribution_fragment_share_circle
    }

    override fun initView() {
        binding.shareEditView.setTagVisible(false)
       binding.shareEditView.setSourceMaterialAdapter(adapter)
        observeShareConfig()
    }

    /**
     * Nothing is requested here; content arrives only through shareConfigLive.
     */
    override fun initData() {
    }

    private fun observeShareConfig(){
        viewModel.shareConfigLive.observe(this){
            // A null config leaves the editor unchanged, and null fields become an empty string or
            // 0.0.
            it?.let {
                binding.shareEditView
                    .appendProductName(it.prodName?:"")
                    .setRecommendReason(it.distributeRecommend?:"")
                    .setDiscountPrice(it.price?:0.0)
                    .setOrderLink(it.shareUrl?:"")
                    .setShareCommand(it.shareCommand?:"")
                val sourceList = arrayListOf<SourceMaterialBean>()
                it.distributePic?.forEach { url ->
                    sourceList.add(SourceMaterialBean(url))
                }
                adapter.setList(sourceList)
            }
        }
    }

    override fun getShareTitle(): String {
        // The title is the edited content, a newline, then the share command; the content alone
        // carries only the command.
        return binding.shareEditView.getContent() +"\n"+ binding.shareEditView.getShareCommand()
    }

    override fun getShareContent(): String {
        return binding.shareEditView.getShareCommand()
    }

    override fun getShareImages(): List<String> {
        // Only rows with isSelected set are shared, in adapter order.
        return adapter.data.filter { it.isSelected }.map { it.url }
    }
}
