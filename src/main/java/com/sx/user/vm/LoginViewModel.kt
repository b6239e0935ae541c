/*
 * Holds the state of a login flow (phone, token, login type and a verified reset code) and turns
 * it into request bodies for UserRepository, sending each through launchRequest with success and
 * failure callbacks. Callers must assign loginPhone, and where read also token and loginType,
 * before calling the methods that use them, because these are lateinit and throw when read unset.
 * A password reset runs verifyCode first, since it stores the code that resetPassword later
 * submits. saveUser finishes a login by handing the response to LoginManager2, posting a user
 * update event and replaying any pending route.
 */
package com.sx.user.vm

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.sx.core.base.SxApplication
import com.sx.core.base.SxBaseViewModel
import com.sx.core.bean.UserBean
import com.sx.core.consts.AuthScene
import com.sx.core.manager.LoginManager2
import com.sx.core.router.provider.ILoginService
import com.sx.core.utils.AesCipherUtils
import com.sx.user.api.LoginType
import com.sx.user.api.UserRepository
import com.jeremyliao.liveeventbus.LiveEventBus
import account.AccountHelper
import app.auth.LoginScene
import tracker.ActivityTracker
import app.prefs.UserManager

class LoginViewModel : SxBaseViewModel() {

    lateinit var loginPhone: String //当前登录的手机号
    lateinit var token: String      //用户登录后的token
    lateinit var loginType: LoginType//登录类型
    private var resetCode: String? = null  //校验通过的验证码，重置密码时提交
    var loginMode: LoginScene = LoginScene.LOGIN  //登录界面模式
    var fallbackMode: LoginScene = LoginScene.LOGIN
    var isAgreementChecked: Boolean = true   //同意协议状态
    var isPending: Boolean = true
    /**
     * Built on first use, so no repository exists until a method sends a request.
     */
    private val apiService: UserRepository by lazy { UserRepository() }

    // 对“时间戳 + 密码”进行 AES 加密并转为 Base64；未配置密钥时返回原密码
    private fun encryptPassword(password: String): String {
        val aesKey = SxApplication.getApplication().createParams()
            .get("LOGIN_PASSWORD_AES_KEY").asString
        val time = System.currentTimeMillis().toString()
        // The timestamp is stored before it is used, so the saved time matches the one inside the
        // encrypted text.
        UserManager.saveLoginTime(time)
        // The plaintext is the millisecond string followed directly by the password, with no
        // separator; for password "abc" it is the digits of the time followed by "abc".
        val plainWithTs = time + password
        return if (aesKey.isNotEmpty()) AesCipherUtils.encryptToBase64(aesKey, plainWithTs) else password
    }

    /**
     * 发送验证码
     */
    fun sendVerifyCode(verifyCodeType: AuthScene, success: () -> Unit) {
        launchRequest(
            requestBlock = { apiService.sendVerifyCode(loginPhone, verifyCodeType.type) },
            listenerBuilder = { onSuccess { success.invoke() } })
    }

    /**
     * 登录接口，支持多种登录方式（账号密码登录，短信验证码登录， 三方登录,一键登录）
     */
    fun login(
        loginType: LoginType,
        password: String?,
        code: String?,
        onceTouchToken: String?,
        success: (UserBean?) -> Unit,
        failed: (String?) -> Unit
    ) {
        // The body always carries "type"; the branches below add only the fields that match the
        // login type.
        val bodyMap = hashMapOf<String, Any>()
        bodyMap["type"] = loginType.type
        when (loginType) {
            LoginType.PASSWORD -> {
                bodyMap["mobile"] = loginPhone
                // A null password adds no "password" key, so the request still goes out with only
                // type and mobile.
                password?.let { bodyMap["password"] = encryptPassword(it) }
            }
            LoginType.VERIFY_CODE -> {
                bodyMap["mobile"] = loginPhone
                // As with the password, a null code leaves "verificationCode" out of the body.
                code?.let {
                    bodyMap["verificationCode"] = code
                }
            }

            LoginType.ONE_KEY -> {
                onceTouchToken?.let {
                    bodyMap["onceTouchToken"] = it
                }
            }

            LoginType.QQ, LoginType.WECHAT -> {
                // Only QQ and WECHAT reach this branch, so the else case handles WECHAT alone.
                when (loginType) {
                    LoginType.QQ -> {
                        code?.let {
                            bodyMap["qqLoginCode"] = it
                        }
                    }

                    else -> {
                        code?.let {
                            bodyMap["wxCode"] = it
                        }
                    }
                }
            }

            // UNKNOWN sends a body that holds only the type.
            LoginType.UNKNOWN -> {}
        }

        launchRequest(
            requestBlock = { apiService.login(apiService.toJsonBodyFromMap(bodyMap)) },
            listenerBuilder = {
                onSuccess {
                    // The mobile from the response is saved first; for phone-based logins the next
                    // step overwrites it with the number the user entered.
                    UserManager.saveMobile(it?.mobile)
                    UserManager.saveNewerHelpCompleted(it?.escortCompleteNewerHelp == 1)
                    if (loginType == LoginType.PASSWORD || loginType == LoginType.VERIFY_CODE) {
                        UserManager.saveMobile(loginPhone)
                    }
                    // success runs only after the preferences above are written, so it can read
                    // them.
                    success.invoke(it)
                }
                onFailure { _, msg -> failed.invoke(msg) }
            })
    }

