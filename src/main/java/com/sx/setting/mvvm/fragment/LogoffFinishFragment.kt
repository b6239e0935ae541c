/*
 * The final step of account deletion, with a confirm button that counts down before it can be
 * used. Once tapped, the button calls the view model's deleteAccount. On success the callback
 * toasts, logs out, clears the account helper and finishes the host activity, in that order.
 */
package com.sx.setting.mvvm.fragment

import account.AccountHelper
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.sx.core.base.BaseFragment
import com.sx.core.ktx.finishActivity
import com.sx.core.ktx.setThrottledClickListener
import com.sx.core.manager.LoginManager2
import screen.ScreenUtils
import com.sx.setting.R
import com.sx.setting.databinding.FragmentLogoffFinishBinding
import com.sx.setting.mvvm.vm.SettingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toast.ToastUtils

/**
 * 注销账号
 */
class LogoffFinishFragment : BaseFragment<FragmentLogoffFinishBinding>() {

    private val viewModel by lazy { obtainViewModel(SettingViewModel::class.java) }

    override fun initView() {
        bindView.titleLayout.titleBar.setPadding(
            0, ScreenUtils.getStatusBarHeight(requireContext()), 0, 0
        )

        //返回
        bindView.titleLayout.backIv.setThrottledClickListener (){
            findNavController().navigateUp()
        }

        bindView.titleLayout.titleTv.text = "注销账号"

        //注销
        bindView.logoffTv.setThrottledClickListener{
            // The local session is cleared only inside this callback, so nothing happens locally
            // unless deleteAccount invokes it.
            viewModel.deleteAccount{
                ToastUtils.show("注销成功")
                LoginManager2.logout()
                AccountHelper.instance.clear()
                finishActivity()
            }
        }

    }

    override fun initData() {
        //倒计时结束后才可确认注销
        lifecycleScope.launch {
            // Each pass waits 1 s first. At 1 s the button shows "(2)" and is disabled, at 2 s
            // "(1)", and at 3 s the plain label with the button enabled.
            for (i in 2 downTo 0) {
                delay(1000)
                withContext(Dispatchers.Main){
                    bindView.logoffTv.let {
                        it.text = if (i > 0) "确认注销 (${i})" else "确认注销"
                        it.isEnabled = (i == 0)
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_logoff_finish
    }

}
