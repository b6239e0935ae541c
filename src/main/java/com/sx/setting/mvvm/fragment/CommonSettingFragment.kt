/*
 * Shows the general settings screen, which displays the measured cache size and offers to clear
 * it. Clearing first asks for confirmation through a dialog supplied by the setting service that
 * AccountHelper's page router returns. On confirm, CacheManager clears the cache on the IO
 * dispatcher, then the label is reset on the main thread. The initial size is read in initData.
 */
package com.sx.setting.mvvm.fragment

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.sx.core.base.BaseFragment
import com.sx.core.ktx.setThrottledClickListener
import com.sx.core.manager.CacheManager
import com.sx.core.router.provider.ISettingService
import screen.ScreenUtils
import com.sx.setting.R
import com.sx.setting.databinding.FragmentCommonSettingBinding
import account.AccountHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommonSettingFragment : BaseFragment<FragmentCommonSettingBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_common_setting
    }

    override fun initView() {
        bindView.titleLayout.titleBar.setPadding(0,ScreenUtils.getStatusBarHeight(requireContext()),0,0)
        bindView.titleLayout.backIv.setThrottledClickListener {
            findNavController().navigateUp()
        }
        bindView.titleLayout.titleTv.text = "通用设置"

        bindView.sbClear.setThrottledClickListener {
            // get() is cast straight to ISettingService, so any other returned type throws
            // ClassCastException on click.
            val service = AccountHelper.instance.getPageRouter().getSettingService().get() as ISettingService

            service.showConfirmDialog(
                context = requireContext(),
                title = "你确定要清除缓存吗",
                content = "",
                btnLeftText = "取消",
                btnRightText = "确定",
                listener = {
                    lifecycleScope.launch(Dispatchers.IO) {
                        // 清理缓存
                        CacheManager.clearCache(requireContext())

                        // 切回主线程刷新 UI
                        withContext(Dispatchers.Main) {
                            // A fixed "(0.0MB)" is shown after clearing instead of measuring again
                            // with getTotalCacheSize.
                            bindView.sbClear.setRightText("(0.0MB)")
                        }
                    }
                },
                cancelListener = {  }
            )
        }

    }

    override fun initData() {
        // This is the only place the real size is measured, and it runs on the calling thread.
        bindView.sbClear.setRightText(CacheManager.getTotalCacheSize(requireContext()))
    }
}
