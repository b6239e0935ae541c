/*
 * Shows three agreement entries plus a back button. Each throttled click takes the ISettingService
 * from the setting module provider and calls applyScene with the matching AgreementType: user,
 * privacy or logoff. What gets shown is left to that service.
 */
package com.sx.setting.mvvm.fragment

import androidx.navigation.fragment.findNavController
import com.sx.core.base.BaseFragment
import com.sx.core.consts.AgreementType
import com.sx.core.ktx.setOnThrottledClick
import com.sx.core.router.provider.ISettingService
import screen.ScreenUtils
import com.sx.setting.R
import com.sx.setting.databinding.FragmentAgreementBinding
import account.AccountHelper

class AgreementFragment : BaseFragment<FragmentAgreementBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_agreement
    }

    /**
     * 初始化视图
     */
    override fun initView() {
        // Padding by the status bar height keeps the title bar below the status bar.
        bindView.titleLayout.titleBar.setPadding(0, ScreenUtils.getStatusBarHeight(requireContext()), 0, 0)
        bindView.titleLayout.backIv.setOnThrottledClick {
            findNavController().navigateUp()
        }
        bindView.titleLayout.titleTv.text = "查看协议"
        bindView.userSb.setOnThrottledClick {
            (AccountHelper.getSettingModule().getProvider().get() as ISettingService).applyScene(AgreementType.USER_AGREEMENT)
        }
        bindView.privacySb.setOnThrottledClick {
            (AccountHelper.getSettingModule().getProvider().get() as ISettingService).applyScene(AgreementType.PRIVACY_AGREEMENT)
        }
        bindView.logoffSb.setOnThrottledClick {
            (AccountHelper.getSettingModule().getProvider().get() as ISettingService).applyScene(AgreementType.LOGOFF_AGREEMENT)
        }
    }

    /**
     * Nothing to load: the page holds only static entries.
     */
    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
