/*
 * Fills a share editor and a horizontal image list from the share config that ShareViewModel
 * posts, and returns the title, text and chosen images through the base class's share overrides.
 * initView sets up the list and the copy button, then starts observing. Each non-null config goes
 * through fillShareConfig, which writes the editor fields, replaces the image list and sets the
 * password text. The share getters read back whatever the editor and adapter hold at the time they
 * are called.
 */
package com.sx.distribution.mvvm.ui.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sx.baseui.decoration.LinearSpaceHorizontalDecoration
import com.sx.core.ktx.DimensionHelper
import com.sx.core.ktx.setOnThrottledClick
import com.sx.core.utils.ClipboardUtils2
import com.sx.distribution.R
import com.sx.distribution.bean.ShareConfigBean
import com.sx.distribution.bean.SourceMaterialBean
import com.sx.distribution.databinding.DistributionFragmentShareFirendBinding
import com.sx.distribution.mvvm.ui.adapter.SourceMaterialAdapter
import com.sx.distribution.mvvm.ui.dialog.ShareContentType
import com.sx.distribution.mvvm.ui.dialog.ShareDialog
import com.sx.distribution.mvvm.ui.dialog.ShareTarget
import com.sx.distribution.mvvm.viewmodel.ShareViewModel

class ShareFriendFragment : BaseShareFragment<DistributionFragmentShareFirendBinding>() {
    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Emptied by clearViewCache, which onDestroyView calls after the base teardown.
     */
    val viewCache = mutableMapOf<Int, View>()
    private val shareViewModel by lazy { obtainViewModel(ShareViewModel::class.java) }

    private val materialAdapter by lazy {
        SourceMaterialAdapter(
            DimensionHelper.convertDimension(68)
        )
    }

    override fun initData() {
    }

    private fun observeShareConfig() {
        shareViewModel.shareConfigLive.observe(this) {
            // Null values are skipped, so the last filled config stays on screen.
            it?.let { bean -> fillShareConfig(bean) }
        }
    }

    private fun fillShareConfig(shareConfigBean: ShareConfigBean) {
        // Missing text fields become empty strings and a missing price becomes 0.0, so each
        // chained setter always gets a value.
        bindView.shareEditView
            .appendProductName(shareConfigBean.prodName.orEmpty())
            .setRecommendReason(shareConfigBean.distributeRecommend.orEmpty())
            .setDiscountPrice(shareConfigBean.price ?: 0.0)
            .setOrderLink(shareConfigBean.shareUrl.orEmpty())
            .setShareCommand(shareConfigBean.shareCommand.orEmpty())
        // A null distributePic gives an empty list, which clears any images from an earlier
        // config.
        val list = mutableListOf<SourceMaterialBean>()
        shareConfigBean.distributePic?.forEach {
            list.add(SourceMaterialBean(it))
        }
        materialAdapter.setList(list)
        bindView.tvIosPassword.text =
            "若已安装星辰优选app，复制口令即可打开商品详情页${shareConfigBean.shareUrlCommand}"
    }

    override fun initView() {
        bindView.rvSourceMaterial.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = materialAdapter
            addItemDecoration(
                LinearSpaceHorizontalDecoration(
                    DimensionHelper.convertDimension(16),
                    DimensionHelper.convertDimension(12)
                )
            )
        }
        // Copies the whole visible password text, prefix included, then opens the friend share
        // dialog for a password.
        bindView.tvIosCopyPassword.setOnThrottledClick {
            ClipboardUtils2.copyText(context, bindView.tvIosPassword.text.toString())
            ShareDialog(requireContext()).setShareType(ShareTarget.FRIEND)
                .setContentType(ShareContentType.PASSWORD)
                .show()
        }
        // Observing starts last, so the first config arrives after the adapter and decoration are
        // attached.
        observeShareConfig()
    }


    override fun getShareTitle(): String {
        // The editor content and the share command go on separate lines, e.g. "text" and "cmd"
        // give "text\ncmd".
        return "${bindView.shareEditView.getContent()}\n${bindView.shareEditView.getShareCommand()}"
    }

    override fun getShareContent(): String {
        return bindView.shareEditView.getShareCommand()
    }

    override fun getShareImages(): MutableList<String> {
        val source = materialAdapter.data
        // Keeps only the selected items, in adapter order, with capacity sized to the full list.
        return source.filter {
            it.isSelected
        }.mapTo(ArrayList(source.size)) {
            it.url
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.distribution_fragment_share_firend
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super so the base teardown finishes before the map is emptied.
        clearViewCache()
    }
}
