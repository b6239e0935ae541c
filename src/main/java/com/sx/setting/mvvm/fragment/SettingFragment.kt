/*
 * Builds the account settings screen, where each row either moves within the navigation graph or
 * opens a page through AccountHelper. initView wires the click handlers, and initData loads user
 * info and subscribes to two streams. The login-state LiveData drives the version label. The
 * "user_info_update_success" bus event triggers a fresh user-info fetch.
 */
package com.sx.setting.mvvm.fragment

import android.view.View
import androidx.navigation.fragment.findNavController
import com.sx.core.base.BaseFragment
import com.sx.core.ktx.finishActivity
import com.sx.core.ktx.setOnThrottledClick
import com.sx.core.manager.LoginManager2
import screen.ScreenUtils
import com.sx.core.utils.VersionUtils
import com.sx.setting.R
import com.sx.setting.databinding.FragmentSettingBinding
import com.sx.setting.mvvm.vm.SettingViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import account.AccountHelper
import toast.ToastUtils

class SettingFragment : BaseFragment<FragmentSettingBinding>() {

  override fun getLayoutId(): Int {
    return R.layout.fragment_setting
  }

  /**
   * Resolved on first access, so initView, initData and the logout callback all use the same
   * instance.
   */
  private val settingViewModel by lazy {
    obtainViewModel(SettingViewModel::class.java)
  }

  override fun initView() {
    // Top padding equals the status bar height, which keeps the title bar content from being drawn
    // under the status bar.
    bindView.titleLayout.titleBar.setPadding(
      0, ScreenUtils.getStatusBarHeight(requireContext()), 0, 0
    )
    bindView.titleLayout.backIv.setOnThrottledClick { finishActivity() }
    bindView.logoutTv.setOnThrottledClick {
      AccountHelper.instance.router().providers().settingService().showConfirmDialog(
        requireContext(),
        "您确定要退出当前账号吗？","","取消","确定",{
          // Local cleanup runs only in the success callback of logout. It shows the toast, clears
          // LoginManager2 and opens the login page, then finishes the activity last.
          settingViewModel.logout(){
            ToastUtils.show("退出成功")
            LoginManager2.logout()
            AccountHelper.instance.loginPage().open()
            finishActivity()
          }
        },{

        })
    }
    bindView.userInfoSb.setOnThrottledClick {
      findNavController().navigate(R.id.action_userSettingFragment_to_userInfoSettingFragment)
    }
    bindView.myAddressSb.setOnThrottledClick {
      AccountHelper.instance.addressPage(false).open()
    }
    bindView.safeBindingSb.setOnThrottledClick {
      // 进入安全绑定模块
      findNavController().navigate(R.id.action_userSettingFragment_to_safeBindFragment)
    }
    bindView.myCommonSetting.setOnThrottledClick {
      findNavController().navigate(R.id.action_userSettingFragment_to_commonSettingFragment)
    }
    bindView.agreementSb.setOnThrottledClick {
      findNavController().navigate(R.id.action_userSettingFragment_to_agreementFragment)
    }
    bindView.aboutUsSb.setOnThrottledClick {
      findNavController().navigate(R.id.action_userSettingFragment_to_aboutUsFragment)
    }
    bindView.feedbackSb.setOnThrottledClick {
      AccountHelper.instance.feedbackPage().open()
    }
  }

  override fun initData() {
    settingViewModel.fetchUserInfo()

    // Each Boolean emitted here is used as hasNewVersion. observe(this) ties the subscription to
    // this fragment's lifecycle.
    AccountHelper.instance.router().providers().settingService().getLoginStateLiveData().observe(this) {
      updateVersionText(it)
    }

    // The payload is passed on, but onUserInfoUpdated refetches whether it is true or false.
    LiveEventBus.get<Boolean>("user_info_update_success").observe(this) {
      onUserInfoUpdated(it)
    }
  }

  /**
   * With true, the label shows the upgrade text and the icon is visible. With false, it shows
   * "当前版本" plus the version name, and the icon is set to GONE so it takes no layout space.
   */
  private fun updateVersionText(hasNewVersion: Boolean) {
    bindView.versionDescTextView.text = if (hasNewVersion) {
      "有新版本可升级"
    } else {
      "当前版本${VersionUtils.getVersionName()}"
    }
    bindView.versionNewIv.visibility = if (hasNewVersion) {
      View.VISIBLE
    } else {
      View.GONE
    }
  }

  private fun onUserInfoUpdated(success: Boolean) {
    settingViewModel.fetchUserInfo()
  }
}
