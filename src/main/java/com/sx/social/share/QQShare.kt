/*
 * Routes both IShare calls to ShareManager.simpleShare with the activity; only the platform code
 * differs, 300 for a plain share and 301 for the zone share.
 */
package com.sx.social.share

import android.app.Activity
import com.sx.social.share.listener.OnShareListener
import com.sx.social.share.model.ShareObj
import com.sx.social.social.manager.ShareManager

/**
 *@titleqq分享
 */
class QQShare(val activity: Activity) : IShare {
    override fun simpleShare(obj: ShareObj, listener: OnShareListener?) {
        //QQ好友分享类型
        ShareManager.simpleShare(activity, obj, 300, listener)
    }

    override fun simpleShareZone(obj: ShareObj, listener: OnShareListener?) {
        //QQ空间分享类型
        ShareManager.simpleShare(activity, obj, 301, listener)
    }


}
