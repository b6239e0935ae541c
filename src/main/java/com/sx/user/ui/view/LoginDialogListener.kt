package com.sx.user.ui.view

import com.sx.core.base.BaseDialog

/**
 * @ClassName : LoginDialogListener
 * @Description : 登录弹出框回调
 */
interface LoginDialogListener {

    /**
     * 关闭按钮
     */
    fun onCloseClick(dialog: BaseDialog?) {
    }

    /**
     * 账号密码按钮
     */
    fun onPwdLoginClick(dialog: BaseDialog?)

    /**
     * 微信
     */
    fun onWxLoginClick(dialog: BaseDialog?)

    /**
     * QQ
     */
    fun onQqLoginClick(dialog: BaseDialog?)

}
