package com.sx.social.share.listener

/**
 * Each share attempt reports one platform target code, such as the SocialValues.Share constants,
 * through exactly one of these callbacks.
 */
interface OnShareListener {

    /**
     * 分享成功回调函数
     *
     * @param platformTarget  分享的目标平台
     */
    fun onSuccess(platformTarget: Int)

    /**
     * 分享失败回调
     *
     * @param platformTarget  分享的目标平台
     * @param message    分享错误信息
     */
    fun onFailed(platformTarget: Int, message: String?)

    /**
     * 分享取消回调
     *
     * @param platformTarget  分享的目标平台
     */
    fun onCancel(platformTarget: Int)
}
