/*
 * Changes the bound phone number. The user sends a code to an 11-digit number, enters it and
 * submits. On success the new mobile is stored, the session is ended and the login screen opens.
 * The title back button and the system back button both route through goBack. Submit is enabled
 * only while both fields are non-empty.
 */
package com.sx.setting.mvvm.fragment

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.sx.core.base.BaseFragment
import com.sx.core.ktx.finishActivity
import com.sx.core.ktx.setOnThrottledClick
import com.sx.core.manager.LoginManager2
import screen.ScreenUtils
import com.sx.setting.R
import com.sx.setting.databinding.FragmentBindPhoneBinding
import com.sx.setting.mvvm.vm.SettingViewModel
import account.AccountHelper
import app.prefs.UserManager
import toast.ToastUtils

class BindPhoneFragment : BaseFragment<FragmentBindPhoneBinding>() {
    private val viewModel by lazy { obtainViewModel(SettingViewModel::class.java) }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bind_phone
    }

    /**
     * 初始化视图
     */
    override fun initView() {
        bindView.titleLayout.titleBar.setPadding(0, ScreenUtils.getStatusBarHeight(requireContext()), 0, 0)
        bindView.titleLayout.backIv.setOnThrottledClick {
            goBack()
        }
        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed. While it is active, system back also goes through goBack instead of the
        // default pop.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    goBack()
                }
            },
        )

        bindView.titleLayout.titleTv.text = "换绑手机"
        bindView.codeCdv.setOnThrottledClick {
            val mobile = bindView.phoneEt.text.toString()
            // Only the length is checked: "12345" is rejected, and any 11 characters are passed to
            // sendCode.
            if (mobile.length != 11) {
                ToastUtils.show("请输入正确的手机号")
                return@setOnThrottledClick
            }

            viewModel.sendCode(mobile) {
                // The countdown starts inside the callback given to sendCode, not on click.
                bindView.codeCdv.startCountdown()
            }
        }
        bindView.submitTv.setOnThrottledClick {
           submitPhone()
        }
        val editTexts = listOf<TextView>(
            bindView.phoneEt,
            bindView.codeEt,
        )
        // Both fields share the same watcher logic, which reads both fields, so editing either one
        // recomputes the button's enabled state.
        editTexts.forEach { textView ->
            textView.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        bindView.submitTv.isEnabled =
                            bindView.phoneEt.text.toString().isNotEmpty() && bindView.codeEt.text.toString().isNotEmpty()
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                },
            )
        }
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun goBack() {
        // Set only on back navigation; the success path in submitPhone leaves it unset.
        viewModel.isCancelled = true
        findNavController().navigateUp()
    }

    private fun submitPhone() {
        val code = bindView.codeEt.text.toString()
        val phone = bindView.phoneEt.text.toString()
        if (code.isEmpty()) {
            ToastUtils.show("请输入验证码")
            return
        }
        if (phone.length != 11) {
            ToastUtils.show("请输入正确的手机号")
            return
        }
        viewModel.changePhone(phone, code) {
            ToastUtils.showSuccess("绑定成功")
            viewModel.userInfo?.mobile = phone
            UserManager.saveMobile(viewModel.userInfo?.mobile)
            // Reassigning the value notifies observers of userInfoLiveData about the new number.
            viewModel.userInfoLiveData.value = viewModel.userInfo
            viewModel.logout {
                LoginManager2.logout()
                // With inclusive false, the stack is popped back to safeBindFragment, which itself
                // stays. The login screen then opens and the hosting activity finishes.
                findNavController().popBackStack(R.id.safeBindFragment, false)
                AccountHelper.getLoginModule().openLogin()
                finishActivity()
            }
        }
    }
}
