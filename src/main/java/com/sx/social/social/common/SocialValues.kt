/*
 * Integer codes for platform, login and share targets, grouped by hundreds, plus the package names
 * of the client apps.
 */
package com.sx.social.social.common

/**
 * 定义目标平台-登录目标-分享目标
 */
object SocialValues {
  object Platform {
    const val PLATFORM_QQ = 100
    const val PLATFORM_WX = 101
  }

  object Login {
    const val LOGIN_QQ = 200
    const val LOGIN_WX = 202
  }

  /**
   * Share codes are in the 300 range, apart from the platform and login codes.
   */
  object Share {
    const val SHARE_QQ_FRIENDS = 300
    const val SHARE_QQ_ZONE = 301
    const val SHARE_WX_FRIENDS = 302
    const val SHARE_WX_ZONE = 303
    const val SHARE_WX_FAVORITE = 304
  }

  object PKG {
    const val PKG_QQ = "com.tencent.mobileqq"
    const val PKG_QQ_LITE = "com.tencent.qqlite"

    const val PKG_TIM = "com.tencent.tim"

    const val PKG_WECHAT = "com.tencent.mm"
  }
}
