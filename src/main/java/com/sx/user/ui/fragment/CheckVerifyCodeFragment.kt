/*
 * Runs the verification-code step for login, phone binding and password reset. initData starts a
 * 60-second resend countdown on the confirm button. initView wires the back and resend clicks,
 * focuses the code field, and submits the code through LoginViewModel each time the field reports
 * a change. The view model's fallbackMode decides which request is made and which scene a resend
 * uses. Keyboard callbacks lift the bottom container by the part of the keyboard that overlaps it
 * and hide the logo and slogan, then undo both when the keyboard closes.
 */
package com.sx.user.ui.fragment

import android.animation.ObjectAnimator
import android.app.Activity
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.sx.core.base.BaseFragment
import com.sx.core.consts.AuthScene
import com.sx.core.ktx.setThrottledClickListener
import screen.ScreenUtils
import com.sx.user.R
import com.sx.user.api.LoginType
import com.sx.user.databinding.FragmentCheckVerifycodeBinding
import com.sx.user.vm.LoginViewModel
import app.util.KeyboardListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.auth.LoginScene
import app.user.countdown.VerifyCodeTimer
import toast.ToastUtils
import tracker.ActivityTracker
import verifycode.OnVerificationCodeChangedListener

/**
 * Implements KeyboardCallback so that the KeyboardListener registered in initView can call
 * onKeyboardShown and onKeyboardHidden.
 */
class CheckVerifyCodeFragment : BaseFragment<FragmentCheckVerifycodeBinding>(), KeyboardListener.KeyboardCallback {
    /**
     * Created on first access; its fallbackMode and isPending drive every branch below.
     */
    private val loginViewModel by lazy { obtainViewModel(LoginViewModel::class.java) }

    override fun getLayoutId() = R.layout.fragment_check_verifycode

    override fun initData() {
        // isInvisible keeps the logo's layout space while hiding it; onKeyboardHidden applies the
        // same rule again.
        bindView.commonTitleLayout.ivLogo.isInvisible = !loginViewModel.isPending
        // The title is shown only in the forget-password flow.
        bindView.commonTitleLayout.titleTv.isVisible = loginViewModel.fallbackMode == LoginScene.FORGET_PASSWORD
        // Counts 60 000 ms in 1 000 ms ticks on the confirm button; requestVerifyCode starts an
        // identical timer after each successful send.
        VerifyCodeTimer(
            60 * 1000L,
            1000L,
            getString(R.string.verification_cod_timing),
            "重新发送(%ds)",
            requireContext(),
            bindView.bottomLayout.tvConfirm
        ).start()
    }

