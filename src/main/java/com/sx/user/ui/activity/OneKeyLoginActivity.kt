/*
 * Runs a one-key phone-number login and falls back to third-party, password or verification-code
 * login. onCreate builds the auth helper and its listeners, wraps them in a page controller and
 * asks for a login token. The token callbacks either log in with the token or send the user to
 * another login screen. A delayed handler message shows a loading dialog only if the auth page is
 * slow to appear. Any successful result closes the auth page and finishes this activity.
 */
package com.sx.user.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.sx.core.base.BaseDialog
import com.sx.core.base.SxApplication
import com.sx.core.dialog.SxDialogBuilder
import com.sx.core.manager.ActivityStackManager
import com.sx.core.manager.LoginManager2
import com.sx.social.login.QQLogin
import com.sx.social.login.WXLogin
import com.sx.social.login.listener.OnLoginListener
import com.sx.user.R
import com.sx.user.api.LoginType
import com.sx.user.ui.view.LoginDialogListener
import com.sx.user.ui.view.ThirdLoginDialog
import com.sx.user.vm.LoginViewModel
import app.auth.BaseAuthActivity
import app.auth.LoginUiConfigurer
import tracker.ActivityTracker
import app.prefs.UserManager
import account.AccountHelper
import toast.ToastUtils

@Route(path = "/login/OneKeyLoginActivity")
class OneKeyLoginActivity : AppCompatActivity() {

    private var authHelper: PhoneNumberAuthHelper? = null
    private var tokenResultListener: TokenResultListener? = null
    private var authPageController: BaseAuthActivity? = null
    private var authPageListener: BaseAuthActivity.Listener? = null
    private var loadingDialog: BaseDialog? = null
    /**
     * Read from a resource in onCreate. It chooses between AccountHelper flows and this module's
     * own login and bind activities.
     */
    private var isBattlePlatform = false
    private val TAG = OneKeyLoginActivity::class.java.simpleName
    private val viewModel: LoginViewModel by viewModels()

    /**
     * ID of the delayed "loading" message, so that hideLoading can cancel exactly that message.
     */
    private val authMessageWhat: Int = 0x102
    private val handler: Handler = Handler(Looper.getMainLooper(), Handler.Callback { msg: Message ->
        if (msg.what == authMessageWhat) {
            //拉起授权页较慢时显示loading
            if (loadingDialog == null && ActivityTracker.getCurrentActivity() != null) {
                loadingDialog = SxDialogBuilder(ActivityTracker.getCurrentActivity()!!)
                    .setCancelable(false)
                    .setMessage("正在拉起授权页...")
                    .build()
            }
            loadingDialog?.show()
        }
        true
    })

