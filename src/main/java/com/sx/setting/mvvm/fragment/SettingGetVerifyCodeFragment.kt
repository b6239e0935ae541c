/*
 * Shows the first step of a verification-code flow. It titles the screen from the scene already
 * held in the view model and shows the user's mobile number. On tap it requests a code and moves
 * to the code-check screen only from sendCode's callback.
 */
package com.sx.setting.mvvm.fragment

import androidx.navigation.fragment.findNavController
import com.sx.core.base.BaseFragment
import com.sx.core.consts.AuthScene
import com.sx.core.ktx.setOnThrottledClick
import screen.ScreenUtils
import com.sx.setting.R
import com.sx.setting.databinding.FragmentSettingGetVerifycodeBinding
import com.sx.setting.mvvm.vm.SettingViewModel

class SettingGetVerifyCodeFragment : BaseFragment<FragmentSettingGetVerifycodeBinding>() {

  private val settingViewModel by lazy {
    obtainViewModel(SettingViewModel::class.java)
  }

  override fun getLayoutId(): Int {
    return R.layout.fragment_setting_get_verifycode
  }

  override fun initView() {
    bindView.titleLayout.titleBar.setPadding(
      0,
      ScreenUtils.getStatusBarHeight(requireContext()),
      0, 0
    )
    bindView.titleLayout.backIv.setOnThrottledClick {
      findNavController().navigateUp()
    }
    // Only BIND_PHONE gets the change-phone title, and every other scene gets the set-new-password
    // title.
    bindView.titleLayout.titleTv.text = if (settingViewModel.verifyInfo==
      AuthScene.BIND_PHONE){
      "换绑手机"
    }else{
      "设置新密码"
    }
    bindView.getCodeTv.setOnThrottledClick {
      // Navigation happens inside the callback, so a failed send leaves the user on this screen.
      settingViewModel.sendCode {
        findNavController().navigate(R.id.action_settingGetVerifyCodeFragment_to_settingCheckVerifyCodeFragment)
      }
    }
  }

  override fun initData() {
    // If userInfo is null the text is set to null, which shows an empty field.
    bindView.phoneBar.getRightView().text = settingViewModel.userInfo?.mobile
  }
}
