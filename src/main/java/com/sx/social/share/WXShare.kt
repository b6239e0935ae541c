/*
 * Routes shares to ShareManager.simpleShare with the activity and a platform code: 302 plain, 303
 * zone and 304 favorite. The favorite share is an extra method outside IShare and requires a
 * non-null listener.
 */
package com.sx.social.share

import android.app.Activity
import com.sx.social.share.listener.OnShareListener
import com.sx.social.share.model.ShareObj
import com.sx.social.social.manager.ShareManager

/**
 *@title微信分享
 */
class WXShare(val activity: Activity) : IShare {
    override fun simpleShare(obj: ShareObj, listener: OnShareListener?) {
        //微信好友分享类型
        ShareManager.simpleShare(activity, obj, 302, listener)
    }

    fun simpleShareFavorite(obj: ShareObj, listener: OnShareListener) {
        //微信收藏分享类型
        ShareManager.simpleShare(activity, obj, 304, listener)
    }

    override fun simpleShareZone(obj: ShareObj, listener: OnShareListener?) {
        //微信朋友圈分享类型
        ShareManager.simpleShare(activity, obj, 303, listener)
    }
}