    override fun initView() {
        // Top padding equals the status bar height, so the content starts below the status bar.
        bindView.rootLayout.setPadding(0, ScreenUtils.getStatusBarHeight(requireContext()), 0, 0)
        KeyboardListener.create(requireActivity()).setListener(this)
        // The confirm button serves as the resend button, and its clicks are throttled.
        bindView.bottomLayout.tvConfirm.setThrottledClickListener {
            requestVerifyCode()
        }
        bindView.commonTitleLayout.backIv.setThrottledClickListener {
            findNavController().navigateUp()
        }

        // The focus request waits 300 ms and runs in the fragment's lifecycleScope, so it is
        // cancelled if that lifecycle ends first.
        lifecycleScope.launch {
            delay(300)
            withContext(Dispatchers.Main) {
                bindView.codeEditText.requestFocus()
            }
        }

        bindView.codeEditText.setOnVerificationCodeChangedListener(object :
            OnVerificationCodeChangedListener {
            override fun onCodeChanged(code: CharSequence?) {
                // The callback argument is ignored, and the field's full current text is submitted
                // instead.
                val code = bindView.codeEditText.text.toString()
                // BIND_PHONE calls loginWithVerifyCode, LOGIN calls login with the VERIFY_CODE
                // type, and every other mode verifies under the UPDATE_PASSWORD scene.
                when (loginViewModel.fallbackMode) {
                    LoginScene.BIND_PHONE -> {
                        // On success the user is saved, RESULT_OK is set and the host activity
                        // finishes; on failure the error is shown and the field is cleared for a
                        // new attempt.
                        loginViewModel.loginWithVerifyCode(
                            code,
                            success = {
                                loginViewModel.saveUser(it)
                                ToastUtils.success("登录成功")
                                activity?.setResult(Activity.RESULT_OK)
                                activity?.finish()
                            },
                            failed = {
                                ToastUtils.error(it)
                                bindView.codeEditText.setText("")
                            }
                        )
                    }

                    LoginScene.LOGIN -> {
                        // The two null arguments go unused in verify-code login; success and
                        // failure are handled as in the binding branch.
                        loginViewModel.login(
                            LoginType.VERIFY_CODE,
                            null,
                            code,
                            null,
                            success = {
                                loginViewModel.saveUser(it)
                                ToastUtils.success("登录成功")
                                activity?.setResult(Activity.RESULT_OK)
                                activity?.finish()
                            },
                            failed = {
                                ToastUtils.error(it)
                                bindView.codeEditText.setText("")
                            }
                        )
                    }

                    else -> {
                        // Only FORGET_PASSWORD does something on success, moving to the
                        // set-password screen; any other mode that reaches here does nothing after
                        // a successful check.
                        loginViewModel.verifyCode(
                            AuthScene.UPDATE_PASSWORD,
                            code,
                            success = {
                                if (loginViewModel.fallbackMode == LoginScene.FORGET_PASSWORD) {
                                    findNavController().navigate(R.id.action_checkVerifyCodeFragment_to_setPasswordFragment)
                                    bindView.codeEditText.setText("")
                                }

                            },
                            failed = {
                                ToastUtils.error(it)
                                bindView.codeEditText.setText("")
                            }
                        )

                    }
                }

            }

            override fun onBeforeCodeChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }
        })
    }

    private fun requestVerifyCode() {
        // FORGET_PASSWORD maps to UPDATE_PASSWORD, LOGIN maps to LOGIN, and anything else falls
        // back to BIND_PHONE.
        val scene = when (loginViewModel.fallbackMode) {
            LoginScene.LOGIN -> AuthScene.LOGIN
            LoginScene.FORGET_PASSWORD -> AuthScene.UPDATE_PASSWORD
            else -> AuthScene.BIND_PHONE
        }
        // The lambda runs only after a successful send; it restarts the countdown and clears any
        // code typed so far.
        loginViewModel.sendVerifyCode(
            scene
        ) {
            VerifyCodeTimer(
                60 * 1000L,
                1000L,
                getString(R.string.verification_cod_timing),
                "重新发送(%ds)",
                requireContext(),
                bindView.bottomLayout.tvConfirm
            ).start()
            bindView.codeEditText.setText("")
        }

    }

    override fun onKeyboardShown(keyboardHeight: Int) {
        val bottomBar = bindView.compatContainer
        // Space between the container's bottom edge and the screen bottom; the container is lifted
        // by whatever part of the keyboard (plus navigation bar) exceeds it.
        val distance = ScreenUtils.getScreenHeight(ActivityTracker.topActivity()) - bottomBar.bottom
        // Example: a screen height of 2000 and a container bottom at 1800 give a distance of 200;
        // with a 900 px keyboard and a 100 px navigation bar, the offset is -(900 - 300) = -600,
        // so the container rises 600 px.
        val offset =
            -(keyboardHeight - if (ScreenUtils.hasNavigationBar()) distance + ScreenUtils.getNavigationBarHeight(
                ActivityTracker.topActivity()
            ) else distance)
        // The animation always starts at translation 0, the resting position restored by
        // onKeyboardHidden.
        ObjectAnimator.ofFloat(
            bottomBar,
            "translationY",
            0f,
            offset.toFloat()
        ).apply {
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
        // The logo and slogan are hidden while the keyboard is open.
        bindView.commonTitleLayout.ivLogo.isVisible = false
        bindView.commonTitleLayout.tvSlogan.isVisible = false
    }

    override fun onKeyboardHidden() {
        val bottomBar = bindView.compatContainer
        // Starting from the current translationY lets a half-finished lift animation reverse
        // smoothly to 0.
        ObjectAnimator.ofFloat(bottomBar, "translationY", bottomBar.translationY, 0f).apply {
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
        bindView.commonTitleLayout.ivLogo.isInvisible = !loginViewModel.isPending
        bindView.commonTitleLayout.tvSlogan.isVisible = true
    }
}