    /**
     * 保存用户信息信息（返回应答结构信息）
     */
    fun saveUser(response: UserBean?) {
        LoginManager2.login(response)
        AccountHelper.getInstance().getServiceManager().getService<ILoginService>().logout()

        //通知用户信息已更新
        LiveEventBus.get<Any>("user_info_update_success").post(true)

        // 若存在待跳转的路由，则进行跳转
        val pendingRoute = ActivityTracker.pendingPostcard
        // The postcard is copied to a local value so the null check still holds while navigation
        // runs.
        if (pendingRoute != null) {
            // Each of the four callbacks clears pendingPostcard, so a single navigation attempt
            // uses up the pending route whether it is found, lost, interrupted or arrives.
            pendingRoute.navigation(ActivityTracker.getTopActivity(), object : NavigationCallback {
                override fun onFound(postcard: Postcard?) {
                    ActivityTracker.pendingPostcard = null

                }

                override fun onLost(postcard: Postcard?) {
                    ActivityTracker.pendingPostcard = null
                }

                override fun onArrival(postcard: Postcard?) {
                    ActivityTracker.pendingPostcard = null
                }

                override fun onInterrupt(postcard: Postcard?) {
                    ActivityTracker.pendingPostcard = null

                }
            })

        }
    }


    /**
     * 重置密码，携带验证码校验通过后保存的验证码
     */
    fun resetPassword(password: String, passwordCheck: String, success: () -> Unit) {
        val bodyMap = hashMapOf<String, Any>()
        bodyMap["mobile"] = loginPhone
        // resetCode is set only by a successful verifyCode; before that, the body goes out without
        // "code".
        resetCode?.let { bodyMap["code"] = it }
        // Each field is encrypted by its own call, so the two fields use different timestamps and
        // their ciphertexts differ even when the passwords match.
        bodyMap["newPassword"] = encryptPassword(password)
        bodyMap["checkedPassword"] = encryptPassword(passwordCheck)

        launchRequest(
            requestBlock = { apiService.setPassword(apiService.toJsonBodyFromMap(bodyMap)) },
            listenerBuilder = {
                onSuccess { success.invoke() }
            })
    }

    /**
     * 按登录类型校验手机号；失败时仅在返回码不为空时回调
     */
    fun checkAccount(success: () -> Unit, failed: (String?, String?) -> Unit) {
        val bodyMap = hashMapOf<String, Any>()
        // Reads the loginType property rather than a parameter, so it must be assigned before this
        // call.
        bodyMap["type"] = loginType.type
        bodyMap["mobile"] = loginPhone
        launchRequest(
            requestBlock = { apiService.submitVerifyCode(apiService.toJsonBodyFromMap(bodyMap)) },
            listenerBuilder = {
                onSuccess { success.invoke() }
                onFailure { code, msg -> code?.let { failed.invoke(it, msg) } }
            })
    }

    /**
     * 提交手机号、token、登录类型与验证码
     */
    fun loginWithVerifyCode(
        verifyCode: String,
        success: (UserBean?) -> Unit,
        failed: (String?) -> Unit
    ) {
        val bodyMap = hashMapOf<String, Any>()
        // loginPhone, token and loginType must all be set before this call, or reading them
        // throws.
        bodyMap["mobile"] = loginPhone
        bodyMap["token"] = token
        bodyMap["type"] = loginType.type
        bodyMap["verificationCode"] = verifyCode
        launchRequest(
            requestBlock = { apiService.bindMobile(apiService.toJsonBodyFromMap(bodyMap)) },
            listenerBuilder = {
                onSuccess { success.invoke(it) }
                onFailure { _, msg -> failed.invoke(msg) }
            })
    }

    /**
     * 校验验证码，通过后保存该验证码供重置密码使用
     */
    fun verifyCode(
        verifyCodeType: AuthScene,
        code: String,
        success: () -> Unit,
        failed: (String?) -> Unit
    ) {
        launchRequest(
            requestBlock = {
                apiService.checkVerifyCode(
                    loginPhone,
                    code,
                    verifyCodeType.type
                )
            },
            listenerBuilder = {
                onSuccess {
                    success.invoke()
                    // The code is stored after success runs, so a resetPassword call made
                    // synchronously inside success still sees the earlier value.
                    resetCode = code
                }
                onFailure { _, msg -> failed.invoke(msg) }
            })
    }
}
