/*
 * Runs the verification-code login screen, where the user enters a phone number and then requests
 * a code. It also handles the password and QQ/WeChat alternatives and an agreement checkbox that
 * gates these actions. Shared state lives in LoginViewModel: fallbackMode switches between normal
 * login and the forget-password flow, and loginPhone, loginType and token are written before
 * navigating on. Keyboard callbacks slide the input block up or down. Back presses, the title back
 * icon and a successful phone binding all go through the same exit rule.
 */
package com.sx.user.ui.fragment

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.sx.core.base.BaseDialog
import com.sx.core.base.BaseFragment
import com.sx.core.consts.AgreementType
import com.sx.core.consts.AuthScene
import com.sx.core.ktx.getTrimmedText
import com.sx.core.ktx.onThrottledClick
import com.sx.core.router.provider.ILoginService
import screen.ScreenUtils
import com.sx.social.login.QQLogin
import com.sx.social.login.WXLogin
import com.sx.social.login.listener.OnLoginListener
import com.sx.user.R
import com.sx.user.api.LoginType
import com.sx.user.databinding.FragmentLoginVerifycodeBinding
import com.sx.user.ui.activity.BindMobileActivity
import com.sx.user.ui.view.AgreeTipDialog
import com.sx.user.ui.view.LoginDialogListener
import com.sx.user.ui.view.ThirdLoginDialog
import com.sx.user.vm.LoginViewModel
import app.auth.LoginScene
import app.util.KeyboardListener
import keyboard.KeyboardAware
import tracker.ActivityTracker
import app.prefs.UserManager
import account.AccountHelper
import toast.ToastUtils
import java.util.regex.Pattern

