/*
 * Shows the account security screen: the user's phone number, WeChat and QQ names, plus entries to
 * rebind the phone, change the password or cancel the account. Before opening the verify-code
 * screen, the phone and password taps write the flow's AuthScene into the view model's verifyInfo,
 * which the next screen reads to choose its title and where to go next. User info comes from the
 * view model's cached userInfo when present, or is fetched otherwise, and each later
 * userInfoLiveData emission binds the rows again.
 */
package com.sx.setting.mvvm.fragment

import androidx.navigation.fragment.findNavController
import com.sx.core.base.BaseFragment
import com.sx.core.consts.AuthScene
import com.sx.core.ktx.clickWithDebounce
import screen.ScreenUtils
import com.sx.setting.R
import com.sx.setting.api.bean.SettingUserInfo
import com.sx.setting.databinding.FragmentSafeBindBinding
import com.sx.setting.mvvm.vm.SettingViewModel
import toast.ToastUtils

class SafeBindFragment : BaseFragment<FragmentSafeBindBinding>() {

    private val viewModel: SettingViewModel by lazy {
        obtainViewModel(SettingViewModel::class.java) as SettingViewModel
    }

    /**
     * A null info, or a null field in it, sets the row's right text to null, which a TextView
     * shows as empty.
     */
    private fun bindUserInfo(info: SettingUserInfo?) {
        bindView.phoneSb.rightView.text = info?.mobile
        bindView.wechatBar.rightView.text = info?.wxName
        bindView.qqBar.rightView.text = info?.qqName
    }

    override fun getLayoutId(): Int = R.layout.fragment_safe_bind

    override fun initView() {
        bindView.titleLayout.titleBar.setPadding(0, ScreenUtils.getStatusBarHeight(requireContext()), 0, 0)

        // 返回退出
        bindView.titleLayout.backIv.clickWithDebounce {
            findNavController().navigateUp()
        }
        // 页面标题
        bindView.titleLayout.titleTv.text = "安全与绑定"

        // 手机号
        bindView.phoneSb.clickWithDebounce {
            viewModel.verifyInfo = AuthScene.BIND_PHONE
            findNavController().navigate(R.id.action_safeBindFragment_to_settingGetVerifyCodeFragment)
        }

        // 修改密码
        bindView.passwordSb.clickWithDebounce {
            viewModel.verifyInfo = AuthScene.UPDATE_PASSWORD
            findNavController().navigate(R.id.action_safeBindFragment_to_settingGetVerifyCodeFragment)
        }

        // 注销账号
        bindView.logoutSb.clickWithDebounce {
            // Account cancellation opens only while the view model's cancelAllowed is true;
            // otherwise a tip says a cancellation was already made within 15 days.
            if (viewModel.cancelAllowed) {
                findNavController().navigate(R.id.action_safeBindFragment_to_logoffFragment)
            } else {
                ToastUtils.showTip("15天内，您已注销过一次，您可在15天后注销账号")
            }
        }
    }



    override fun initData() {
        // With no cached info the rows stay as laid out until the fetch result arrives through the
        // observer below.
        if (viewModel.userInfo == null) {
            viewModel.fetchUserInfo()
        } else {
            bindUserInfo(viewModel.userInfo)
        }

        viewModel.userInfoLiveData.observe(this) {
            bindUserInfo(it)
        }
    }


}
