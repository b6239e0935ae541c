/*
 * Implements the login provider. init stores a Context that logout later uses to fetch region
 * actions. checkLogin does not check any state and always runs its callback, and loginByPhone does
 * nothing. The agreement methods turn an AgreementType into a URL, and navigateByScene opens that
 * URL as a web page. The two dialog methods only forward button events to the caller's lambdas.
 */
package com.sx.bridge.service.impl

import android.app.Activity
import android.content.Context
import android.widget.EditText
import app.shop.type.LifecycleScene
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoWeb
import com.sx.bridge.service.IMineService
import com.sx.bridge.utils.RegionRepository
import com.sx.core.base.BaseDialog
import com.sx.core.consts.AgreementType
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.router.provider.ILoginService
import com.sx.ui.dialog.InputDialog
import com.sx.ui.dialog.InputDialogListener
import com.sx.ui.dialog.PhoneBindDialog
import com.sx.ui.dialog.PhoneBindListener

@Route(path = "/loginService/service")
class LoginServiceImpl : ILoginService {
    /**
     * Null until init runs; while null, logout skips the region fetch.
     */
    private var context: Context? = null

    override fun init(context: Context?) {
        this.context = context
    }
    /**
     * The activity is ignored and the callback runs synchronously on every call.
     */
    override fun checkLogin(activity: Activity, callback: () -> Unit) {
        callback()
    }

    /**
     * Any type other than user or privacy agreement falls to the cancellation-agreement URL.
     */
    override fun getSceneText(type: AgreementType): String {
        return when (type) {
            AgreementType.USER_AGREEMENT -> ImageUrlHelper.buildUrl("serviceInfo/agreementRedirect/SERVICE_TERMS_CONFIG_CN")
            AgreementType.PRIVACY_AGREEMENT -> ImageUrlHelper.buildUrl("serviceInfo/agreementRedirect/SERVICE_POLICY_CONFIG_CN")
            else -> ImageUrlHelper.buildUrl("serviceInfo/agreementRedirect/CANCELLATION_AGREEMENT")
        }
    }

    override fun loginByPhone(phone: String, code: String?, force: Boolean) {
    }

    /**
     * Reuses getSceneText, so the else branch there also decides which page opens here.
     */
    override fun navigateByScene(type: AgreementType) {
        val url = getSceneText(type)
        RouteNavigator.getInstance().gotoWeb(
            url
        ).navigate()
    }

    override fun logout() {
        // The router result is cast directly, so a provider of another type throws
        // ClassCastException. User info is refreshed first, then the LOGGED-scene actions are
        // fetched.
        val mineService = RouteNavigator.getInstance().getMineService().navigate().get() as IMineService
        mineService.refreshUserInfo()
        context?.let {
            RegionRepository.fetchActions(it, LifecycleScene.LOGGED.scene)
        }
    }

    override fun loginWithFallbacks(
        activity: Activity,
        login: () -> Unit,
        bindAndLogin: () -> Unit,
        inputAgain: () -> Unit
    ) {
        // Each button maps to exactly one lambda; the dialog argument is ignored, so closing the
        // dialog is left to the dialog itself.
        PhoneBindDialog(activity)
            .setListener(object : PhoneBindListener {
                override fun onLogin(dialog: BaseDialog?) {
                    login.invoke()
                }

                override fun onBind(dialog: BaseDialog?) {
                    bindAndLogin.invoke()
                }

                override fun onInput(dialog: BaseDialog?) {
                    inputAgain.invoke()
                }
            })
            .show()
    }

    override fun showAuthDialog(
        activity: Activity,
        loginType: String,
        bindAndLogin: () -> Unit,
        inputAgain: () -> Unit
    ) {
        // The title reads "phone number already registered", and the confirm label puts loginType
        // into the text, for example "绑定微信并登录".
        InputDialog(activity).setTitle("手机号已注册")
            .setMessage("改手机号已注册 是否直接登录该账号？")
            .setCancelText("重新输入")
            .setConfirmText("绑定${loginType}并登录")
            .setListener(object : InputDialogListener {
                override fun onCancel(dialog: BaseDialog?) {
                    // The default cancel behavior runs before inputAgain.
                    super.onCancel(dialog)
                    inputAgain.invoke()
                }

                override fun onConfirm(dialog: BaseDialog?) {
                    bindAndLogin.invoke()
                }

                override fun onInputChanged(
                    editText: EditText,
                    sequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Input changes and submitted text only go to the default handlers; this
                    // dialog uses neither.
                    super.onInputChanged(editText, sequence, start, before, count)

                }

                override fun onTextSubmitted(text: String) {
                    super.onTextSubmitted(text)
                }
            }).show()
    }
}