class LoginVerifyCodeFragment :
    BaseFragment<FragmentLoginVerifycodeBinding>(),
    KeyboardListener.KeyboardCallback,
    KeyboardAware {
    /**
     * Created lazily on first access, so nothing touches the view model before initView or
     * initData runs.
     */
    private val vm: LoginViewModel by lazy { obtainViewModel(LoginViewModel::class.java) }

    /**
     * Shared exit rule used by the system back key and by loginLauncher. In the forget-password
     * flow it resets fallbackMode to LOGIN and pops the nav stack; otherwise it finishes the host
     * activity with RESULT_OK.
     */
    private val backCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (vm.fallbackMode == LoginScene.FORGET_PASSWORD) {
                    vm.fallbackMode = LoginScene.LOGIN
                    findNavController().navigateUp()
                } else {
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }
            }
        }

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is started. When BindMobileActivity returns RESULT_OK, the screen leaves
     * by the same path as a back press.
     */
    private val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                backCallback.handleOnBackPressed()
            }
        }

    private val loginListener =
        object : OnLoginListener {
            // Receives the third-party token and exchanges it for an app login through vm.login,
            // passing null for the phone and code arguments.
            override fun onComplete(
                platform: Int,
                accessToken: String,
            ) {
                // Platform codes are mapped as QQ for 100 and WeChat for 101; any other value is
                // still sent, as UNKNOWN.
                val loginType =
                    when (platform) {
                        100 -> LoginType.QQ
                        101 -> LoginType.WECHAT
                        else -> LoginType.UNKNOWN
                    }

                vm.login(
                    loginType,
                    null,
                    accessToken,
                    null,
                    success = { user ->
                        // 未绑定手机时先去绑定手机
                        if (user != null && user.cacheUser) {
                            vm.loginType = loginType
                            vm.token = user.currentToken ?: ""
                            val intent = Intent(requireContext(), BindMobileActivity::class.java)
                            intent.putExtra("loginType", loginType)
                            intent.putExtra("token", user.currentToken)
                            loginLauncher.launch(intent)
                        } else {
                            // Normal path: the user is persisted and the whole activity closes,
                            // with no result code set here.
                            vm.saveUser(user)
                            ToastUtils.showSuccess("登录成功")
                            activity?.finish()
                        }
                    },
                    failed = {
                        ToastUtils.showError(it)
                    },
                )
            }

            override fun onError(
                platform: Int,
                message: String?,
            ) {
                ToastUtils.showError(message ?: "数据异常 请重新再试")
            }

            override fun onCancel(platform: Int) {
                ToastUtils.showError("授权失败！")
            }
        }

    // 协议文字
    private val agreementText = "已阅读并同意《用户协议》与《隐私政策》"

    override fun getLayoutId() = R.layout.fragment_login_verifycode

    /**
     * Sets up the views: status-bar padding, a confirm button that starts disabled, the input
     * watcher, back handling and the keyboard listener.
     */
    override fun initView() {
        bindView.rootLayout.setPadding(0, ScreenUtils.getStatusBarHeight(requireContext()), 0, 0)

        bindView.confirmBottom.tvConfirm.let { btn ->
            btn.isEnabled = false
            btn.text = "获取验证码"
            btn.onThrottledClick {
                sendVerifyCode()
            }
        }

        bindView.tvPhoneNumberInput.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Enables the button as soon as any character is present. The 11-digit check
                    // happens later, in sendVerifyCode.
                    val isEnable = !editable.isNullOrEmpty() && editable.length > 0
                    bindView.confirmBottom.tvConfirm.isEnabled = isEnable
                }
            },
        )

        // Duplicates backCallback's rule so the on-screen back icon behaves exactly like the
        // system back key.
        bindView.commonTitleLayout.backIv.onThrottledClick {
            if (vm.fallbackMode == LoginScene.FORGET_PASSWORD) {
                vm.fallbackMode = LoginScene.LOGIN
                findNavController().navigateUp()
            } else {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
        }

        // 拦截物理返回键
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)

        bindView.tvOtherLoginWay.onThrottledClick {
            handleOtherLogin()
        }

        // Registers this fragment as the keyboard callback, which drives onKeyboardShown and
        // onKeyboardHidden.
        activity?.let { KeyboardListener.create(it).setListener(this) }
    }

    /**
     * Slides inputLayout just far enough for its bottom edge to sit on the keyboard's top.
     * Example: screen 2400, layout bottom 1800, gap 600, keyboard 900, no nav bar gives -(900-600)
     * = -300, a 300px rise. With a 100px nav bar it gives -(900-700) = -200.
     */
    override fun onKeyboardShown(keyboardHeight: Int) {
        val inputLayout = bindView.inputLayout

        // 输入框底部到屏幕底部的距离
        val inputLayoutBottom = ScreenUtils.getScreenHeight(ActivityTracker.getTopActivity()) - inputLayout.bottom

        // 计算输入框需要上移的距离（负值表示向上移动）
        val targetTranslationY =
            if (ScreenUtils.isNavigationBarShown()) {
                -(keyboardHeight - (inputLayoutBottom + ScreenUtils.getNavigationBarHeight(ActivityTracker.getTopActivity())))
            } else {
                -(keyboardHeight - inputLayoutBottom)
            }

        // 执行平滑动画
        ObjectAnimator
            .ofFloat(inputLayout, "translationY", 0f, targetTranslationY.toFloat())
            .apply {
                duration = 300
                interpolator = AccelerateDecelerateInterpolator()
                start()
            }
        // 标题栏隐藏
        bindView.commonTitleLayout.ivLogo.visibility = View.GONE
        bindView.commonTitleLayout.tvSlogan.visibility = View.GONE
    }

    /**
     * Animates from wherever the layout currently sits back to 0, so it also reverses a partially
     * finished show animation.
     */
    override fun onKeyboardHidden() {
        val inputLayout = bindView.inputLayout

        // 执行反向动画，恢复到原位置
        ObjectAnimator
            .ofFloat(inputLayout, "translationY", inputLayout.translationY, 0f)
            .apply {
                duration = 300
                interpolator = AccelerateDecelerateInterpolator()
                start()
            }
        // 标题栏显示
        bindView.commonTitleLayout.ivLogo.visibility = if (vm.isPending) View.VISIBLE else View.INVISIBLE
        bindView.commonTitleLayout.tvSlogan.visibility = View.VISIBLE
    }

    /**
     * Applies the scene-dependent state once the views exist. Forget-password shows the title and
     * hides the alternative-login and agreement rows.
     */
    override fun initData() {
        bindView.commonTitleLayout.ivLogo.visibility = if (vm.isPending) View.VISIBLE else View.INVISIBLE
        bindView.commonTitleLayout.titleTv.visibility = if (vm.fallbackMode == LoginScene.FORGET_PASSWORD)View.VISIBLE else View.GONE

        // 预填手机号
        if (UserManager.getLoginPhone().length == 11) {
            val loginPhone = UserManager.getLoginPhone()
            vm.loginPhone = loginPhone
            bindView.tvPhoneNumberInput.setText(vm.loginPhone)
            bindView.confirmBottom.tvConfirm.isEnabled = true
        }

        setupAgreementText()
        // 忘记密码流程屏蔽其它登录方式
        bindView.tvOtherLoginWay.visibility =
            if (vm.fallbackMode == LoginScene.FORGET_PASSWORD) View.GONE else View.VISIBLE
        bindView.llAgree.visibility =
            if (vm.fallbackMode == LoginScene.FORGET_PASSWORD) View.GONE else View.VISIBLE

        // 已同意协议或忘记密码时隐藏其它登录与协议
        bindView.tvOtherLoginWay.visibility =
            if (vm.isAgreementChecked || vm.fallbackMode == LoginScene.FORGET_PASSWORD) View.INVISIBLE else View.VISIBLE
        bindView.llAgree.visibility =
            if (vm.isAgreementChecked || vm.fallbackMode == LoginScene.FORGET_PASSWORD) View.INVISIBLE else View.VISIBLE
    }

    /**
     * 发送验证码
     */
    private fun sendVerifyCode() {
        // Checks run in a set order: empty, then length 11, then keyboard dismissal, then
        // agreement. Any failure returns before vm.loginPhone is overwritten or a request is sent.
        val inputString = bindView.tvPhoneNumberInput.getTrimmedText()
        if (inputString.isNullOrEmpty()) {
            ToastUtils.showWarning("请输入手机号")
            return
        }
        if (inputString.length != 11) {
            ToastUtils.showWarning("手机号格式不正确")
            return
        }
        // 先收键盘
        hideKeyboard(bindView.confirmBottom.tvConfirm)
        // The agreement counts as given if the view model already recorded it or the checkbox is
        // ticked. The forget-password flow skips this check entirely.
        if (!vm.isAgreementChecked && !bindView.agreeCheckBox.isChecked && vm.fallbackMode != LoginScene.FORGET_PASSWORD) {
            showAgreementTip()
            return
        }
        vm.loginPhone = inputString
        // The code scene depends on the flow: UPDATE_PASSWORD for forget-password, LOGIN
        // otherwise. The trailing lambda navigates to the code-check screen.
        vm.sendVerifyCode(
            verifyCodeType = if (vm.fallbackMode == LoginScene.FORGET_PASSWORD) AuthScene.UPDATE_PASSWORD else AuthScene.LOGIN,
        ) {
            findNavController().navigate(R.id.action_loginVerifyCodeFragment_to_checkVerifyCodeFragment)
        }
    }

    /**
     * 设置协议文本
     */
    private fun setupAgreementText() {
        // 创建SpannableStringBuilder
        val spannableString = SpannableStringBuilder(agreementText)
        // 设置协议链接和内容
        val pattern = Pattern.compile("《(.*?)》")
        // The non-greedy group captures only the text between one pair of brackets, so the two
        // titles are collected separately.
        val matcher = pattern.matcher(agreementText)
        val texts = mutableListOf<String>()
        while (matcher.find()) {
            matcher.group(1)?.let { text -> texts.add(text) }
        }

        // 应用协议链接
        texts.indices.forEach { index ->
            // 找到协议的起始位置
            val agreementStart = spannableString.indexOf(texts[index])
            // 设置协议的可点击属性和下划线效果
            addAgreementSpans(texts[index], spannableString, agreementStart - 1, agreementStart + texts[index].length + 1)
        }

        // 应用颜色样式
        applyColorSpans(spannableString)

        // 设置TextView
        val textView = bindView.userAgreementText
        // Without LinkMovementMethod the ClickableSpans would render but never receive taps.
        textView.movementMethod = LinkMovementMethod.getInstance() // 启用链接点击
        textView.text = spannableString
    }

    /**
     * 添加协议链接和下划线样式
     */
    private fun addAgreementSpans(
        text: String,
        spannableString: SpannableStringBuilder,
        start: Int,
        end: Int,
    ) {
        // Dispatches on the exact title string, so a title in agreementText that matches neither
        // case produces a link that does nothing.
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    when (text) {
                        "用户协议" -> {
                            (AccountHelper.getInstance().loginProvider().get() as ILoginService).navigateByScene(AgreementType.USER_AGREEMENT)
                        }
                        "隐私政策" -> {
                            (AccountHelper.getInstance().loginProvider().get() as ILoginService).navigateByScene(AgreementType.PRIVACY_AGREEMENT)
                        }
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // The parent applies link styling first; only its underline is then turned
                    // off.
                    ds.isUnderlineText = false
                }
            },
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        // 单独设置下划线效果
        spannableString.setSpan(
            object : UnderlineSpan() {
                // An empty body draws nothing, so this span adds no underline.
                override fun updateDrawState(ds: TextPaint) {
                    // 不设置下划线
                }
            },
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }

    /**
     * 为协议文字设置不同颜色
     */
    private fun applyColorSpans(spannableString: SpannableStringBuilder) {
        // 为第一个协议部分设置第一个颜色（可按需修改）
        val color1 = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_login_text1))
        // 为第二个协议部分设置第二个颜色（可按需修改）
        val color2 = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_login_text1))
        // 应用颜色
        spannableString.setSpan(color1, 6, 12, 5)
        // Covers the second bracketed title.
        spannableString.setSpan(color2, 13, 19, 5)
    }

    /**
     * 处理其他登录方式点击事件
     */
    private fun handleOtherLogin() {
        // 同意协议才往下执行
        if (!vm.isAgreementChecked && !bindView.agreeCheckBox.isChecked) {
            showAgreementTip()
            return
        }
        showOtherLoginDialog()
    }

    // 显示其它登录方式弹窗
    private fun showOtherLoginDialog() {
        // The dialog offers password login by navigation; WeChat and QQ both report back through
        // the shared loginListener.
        ThirdLoginDialog(requireContext())
            .setListener(
                object : LoginDialogListener {
                    override fun onPwdLoginClick(dialog: BaseDialog?) {
                        findNavController().navigate(R.id.action_loginVerifyCodeFragment_to_loginByPasswordFragment)
                    }

                    override fun onWxLoginClick(dialog: BaseDialog?) {
                        WXLogin(requireActivity()).login(loginListener)
                    }

                    override fun onQqLoginClick(dialog: BaseDialog?) {
                        QQLogin(requireActivity()).login(loginListener)
                    }
                },
            ).setWidth(-1)
            .setGravity(Gravity.BOTTOM)
            .show()
    }

    /**
     * 显示协议tip
     */
    private fun showAgreementTip() {
        // A toast and a tooltip anchored to the checkbox both prompt the user, while the agreement
        // row shakes.
        ToastUtils.showWarning("请先勾选《用户协议》与《隐私政策》")
        // Posted so that llAgree has been laid out and its height is its measured value. That
        // height, negated, is used as the tooltip's vertical offset.
        bindView.llAgree.post {
            val distance = -bindView.llAgree.height
            val offsetPx = ScreenUtils.dp2px(-16f)
            AgreeTipDialog(requireContext()).setOffsetY(distance).setOffsetX(offsetPx).show(bindView.agreeCheckBox)
            // The shake runs on the whole agreement row, not only the checkbox.
            val shakeAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.shark_anim)
            bindView.llAgree.startAnimation(shakeAnim)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
