/*
 * Holds a user's account fields, most with private setters. Two computed properties each pick
 * whichever of a pair of token or registration-time fields is set.
 */
package com.sx.core.bean

class UserBean {
    var token: String? = null
        private set
    var accessToken: String? = null
        private set

    /**
     * The getter ignores any stored value and returns token, or accessToken when token is null or
     * empty.
     */
    var currentToken: String? = token
        get() = if (token.isNullOrEmpty()) accessToken else token

    val registerTime: String = ""
    val userRegtime: String = ""

    /**
     * Returns registerTime, or userRegtime when it is empty.
     */
    var currentRegisterTime: String = ""
        get() = if (registerTime.isEmpty()) userRegtime else registerTime

    var uid: String? = null
        private set
    var mobile: String? = null
        private set
    val nickName: String = ""
    val coverImage: String = ""
    val coverImageBorder : String = ""

    //是否接受直播间流动弹幕
    val openVideoDanmu : Boolean = true


    var verifyState: Boolean = false
        private set
    /** 实名认证状态 */
    var auditState: Boolean = false
    /** 是否已销户 */
    var cacheUser: Boolean = false
        private set


    //是否已完成新人引导
    var escortCompleteNewerHelp: Int? = null
        private set



}
