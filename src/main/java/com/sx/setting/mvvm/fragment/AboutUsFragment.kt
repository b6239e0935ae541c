/*
 * Shows the about-us page with the app logo, name, description, service phone and version state.
 * initView sets up the title bar and click handlers, and initData asks AboutUsViewModel to fetch
 * the page data, then binds each AboutUsBean it emits to the views. The version row's click
 * depends on hasNewVersion, which only updateVersionState sets, from the Boolean emitted by the
 * setting service's getLoginStateLiveData. Until that first emission the flag stays false, so a
 * click shows the up-to-date toast.
 */
package com.sx.setting.mvvm.fragment

import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.navigation.fragment.findNavController
import com.sx.core.base.BaseFragment
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.setOnThrottledClick
import com.sx.core.router.provider.ISettingService
import com.sx.core.utils.AppUtils
import screen.ScreenUtils
import com.sx.setting.R
import com.sx.setting.api.bean.AboutUsBean
import com.sx.setting.databinding.FragmentAboutUsBinding
import com.sx.setting.mvvm.dialog.CallPhoneDialog
import com.sx.setting.mvvm.vm.AboutUsViewModel
import app.imageloader.ImageLoader
import account.AccountHelper
import toast.ToastUtils

class AboutUsFragment : BaseFragment<FragmentAboutUsBinding>() {
    private val viewModel by lazy { obtainViewModel(AboutUsViewModel::class.java) }
    /**
     * Read by the version row's click handler; written only in updateVersionState.
     */
    private var hasNewVersion: Boolean = false
    override fun getLayoutId(): Int {
        return R.layout.fragment_about_us
    }

    /**
     * 初始化视图
     */
    override fun initView() {
        // Top padding equal to the status bar height keeps the title bar content below the status
        // bar.
        bindView.titleLayout.titleBar.setPadding(0, ScreenUtils.getStatusBarHeight(requireContext()), 0, 0)
        bindView.titleLayout.backIv.setOnThrottledClick {
            findNavController().navigateUp()
        }
        bindView.titleLayout.titleTv.text = "关于我们"
        bindView.checkVersionSb.setOnThrottledClick {
            if (hasNewVersion) {
                (AccountHelper.getSettingModule()
                    .getProvider()
                    .get() as ISettingService)
                    .openSettings(requireActivity())
            } else {
                ToastUtils.show("您目前版本是最新版本")
            }
        }

        bindView.phoneTv.setOnThrottledClick {
            // The phone is read from the LiveData at click time, so a click before fetchAboutUs
            // has delivered a value passes null to setPhone.
            CallPhoneDialog(requireContext())
                .setPhone(viewModel.aboutUsLiveData.value?.servicePhone)
                .showDialog()

        }
        // ScrollingMovementMethod lets the description TextView scroll its own text instead of
        // needing a ScrollView.
        bindView.contentText.movementMethod = ScrollingMovementMethod.getInstance()
        bindView
    }

    /**
     * 初始化数据观察者
     */
    override fun initData() {
        viewModel.fetchAboutUs()
        viewModel.aboutUsLiveData.observe(this) {
            bindAboutInfo(it)
        }
        bindView.versionText.text = "Version ${AppUtils.getVersionName()}"
        (AccountHelper.getSettingModule().getProvider().get() as ISettingService).getLoginStateLiveData().observe(this) {
            updateVersionState(it)
        }
    }

    private fun bindAboutInfo(bean: AboutUsBean) {
        bindView.phoneTv.text = bean.servicePhone
        bindView.contentText.text = bean.description
        // The bean's logo value goes through ImageUrlHelper to build a full URL before loading.
        ImageLoader.load(bindView.logoImage, ImageUrlHelper.ImageUrlBuilder.getFullUrl(bean.logo))
        bindView.appNameText.text = bean.name
    }

    private fun updateVersionState(newVersion: Boolean) {
        hasNewVersion = newVersion
        // The same flag drives both the description text and the visibility of the new-version
        // indicator, so they always change together.
        bindView.versionDescText.text = if (newVersion) "有新版本可升级" else "当前为最新版"
        bindView.versionNewIv.visibility = if (newVersion) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
