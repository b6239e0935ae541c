/*
 * Pairs each bind-phone outcome with its server result code string.
 */
package com.sx.user.api

enum class BindPhoneResultCode(val code: String) {
    BIND_PHONE_EXIST("12001") ,  // 您已绑定过手机号，将使用原手机号继续登录
    BIND_PHONE_REGISTERED("12002") // 您已注册过，将使用手机号登录
}
