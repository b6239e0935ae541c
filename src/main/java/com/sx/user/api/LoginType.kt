package com.sx.user.api

/**
 * Single-letter codes; UNKNOWN covers any other value.
 */
enum class LoginType(val type: String) {
    PASSWORD(type = "P") , // 密码登录
    VERIFY_CODE(type = "V") , // 验证码登录
    WECHAT(type = "W") , // 微信登录
    QQ(type = "Q") , // QQ登录
    ONE_KEY(type = "O") , // 一键登录
    UNKNOWN(type = "unknown")
}
