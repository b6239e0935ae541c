/*
 * Password login screen that collects a phone number and password, checks them, and passes them to
 * the LoginViewModel; on success it finishes the activity with RESULT_OK. The login button is
 * enabled only when both trimmed fields are non-empty. The back press and the title back icon
 * follow one rule: in password-login mode they close the activity, and in any other mode they pop
 * one navigation step. Both forgot-password links set the view model's fallback mode before they
 * open the verify-code screen. As a keyboard callback, the fragment slides the input container up
 * while the keyboard is open and back down when it closes, hiding the title and logo meanwhile.
 */
package com.sx.user.ui.fragment

import android.animation.ObjectAnimator
import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.navigation.fragment.findNavController
import app.auth.LoginScene
import app.util.KeyboardListener
import com.sx.core.base.BaseFragment
import com.sx.core.ktx.setOnThrottledClick
import screen.ScreenUtils
import com.sx.user.R
import com.sx.user.api.LoginType
import com.sx.user.databinding.FragmentLoginByPasswordBinding
import com.sx.user.vm.LoginViewModel
import tracker.ActivityTracker
import app.prefs.UserManager
import toast.ToastUtils

class LoginByPasswordFragment : BaseFragment<FragmentLoginByPasswordBinding>(), KeyboardListener.KeyboardCallback {

    /**
     * Created lazily through obtainViewModel, so no view model exists until a listener or initData
     * first uses it.
     */
    private val viewModel by lazy { obtainViewModel(LoginViewModel::class.java) }
    /**
     * Both fields hold trimmed text copied by the text watchers and stay null until their field
     * first changes.
     */
    private var phone: String? = null
    private var password: String? = null
    /**
     * False means the password is masked, which matches the transformation set at the start of
     * initView.
     */
    private var passwordVisible = false

