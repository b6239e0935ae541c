/*
 * Lets the user set a new password in two masked fields and submit it through the shared
 * SettingViewModel. Each field has an eye toggle that switches its masking and icon, and both
 * fields are capped at 16 characters. A watcher on both fields enables the submit button only
 * while both hold text. On success the screen pops back to safeBindFragment, while the title back
 * arrow and the system back button both go through exitPage.
 */
package com.sx.setting.mvvm.fragment

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.navigation.fragment.findNavController
import com.sx.core.base.BaseFragment
import com.sx.core.ktx.setThrottledClickListener
import screen.ScreenUtils
import com.sx.setting.R
import com.sx.setting.databinding.FragmentChangePasswordBinding
import com.sx.setting.mvvm.vm.SettingViewModel
import toast.ToastUtils

class ChangePasswordFragment : BaseFragment<FragmentChangePasswordBinding>() {
    /**
     * Created on first use, so obtainViewModel runs only once the fragment is attached.
     */
    private val settingViewModel: SettingViewModel by lazy {
        obtainViewModel(SettingViewModel::class.java)
    }
    /**
     * Tracks the first field's toggle; false means masked, matching the
     * PasswordTransformationMethod set in initView.
     */
    private var passwordVisible = false
    private var confirmVisible = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_change_password
    }

    override fun initView() {
        bindView.titleLayout.titleBar.setPadding(0,ScreenUtils.getStatusBarHeight(requireContext()),0,0)
        bindView.titleLayout.backIv.setThrottledClickListener {
            exitPage()
        }
        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher

        // Because the callback is tied to viewLifecycleOwner, it is removed when this fragment's
        // view is destroyed, so system back reaches exitPage only while this screen is shown.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                exitPage()
            }
        })
        bindView.titleLayout.titleTv.text = "设置新密码"
        bindView.tvPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        bindView.tvPasswordAgain.transformationMethod = PasswordTransformationMethod.getInstance()
        bindView.ivEye.setThrottledClickListener {
            passwordVisible = !passwordVisible
            bindView.ivEye.setImageDrawable(AppCompatResources.getDrawable(requireContext(),
                if (passwordVisible) R.drawable.ic_show_password else R.drawable.ic_close_password))
            bindView.tvPassword.transformationMethod = if (passwordVisible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            // Changing transformationMethod can move the cursor, so it is put back after the last
            // character; with "abc12345" the selection becomes 8.
            bindView.tvPassword.setSelection(bindView.tvPassword.text.toString().length)
        }

        bindView.ivEyeAgain.setThrottledClickListener {
            confirmVisible = !confirmVisible
            bindView.ivEyeAgain.setImageDrawable(AppCompatResources.getDrawable(requireContext(),
                if (confirmVisible) R.drawable.ic_show_password else R.drawable.ic_close_password))
            bindView.tvPasswordAgain.transformationMethod = if (confirmVisible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            bindView.tvPasswordAgain.setSelection(bindView.tvPasswordAgain.text.toString().length)
        }
        // This sets the text class with the password variation, and it runs after the eye
        // toggles are wired, so the toggles keep working because they set transformationMethod
        // directly.
        bindView.tvPassword.inputType = android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
        // Assigning filters replaces any filters from the layout, and longer input is cut to 16
        // characters.
        bindView.tvPassword.filters =  arrayOf(InputFilter.LengthFilter(16))

        bindView.tvPasswordAgain.inputType = android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
        bindView.tvPasswordAgain.filters =  arrayOf(InputFilter.LengthFilter(16))

        val watchers = listOf(bindView.tvPassword, bindView.tvPasswordAgain)
        // Either field's watcher reads both fields, so typing in one re-checks the pair.
        watchers.forEach { editText ->
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    val password = bindView.tvPassword.text.toString()
                    val confirm = bindView.tvPasswordAgain.text.toString()
                    // The button's enabled state changes only here, so until the first edit it
                    // keeps whatever state the layout gives it.
                    bindView.submitTv.isEnabled = password.isNotEmpty() && confirm.isNotEmpty()
                }
            })
        }

        bindView.submitTv.setThrottledClickListener {
            val password = bindView.tvPassword.text.toString()
            val confirm = bindView.tvPasswordAgain.text.toString()

            // These checks still guard the click even though the watcher normally disables the
            // button for empty input.
            if (password.isEmpty()) {
                ToastUtils.show("请输入新密码")
                return@setThrottledClickListener
            }

            if (confirm.isEmpty()) {
                ToastUtils.show("请输入确认新密码")
                return@setThrottledClickListener
            }

            // Both values go to the view model unchanged, and the lambda runs only on the path
            // changePassword treats as success.
            settingViewModel.changePassword(password,confirm) {
                ToastUtils.showSuccess("设置成功")
                // If safeBindFragment is not on the back stack, popBackStack returns false and
                // nothing is popped.
                findNavController().popBackStack(
                    R.id.safeBindFragment,//弹回到目标页面
                    false // false 表示目标页面本身不出栈
                )
            }

        }


    }

    private fun exitPage() {
        // The flag is set before leaving, so code reading the shared view model can tell that this
        // screen was left without submitting.
        settingViewModel.isCancelled = true
        findNavController().navigateUp()
    }

    override fun initData() {

    }

}
