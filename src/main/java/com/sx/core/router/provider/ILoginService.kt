package com.sx.core.router.provider

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider
import com.sx.core.consts.AgreementType

/**
 * 登录服务接口
 */
interface ILoginService : IProvider {
    /**
     * 显示授权登录弹窗
     */
    fun showAuthDialog(
        activity: Activity,
        title: String,
        authSuccess: () -> Unit,
        authFail: () -> Unit
    )

    /**
     * 获取场景文字描述
     */
    fun getSceneText(scene: AgreementType): String

    /**
     * 检查登录状态
     */
    fun checkLogin(activity: Activity, onLoggedIn: () -> Unit)

    /**
     * 登录或跳转登录
     */
    fun loginWithFallbacks(
        activity: Activity,
        onLoggedIn: () -> Unit,
        onResetPwd: () -> Unit,
        onOtherMethod: () -> Unit
    )

    /**
     * 短信登录或跳转短信登录
     */
    fun loginByPhone(phone: String, code: String?, autoVerify: Boolean)

    /**
     * 根据场景导航
     */
    fun navigateByScene(scene: AgreementType)

    /**
     * 登出
     */
    fun logout()
}
