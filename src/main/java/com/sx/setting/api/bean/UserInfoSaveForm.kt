/*
 * Save form for user info. Here sex is an Int, unlike the String in SettingUserInfo.
 */
package com.sx.setting.api.bean

class UserInfoSaveForm {
    //昵称
    var nickname: String? = null

    //性别
    var sex: Int? = null

    //头像地址
    var coverImage: String? = null

    //生日
    var birthday: String? = null
}
