/*
 * Second step of account cancellation: the user requests an SMS code, types it in and submits it
 * to the shared SettingViewModel. Requesting a code starts the countdown view only once the view
 * model reports success. A successful verification moves on to the finish screen, and a failure
 * shows the returned message as a toast. initData shows the cached phone number and sets the view
 * model's verification scene to cancellation.
 */
package com.sx.setting.mvvm.fragment

import android.text.Editable
import android.text.TextWatcher
import androidx.navigation.fragment.findNavController
import com.sx.core.base.BaseFragment
import com.sx.core.consts.AuthScene
import com.sx.core.ktx.setClickListener
import screen.ScreenUtils
import com.sx.setting.R
import com.sx.setting.databinding.FragmentLogoffVerifyBinding
import com.sx.setting.mvvm.vm.SettingViewModel
import toast.ToastUtils

class LogoffVerifyFragment : BaseFragment<FragmentLogoffVerifyBinding>() {

    private val viewModel: SettingViewModel by lazy {
        obtainViewModel(SettingViewModel::class.java)
    }

    override fun initView() {
        // 设置标题栏点击返回功能
        bindView.titleLayout.titleBar.setPadding(
            0, ScreenUtils.getStatusBarHeight(requireContext()), 0, 0
        )
        bindView.titleLayout.backIv.setClickListener {
            findNavController().navigateUp()
        }
        bindView.titleLayout.titleTv.text = "注销账号"
        bindView.codeCdv.setClickListener {
            // The countdown starts inside the success callback, so a failed send leaves the button
            // ready for another request.
            viewModel.sendCode {
                bindView.codeCdv.startCountdown()
            }
        }
        bindView.codeEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val verifyCode = bindView.codeEt.text.toString()
                // Any non-empty input enables submit; the length and format of the code are left
                // to the server-side check.
                bindView.submitTv.isEnabled = verifyCode.isNotEmpty()
            }
        })
        // 再次确认按钮点击事件
        bindView.submitTv.setClickListener {
            val verifyCode = bindView.codeEt.text.toString()
            // The first lambda runs on success and the trailing lambda gets the error message.
            viewModel.verifyCode(verifyCode, {
                findNavController().navigate(R.id.action_logoffVerifyFragment_to_logoffFinishFragment)
            }) {
                ToastUtils.showToast(it)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_logoff_verify

    override fun initData() {
        bindView.phoneTextView.text = viewModel.userInfo?.mobile
        // verifyCode reads this scene, so it must be set before a code can be submitted.
        viewModel.verifyInfo = AuthScene.CANCEL
    }

}
