/*
 * Runs the screen where a user enters a new password twice and submits it through
 * LoginViewModel.resetPassword; on success it returns to the password-login destination. Text
 * watchers keep trimmed copies of both fields and enable the confirm button only when both are
 * non-empty. The eye icons switch each field between masked and plain text. The fragment also
 * listens for the soft keyboard: it slides the password block up while the keyboard is shown and
 * back down when it hides, hiding the title and logo in between.
 */
package com.sx.user.ui.fragment

import android.animation.ObjectAnimator
import android.text.Editable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.navigation.fragment.findNavController
import app.util.KeyboardListener
import com.sx.core.base.BaseFragment
import com.sx.core.ktx.setOnThrottledClick
import screen.ScreenUtils
import com.sx.user.R
import com.sx.user.databinding.FragmentSetPasswordBinding
import com.sx.user.vm.LoginViewModel
import tracker.ActivityTracker
import toast.ToastUtils
import toast.showToast

class SetPasswordFragment : BaseFragment<FragmentSetPasswordBinding>(), KeyboardListener.KeyboardCallback {


    /**
     * These flags record whether each field shows plain text. They start false to match the
     * masking that initView applies.
     */
    private var passwordVisible = false
    private var confirmPasswordVisible = false


    private val loginViewModel: LoginViewModel by lazy {
        obtainViewModel(LoginViewModel::class.java)
    }

    /**
     * These hold trimmed copies of the field text, written only by the text watchers. A field
     * holding only spaces therefore counts as empty.
     */
    private var password: String = ""
    private var confirmPassword: String = ""


    // 重置密码
    private fun resetPassword() {
        // The password is checked first, so with both fields empty only the "请输入密码" reminder
        // shows. Either empty case returns before the view model is called.
        when {
            password.isEmpty() -> {
                showToast(requireContext(), "请输入密码", R.drawable.ic_remind)
                return
            }

            confirmPassword.isEmpty() -> {
                showToast(requireContext(), "请输入确认密码", R.drawable.ic_remind)
                return
            }
        }
        // The lambda runs as the success callback. The non-inclusive popBackStack removes
        // everything above loginByPasswordFragment and leaves it on top.
        loginViewModel.resetPassword(password, confirmPassword) {
            ToastUtils.show("重置成功，请登录")
            findNavController().popBackStack(R.id.loginByPasswordFragment, false)
        }
    }

    override fun initView() {

        // The top padding equals the status bar height, so the content starts below the status
        // bar.
        bindView.rootLayout.setPadding(
            0,
            ScreenUtils.getStatusBarHeight(requireContext()), 0, 0
        )

        // 默认隐藏密码
        bindView.tvPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        bindView.tvConfirmPassword.transformationMethod =
            PasswordTransformationMethod.getInstance()


        bindView.ivEye.setOnThrottledClick {
            passwordVisible = !passwordVisible
            bindView.ivEye.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    if (passwordVisible) R.drawable.ic_show_password else R.drawable.ic_close_password
                )
            )
            bindView.tvPassword.transformationMethod =
                if (passwordVisible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            // This puts the cursor back at the end of the text after the transformation method is
            // swapped.
            bindView.tvPassword.setSelection(bindView.tvPassword.text.toString().length)
        }

        bindView.ivConfirmEye.setOnThrottledClick {
            confirmPasswordVisible = !confirmPasswordVisible
            bindView.ivConfirmEye.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    if (confirmPasswordVisible) R.drawable.ic_show_password else R.drawable.ic_close_password
                )
            )
            bindView.tvConfirmPassword.transformationMethod = if (confirmPasswordVisible)
                HideReturnsTransformationMethod.getInstance()
            else
                PasswordTransformationMethod.getInstance()
            bindView.tvConfirmPassword.setSelection(bindView.tvConfirmPassword.text.toString().length)
        }


        bindView.commonTitleLayout.backIv.setOnThrottledClick {
            findNavController().navigateUp()
        }

        bindView.confirmBottom.tvConfirm.apply {
            // The button starts disabled; only the text watchers below enable it.
            isEnabled = false
            text = "确认"
            setOnThrottledClick {
                resetPassword()
            }
        }

        // 设置密码输入监听
        bindView.tvPassword.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Example: password "abc" and confirm "  " trim to "abc" and "", so the button
                // stays disabled.
                password = bindView.tvPassword.text.toString().trim()
                bindView.confirmBottom.tvConfirm.isEnabled =
                    password.isNotEmpty() && confirmPassword.isNotEmpty()
            }
        })

        // 确认密码输入监听
        bindView.tvConfirmPassword.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                confirmPassword = bindView.tvConfirmPassword.text.toString().trim()
                bindView.confirmBottom.tvConfirm.isEnabled =
                    password.isNotEmpty() && confirmPassword.isNotEmpty()
            }
        })

        // If the fragment has no activity, no keyboard listener is registered and the layout never
        // moves.
        activity?.let { activity ->
            KeyboardListener.create(activity).setListener(this)
        }
    }

    /**
     * 键盘弹起
     */
    override fun onKeyboardShown(keyboardHeight: Int) {

        val layout = bindView.passwordLayout
        // re is the screen height minus the layout's bottom edge. Example: screen 2000 and bottom
        // 1400 give re 600. A 900 keyboard with no navigation bar then gives moveDistance 300;
        // with a 100 navigation bar it gives 200.
        val re = ScreenUtils.getScreenHeight(ActivityTracker.getTopActivity()) - layout.bottom
        val moveDistance = if (ScreenUtils.isNavigationBarShown()) {
            keyboardHeight - (re + ScreenUtils.getNavigationBarHeight(ActivityTracker.getTopActivity()))
        } else {
            keyboardHeight - re
        }
        // 使用属性动画平滑移动布局
        ObjectAnimator.ofFloat(layout, "translationY", 0f, -moveDistance.toFloat()).apply {
            duration = 300
            interpolator = android.view.animation.AccelerateDecelerateInterpolator()
            start()
        }

        // The logo and title are hidden while the keyboard is up.
        bindView.commonTitleLayout.ivLogo.visibility = View.GONE
        bindView.commonTitleLayout.titleTv.visibility = View.GONE
    }

    override fun onKeyboardHidden() {
        val layout = bindView.passwordLayout
        // 使用属性动画平滑恢复原始位置
        ObjectAnimator.ofFloat(layout, "translationY", layout.translationY, 0f).apply {
            duration = 300
            interpolator = android.view.animation.AccelerateDecelerateInterpolator()
            start()
        }

        // Same visibility rule as initData. INVISIBLE keeps the logo's space in the layout, unlike
        // GONE in onKeyboardShown.
        bindView.commonTitleLayout.ivLogo.visibility = if (loginViewModel.isPending) View.VISIBLE else View.INVISIBLE
        bindView.commonTitleLayout.titleTv.visibility = View.VISIBLE
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_set_password
    }

    /**
     * The logo shows only while loginViewModel.isPending is true; otherwise it keeps its space but
     * is not drawn.
     */
    override fun initData() {
        bindView.commonTitleLayout.ivLogo.visibility = if (loginViewModel.isPending) View.VISIBLE else View.INVISIBLE
    }

}