    private val loginLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            authHelper?.quitLoginPage()
            finish()
        }
    }

    /**
     * Shared by every WeChat and QQ entry point. The first argument picks the login type: 100
     * gives QQ, 101 gives WECHAT, and any other value stays UNKNOWN.
     */
    private val loginListener = object : OnLoginListener {
        override fun onComplete(s: Int, accessToken: String) {
            var type: LoginType = LoginType.UNKNOWN
            when (s) {
                100 -> type = LoginType.QQ
                101 -> type = LoginType.WECHAT
            }
            viewModel.login(type, null, accessToken, null, {
                // cacheUser means the account still needs a mobile number bound. Both branches
                // start the bind screen with request code 1000, and onActivityResult closes
                // everything on RESULT_OK. Otherwise the user is saved and the activity ends.
                if (it != null && it.cacheUser) {
                    if (isBattlePlatform) {
                        // The token is stored in UserManager first, so the AccountHelper bind flow
                        // can use it.
                        UserManager.setCurrentToken(it.currentToken)
                        AccountHelper.openBindMobile(1, type.type)
                            .startForResult(this@OneKeyLoginActivity, 1000)
                    } else {
                        viewModel.loginType = type
                        viewModel.token = it.currentToken ?: ""
                        val intent = Intent(
                            this@OneKeyLoginActivity,
                            BindMobileActivity::class.java
                        )
                        intent.putExtra("loginType", type)
                        intent.putExtra("token", it.currentToken)
                        startActivityForResult(intent, 1000)
                    }
                } else {
                    authHelper?.quitLoginPage()
                    viewModel.saveUser(it)
                    ToastUtils.show("登录成功")
                    finish()
                }
            }, {
                ToastUtils.show(it)
            })
        }

        override fun onCancel(s: Int) {
            ToastUtils.showError("授权失败！")
        }

        override fun onError(s: Int, s1: String?) {
            ToastUtils.showError(s1 ?: "数据异常 请重新再试")
        }
    }

    private fun toLogin(timeout: Int) {
        authHelper?.getLoginToken(this, timeout)
    }

    private fun checkEnvAvailable() {
        // The controller must be started before the token request, so the custom page is in place
        // when the helper shows it.
        authHelper?.checkEnvAvailable()
        authPageController?.start()
        toLogin(5000)
    }

    private fun hideLoading() {
        // Removing the pending message first means that, if a callback arrives within 500 ms, the
        // loading dialog is never created.
        handler.removeMessages(authMessageWhat)
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
        loadingDialog = null
    }

    private fun initAuthHelper(secret: String?) {
        tokenResultListener = object : TokenResultListener {
            // When the response parses, code 700000 just finishes. Any other code hands off to the
            // platform's login or to LoginActivity, and then the auth page is closed and the
            // activity finishes. If parsing throws, those steps are skipped, but the listener is
            // still detached and the loading is hidden.
            override fun onTokenFailed(s: String) {
                Log.e(TAG, "获取token失败：$s")
                authHelper?.hideLoginLoading()
                try {
                    val result = TokenRet.fromJson(s)
                    when (result.code) {
                        "700000" -> {
                            finish()
                        }

                        else -> {
                            if (isBattlePlatform) {
                                AccountHelper.getInstance().finishLogin()
                            } else {
                                val intent = Intent(
                                    this@OneKeyLoginActivity,
                                    LoginActivity::class.java
                                )
                                // The launch is followed by finish() below, so this activity
                                // usually closes while LoginActivity is open.
                                intent.putExtra("key_boolean", false)
                                loginLauncher.launch(intent)
                            }
                        }
                    }
                    authHelper?.quitLoginPage()
                    finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                authHelper?.setAuthListener(null)
                hideLoading()
            }

            override fun onTokenSuccess(s: String) {
                try {
                    val accelerateLoginPage = TokenRet.fromJson(s)
                    // Only code 600000 leads to a token login and detaches the listener. Other
                    // successful responses keep the listener attached, so later callbacks still
                    // arrive here.
                    if ("600000" == accelerateLoginPage.code) {
                        loginWithToken(accelerateLoginPage.token)
                        authHelper?.setAuthListener(null)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                hideLoading()
            }
        }
        authHelper = PhoneNumberAuthHelper.getInstance(this, tokenResultListener)
        // Any auth page that is already open is closed before the helper is set up again.
        authHelper?.quitLoginPage()
        val reporter = authHelper?.reporter
        reporter?.setLoggerEnable(true)
        authHelper?.setAuthSDKInfo(secret)
        // With this call the helper leaves closing the auth page to this code, which is why each
        // exit path calls quitLoginPage itself.
        authHelper?.userControlAuthPageCancel()
        authHelper?.setAuthPageUseDayLight(false)
        // Callbacks from the page controller. Each one opens a different fallback login, with
        // results coming back through loginListener, loginLauncher or onActivityResult with
        // request code 1001.
        authPageListener = object : BaseAuthActivity.Listener {
            override fun onCancel() {
                showLoginOptions()
            }

            override fun onClose() {
                WXLogin(this@OneKeyLoginActivity).login(loginListener)
            }

            override fun onFailure() {
                if (isBattlePlatform) {
                    AccountHelper.openBindMobile(
                        0,
                        LoginType.VERIFY_CODE.type
                    ).startForResult(this@OneKeyLoginActivity, 1001)
                } else {
                    loginLauncher
                        .launch(Intent(this@OneKeyLoginActivity, LoginActivity::class.java))
                }
            }

            override fun onSuccess() {
                QQLogin(this@OneKeyLoginActivity).login(loginListener)
            }
        }
    }

    private fun showLoginOptions() {
        // The dialog is attached to the top activity on the stack, which may be the auth page
        // rather than this activity.
        ThirdLoginDialog(ActivityStackManager.getInstance().getTopActivity()!!)
            .setListener(object : LoginDialogListener {
                override fun onPwdLoginClick(dialog: BaseDialog?) {
                    val intent = Intent(
                        this@OneKeyLoginActivity,
                        LoginByPasswordActivity::class.java
                    )
                    startActivity(intent)
                }

                override fun onWxLoginClick(dialog: BaseDialog?) {
                    WXLogin(this@OneKeyLoginActivity).login(loginListener)
                }

                override fun onQqLoginClick(dialog: BaseDialog?) {
                    QQLogin(this@OneKeyLoginActivity).login(loginListener)
                }

                override fun onCloseClick(dialog: BaseDialog?) {

                }
            }).setWidth(ViewGroup.LayoutParams.MATCH_PARENT).setGravity(Gravity.BOTTOM).show()
    }

    /**
     * Both the success path and the failure path hide the helper's loading view, close the auth
     * page and finish. A token login therefore always ends this activity.
     */
    fun loginWithToken(token: String?) {
        viewModel.login(LoginType.ONE_KEY, null, null, token, {
            viewModel.saveUser(it)
            ToastUtils.show("登录成功")
            authHelper?.hideLoginLoading()
            authHelper?.quitLoginPage()
            finish()
        }, {
            ToastUtils.show(it)
            authHelper?.hideLoginLoading()
            authHelper?.quitLoginPage()
            finish()
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This handles the bind and verification-code flows started with request codes 1000 and
        // 1001. It ignores the code itself and closes on any RESULT_OK.
        if (resultCode == RESULT_OK) {
            authHelper?.quitLoginPage()
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isBattlePlatform = resources.getBoolean(R.bool.is_battle_platform)

        //授权秘钥
        val secret = SxApplication.getApplication().createParams().get("ONEKEY_AUTH_SECRET").asString
        // This must run before LoginUiConfigurer is built, because it creates both the authHelper
        // and the authPageListener passed to it.
        initAuthHelper(secret)
        //延时显示拉起授权页的loading
        handler.sendEmptyMessageDelayed(authMessageWhat, 500)

        authPageController = LoginUiConfigurer(
            this,
            authHelper,
            authPageListener
        )

        // This is called only after authPageController exists, so the start() inside it is not
        // made on null.
        checkEnvAvailable()
        // This closes the activity when a login finishes elsewhere and the LiveData emits true.
        // The observer is tied to this activity's lifecycle.
        LoginManager2.liveData.observe(this) {
            if (it) {
                authHelper?.quitLoginPage()
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs after onCreate, so release is called after start() and again on every
        // later resume.
        authPageController?.release()
    }
}
