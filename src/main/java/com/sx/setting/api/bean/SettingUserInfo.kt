package com.sx.setting.api.bean

/**
 * Response body of getUserInfo. All fields are nullable strings, so absent values stay null.
 */
class SettingUserInfo {
    //昵称
    var nickname: String? = null

    //头像地址
    var coverImage: String? = null

    //性别
    var sex: String? = null

    //生日
    var birthday: String? = null

    //手机号
    var mobile: String? = null

    //微信用户名
    var wxName: String? = null

    //qq用户名
    var qqName: String? = null

    //注销时间
    var cancelTime: String? = null
}