    // 使用OnBackPressedCallback处理返回事件
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // This is the same branch as the back icon handler, so a change to one must be copied
            // to the other.
            if (viewModel.loginMode == LoginScene.LOGIN_PASSWORD) {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            } else {
                findNavController().navigateUp()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_login_by_password

    override fun initView() {
        // The top padding equals the status bar height, so the content starts below the status
        // bar.
        bindView.rootLayout.setPadding(0, ScreenUtils.getStatusBarHeight(requireContext()), 0, 0)

        // 初始化密码框
        bindView.tvPassword.transformationMethod = PasswordTransformationMethod.getInstance()

        // 返回按钮点击处理
        bindView.commonTitleLayout.backIv.setOnThrottledClick {
            // This duplicates the back-press callback so that the icon and the system back gesture
            // behave alike.
            if (viewModel.loginMode == LoginScene.LOGIN_PASSWORD) {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            } else {
                findNavController().navigateUp()
            }
        }

        // 添加 OnBackPressedCallback
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        //找回密码样式
        val isForget1 = resources.getBoolean(R.bool.login_user_forget_one)
        // A boolean resource chooses which of the two forget-password layouts is shown, and
        // exactly one of them is visible.
        bindView.forgetView.visibility = if (isForget1) View.VISIBLE else View.GONE
        bindView.forgetView2.visibility = if (isForget1) View.GONE else View.VISIBLE

        // 密码卡片 显示隐藏
        bindView.ivEye.setOnThrottledClick {
            // The state is flipped first, and then both the eye icon and the transformation are
            // chosen from the new value.
            passwordVisible = !passwordVisible
            bindView.ivEye.setImageDrawable(
                run {
                    val drawableId = if (passwordVisible) R.drawable.ic_show_password else R.drawable.ic_close_password
                    AppCompatResources.getDrawable(requireContext(), drawableId)
                }
            )

            bindView.tvPassword.transformationMethod = if (passwordVisible) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
            // 将光标置于文本末尾
            bindView.tvPassword.setSelection(bindView.tvPassword.text.toString().length)
        }

        // 登录按钮初始化
        bindView.confirmBottom.tvConfirm.apply {
            text = "登录"
            // The button starts disabled and only the two text watchers below enable it.
            isEnabled = false
            setOnThrottledClick {
                submitLogin()
            }
        }

        // 手机号输入监听
        bindView.phoneNumberInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The text is trimmed, so input made only of spaces counts as empty. Each watcher
                // checks its own new value together with the last value stored by the other
                // watcher, so the order of typing does not matter.
                phone = bindView.phoneNumberInput.text.toString().trim()
                bindView.confirmBottom.tvConfirm.isEnabled = !phone.isNullOrEmpty() && !password.isNullOrEmpty()
            }
        })

        // 密码输入监听
        bindView.tvPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                password = bindView.tvPassword.text.toString().trim()
                bindView.confirmBottom.tvConfirm.isEnabled = !phone.isNullOrEmpty() && !password.isNullOrEmpty()
            }
        })

        // 忘记密码
        bindView.tvForgetPassword.setOnThrottledClick {
            // The fallback mode is set before navigating, so it is already in the view model when
            // the verify-code screen opens.
            viewModel.fallbackMode = LoginScene.FORGET_PASSWORD
            // 切换到验证码登录
            findNavController().navigate(R.id.action_loginByPasswordFragment_to_loginVerifyCodeFragment)
        }

        bindView.tvForgetPassword2.setOnThrottledClick {
            viewModel.fallbackMode = LoginScene.FORGET_PASSWORD
            // 切换到验证码登录
            findNavController().navigate(R.id.action_loginByPasswordFragment_to_loginVerifyCodeFragment)
        }

        // This registers the fragment for keyboard show and hide callbacks, and it is skipped if
        // no activity is attached.
        activity?.let { KeyboardListener.create(it).setListener(this) }
    }

    override fun initData() {
        // Only a stored phone of exactly 11 characters is filled in. The setText call triggers the
        // phone watcher, so phone is set too, but the button stays disabled until a password is
        // typed.
        if (UserManager.getPhone().length == 11) {
            viewModel.loginPhone = UserManager.getPhone()
            bindView.phoneNumberInput.setText(viewModel.loginPhone)
        }
        // INVISIBLE keeps the logo's space in the layout when isPending is false.
        bindView.commonTitleLayout.ivLogo.visibility = if (viewModel.isPending) View.VISIBLE else View.INVISIBLE
    }

    private fun submitLogin() {
        // A null phone also fails this check, because null is not equal to 11. Only the length is
        // checked, not the characters.
        if (phone?.length != 11) {
            ToastUtils.showToast("手机号码格式不正确")
            return
        }
        viewModel.loginPhone = phone ?: ""
        // On success the user is saved, a toast is shown and the activity finishes with RESULT_OK.
        // On failure the returned message is shown as a toast.
        viewModel.login(
            LoginType.PASSWORD,
            password,
            null,
            null,
            success = { user ->
                // 登录成功逻辑
                viewModel.saveUser(user)
                ToastUtils.showSuccess("登录成功")
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            },
            failed = { ToastUtils.showToast(it) }
        )
    }

    /**
     * 键盘弹出时触发的方法。
     * @param keyboardHeight 键盘的高度
     */
    override fun onKeyboardShown(keyboardHeight: Int) {
        val containerView = bindView.compatContainer

        val screenHeight = ScreenUtils.getScreenHeight(ActivityTracker.getContext())
        val bottomY = containerView.bottom
        // visibleHeight is the gap between the container's bottom edge and the bottom of the
        // screen.
        val visibleHeight = screenHeight - bottomY

        // 计算视图需要移动的距离
        val actualOffset = if (ScreenUtils.hasNavigationBar()) {
            visibleHeight + ScreenUtils.getNavigationBarHeight(ActivityTracker.getContext())
        } else {
            visibleHeight
        }
        // Example: a screen of 2400 and a container bottom of 1900 give a gap of 500. A navigation
        // bar of 120 raises the offset to 620. A keyboard of 900 then gives -(900 - 620) = -280,
        // which lifts the container by 280 px.
        val targetTranslationY = -(keyboardHeight - actualOffset).toFloat()
        // The animation always starts from 0 rather than from the current translation.
        val animator = ObjectAnimator.ofFloat(containerView, "translationY", 0f, targetTranslationY)
        animator.duration = 300
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()

        // 隐藏 logo
        bindView.commonTitleLayout.ivLogo.visibility = View.GONE
        bindView.commonTitleLayout.titleTv.visibility = View.GONE
    }

    /**
     * 键盘隐藏时触发的方法。
     */
    override fun onKeyboardHidden() {
        // 键盘隐藏时，恢复视图位置
        val containerView = bindView.compatContainer
        // The animation starts from the current translationY, so the container returns to its
        // place from wherever the show animation stopped.
        val animator = ObjectAnimator.ofFloat(containerView, "translationY", containerView.translationY, 0f)
        animator.duration = 300
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()

        // 显示 logo
        bindView.commonTitleLayout.ivLogo.visibility = if (viewModel.isPending) View.VISIBLE else View.INVISIBLE
        bindView.commonTitleLayout.titleTv.visibility = View.VISIBLE
    }

}
