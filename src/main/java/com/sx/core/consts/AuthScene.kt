/*
 * Verification scenes such as login, phone binding, password changes and account cancellation,
 * each mapped to a string code.
 */
package com.sx.core.consts

/**
 * Each type value matches its constant's name exactly, so keep the two identical when adding a
 * scene.
 */
enum class AuthScene(val type: String) {
    /**
     * 登录
     */
    LOGIN("LOGIN"),

    /**
     * 绑定手机号
     */
    BIND_PHONE("BIND_PHONE"),

    /**
     * 修改登录密码
     */
    UPDATE_PASSWORD("UPDATE_PASSWORD"),

    /**
     * 修改手机号
     */
    UPDATE_PHONE("UPDATE_PHONE"),

    /**
     * 注销账号
     */
    CANCEL("CANCEL"),

    /**
     * 修改支付密码
     */
    RESET_PAY_PWD("RESET_PAY_PWD"),

    /**
     * 绑定提现银行卡
     */
    BIND_WALLET_WITHDRAW_BANKCARD("BIND_WALLET_WITHDRAW_BANKCARD"),

    /**
     * 解绑提现银行卡
     */
    UNBIND_WALLET_WITHDRAW_BANKCARD("UNBIND_WALLET_WITHDRAW_BANKCARD")
}
