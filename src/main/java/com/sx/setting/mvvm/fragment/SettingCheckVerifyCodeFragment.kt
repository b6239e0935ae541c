/*
 * Lets the user type the code sent for a phone rebind or password change, then checks it through
 * SettingViewModel. The view model's verifyInfo picks both the title and which screen opens after
 * a successful check. A 60-second resend countdown starts when the screen loads, and again after
 * each successful resend request, which also disables the resend text until the countdown
 * finishes.
 */
package com.sx.setting.mvvm.fragment

import android.os.CountDownTimer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.sx.core.base.BaseFragment
import com.sx.core.consts.AuthScene
import com.sx.core.ktx.clickWithDebounce
import screen.ScreenUtils
import com.sx.setting.R
import com.sx.setting.databinding.FragmentSettingCheckVerifycodeBinding
import com.sx.setting.mvvm.vm.SettingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import verifycode.VerificationCodeListener
import toast.ToastUtils

class SettingCheckVerifyCodeFragment : BaseFragment<FragmentSettingCheckVerifycodeBinding>() {
    private val viewModel: SettingViewModel by lazy {
        obtainViewModel(SettingViewModel::class.java) as SettingViewModel
    }

    override fun getLayoutId(): Int = R.layout.fragment_setting_check_verifycode

    /**
     * Holds the timer returned by start() in startCountDown.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Ticks every 1000 ms; integer division floors the seconds, so 59500 ms left shows 59s.
     */
    private inner class ResendCountDownTimer(millis: Long) : CountDownTimer(millis, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val seconds = millisUntilFinished / 1000
            bindView.sendAgainTv.text = "重新发送（${seconds}s）"
        }

        override fun onFinish() {
            bindView.sendAgainTv.text = "重新发送"
            bindView.sendAgainTv.isEnabled = true
        }
    }

    /**
     * isCancelled is a one-shot skip: a call that finds it set clears it and starts no timer, so
     * the next call counts down normally.
     */
    private fun startCountDown(millis: Long) {
        // 标记已取消时只重置标记，不启动倒计时
        if (viewModel.isCancelled) {
            viewModel.isCancelled = false
            return
        }
        countDownTimer = ResendCountDownTimer(millis).start()
    }
    override fun initView() {
        bindView.titleLayout.titleBar.setPadding(0, ScreenUtils.getStatusBarHeight(requireContext()), 0, 0)

        // 返回退出
        bindView.titleLayout.backIv.clickWithDebounce {
            findNavController().navigateUp()
        }

        bindView.titleLayout.titleTv.text = if (viewModel.verifyInfo == AuthScene.BIND_PHONE) {
            "换绑手机"
        } else {
            "设置新密码"
        }

        // 重新发送验证码
        bindView.sendAgainTv.clickWithDebounce {
            // The resend text is disabled and the countdown started only in sendCode's success
            // callback, so a failed send leaves it tappable.
            viewModel.sendCode {
                bindView.sendAgainTv.isEnabled = false
                startCountDown(60 * 1000)
            }
        }

        // Focuses the code field 300 ms after setup; lifecycleScope cancels the wait if the view's
        // lifecycle owner is destroyed first.
        lifecycleScope.launch {
            delay(300)
            withContext(Dispatchers.Main) {
                bindView.verifyCodeEditText.requestFocus()
            }
        }

        bindView.verifyCodeEditText.setOnVerificationCodeChangedListener(object :
            VerificationCodeListener {
            override fun onInputCompleted(charSequence: CharSequence?) {
                // Reads the full text from the field rather than the callback's argument.
                val verifyCode = bindView.verifyCodeEditText.text.toString()
                // Both outcomes clear the field: on success before navigating, so a return to this
                // screen starts empty, and on failure so the code can be typed again.
                viewModel.verifyCode(verifyCode, {
                    // 校验通过，按场景跳转
                    bindView.verifyCodeEditText.setText("")
                    if (viewModel.verifyInfo == AuthScene.BIND_PHONE) {
                        findNavController().navigate(R.id.action_settingCheckVerifyCodeFragment_to_bindPhoneFragment)
                    } else {
                        findNavController().navigate(R.id.action_settingCheckVerifyCodeFragment_to_changePasswordFragment)
                    }
                }, {
                    // 校验失败
                    ToastUtils.showMessage(it)
                    bindView.verifyCodeEditText.setText("")
                })
            }

            override fun onCodeChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun initData() {
        startCountDown(60 * 1000)
    }


}
