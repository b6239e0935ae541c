package com.sx.user.ui.fragment

import account.AccountHelper
import android.animation.ObjectAnimator
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.auth.LoginScene
import com.sx.core.base.BaseFragment
import com.sx.core.consts.AuthScene
import com.sx.core.ktx.finishActivity
import com.sx.core.ktx.getTrimmedText
import com.sx.core.ktx.setOnThrottledClick
import com.sx.core.router.provider.ILoginService
import screen.ScreenUtils
import com.sx.user.R
import com.sx.user.api.BindPhoneResultCode
import com.sx.user.api.LoginType
import com.sx.user.databinding.FragmentBindPhoneNumberBinding
import com.sx.user.vm.LoginViewModel
import app.util.KeyboardListener
import toast.ToastUtils
import tracker.ActivityTracker
import app.prefs.UserManager

class LoginBindMobileFragment : BaseFragment<FragmentBindPhoneNumberBinding>(),
    KeyboardListener.KeyboardCallback {
    private val viewModel: LoginViewModel by lazy {
        obtainViewModel(LoginViewModel::class.java)
    }
    private val binding get() = bindView

    private fun submitPhone() {
        val phone = binding.tvPhoneNumberInput.getTrimmedText()
        if (phone.isEmpty()) {
            ToastUtils.showToast("请输入手机号")
            return
        }
        // Only the length is checked here; digits or prefixes are not validated.
        if (phone.length != 11) {
            ToastUtils.showToast("手机号格式不正确")
            return
        }
        // 获取手机号检查开关
        val needCheckPhone = resources.getBoolean(R.bool.need_check_bind_phone)
        // Phone is stored in the view model and saved as last phone before any server check, so a
        // failed check still keeps it.
        viewModel.loginPhone = phone
        UserManager.saveLastPhone(phone)
        if (needCheckPhone) {
            viewModel.checkAccount(success = {
                viewModel.fallbackMode = LoginScene.BIND_PHONE
                findNavController().navigate(R.id.action_loginBindMobileFragment_to_checkVerifyCodeFragment)
            }, failed = { code, msg ->
                if (code == BindPhoneResultCode.BIND_PHONE_EXIST.code) {
                    // Phone already bound to another account: offers login with that account,
                    // binding anyway, or clearing the input.
                    val service = AccountHelper.getInstance().loginProvider().get() as ILoginService
                    service.loginWithFallbacks(requireActivity(),
                        { startVerify(LoginScene.LOGIN) },
                        { startVerify(LoginScene.BIND_PHONE) },
                        { binding.tvPhoneNumberInput.setText("") }
                    )
                } else if (code == BindPhoneResultCode.BIND_PHONE_REGISTERED.code) {
                    // Only QQ and WeChat have a display name; any other type passes an empty
                    // string to the dialog.
                    val loginType = when (viewModel.loginType) {
                        LoginType.QQ -> "QQ"
                        LoginType.WECHAT -> "微信"
                        else -> {
                            ""
                        }
                    }
                    val service = AccountHelper.getInstance().loginProvider().get() as ILoginService
                    service.showAuthDialog(requireActivity(), loginType,
                        { startVerify(LoginScene.BIND_PHONE) }, {
                            binding.tvPhoneNumberInput.setText("")
                        })
                } else {
                    ToastUtils.show(msg)
                }
            })
        } else {
            startVerify(LoginScene.BIND_PHONE)
        }
    }

    private fun startVerify(type: LoginScene) {
        // Only BIND_PHONE maps to its own code scene; every other scene sends a login code.
        viewModel.sendVerifyCode(if (type == LoginScene.BIND_PHONE) AuthScene.BIND_PHONE else AuthScene.LOGIN, success = {
            viewModel.fallbackMode = type
            findNavController().navigate(R.id.action_loginBindMobileFragment_to_checkVerifyCodeFragment)
        })
    }

    override fun initView() {
        binding.rootLayout.setPadding(
            0, ScreenUtils.getStatusBarHeight(requireContext()), 0, 0
        )
        binding.confirmBottom.tvConfirm.apply {
            text = "获取验证码"
            setOnThrottledClick { submitPhone() }
        }
        binding.tvPhoneNumberInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Button is disabled while the field is empty, so submitPhone's empty check
                // applies only if the button is enabled another way.
                binding.confirmBottom.tvConfirm.isEnabled = s != null && s.isNotEmpty()
            }
        })
        binding.commonTitleLayout.backIv.setOnThrottledClick { finishActivity() }
        activity?.let { KeyboardListener.create(it).setListener(this) }
    }

    override fun onKeyboardShown(keyboardHeight: Int) {
        val container = binding.linearContainer
        val layoutBottom = container.bottom
        val windowHeight = ScreenUtils.getScreenHeight(ActivityTracker.currentActivity())
        // Space between the container's bottom edge and the screen bottom, used to shrink how far
        // the container must rise.
        val bottomYpos = windowHeight - layoutBottom
        val navBarHeight = if (ScreenUtils.hasNavigationBar()) {
            bottomYpos + ScreenUtils.getNavigationBarHeight(ActivityTracker.currentActivity())
        } else {
            bottomYpos
        }
        // 上移输入区域，避免被键盘遮挡
        val moveUpDistance = -(keyboardHeight - navBarHeight).toFloat()
        val anim = ObjectAnimator.ofFloat(container, "translationY", 0f, moveUpDistance)
        anim.duration = 300
        anim.interpolator = AccelerateDecelerateInterpolator()
        anim.start()

        binding.commonTitleLayout.ivLogo.visibility = View.GONE
        binding.commonTitleLayout.tvSlogan.visibility = View.GONE
    }

    override fun onKeyboardHidden() {
        val container = binding.linearContainer
        // 恢复到初始位置
        val anim = ObjectAnimator.ofFloat(container, "translationY", container.translationY, 0f)
        anim.duration = 300
        anim.interpolator = AccelerateDecelerateInterpolator()
        anim.start()
        // Logo visibility follows isPending here and in initData, not simply reversing the GONE
        // set when the keyboard shows.
        binding.commonTitleLayout.ivLogo.isInvisible = !viewModel.isPending
        binding.commonTitleLayout.tvSlogan.visibility = View.VISIBLE
    }

    override fun getLayoutId() = R.layout.fragment_bind_phone_number

    override fun initData() {
        binding.commonTitleLayout.ivLogo.isInvisible = !viewModel.isPending
        binding.commonTitleLayout.titleTv.isVisible =
            viewModel.fallbackMode == LoginScene.FORGET_PASSWORD
        // A saved phone is restored only when it is exactly 11 characters, matching the submit
        // rule.
        if (UserManager.getLastPhone().length == 11) {
            viewModel.loginPhone = UserManager.getLastPhone()
            binding.tvPhoneNumberInput.setText(viewModel.loginPhone)
        }
    }
}
