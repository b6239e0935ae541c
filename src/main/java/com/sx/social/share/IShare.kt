/*
 * Share contract with a plain share and a zone share, each taking an optional listener.
 */
package com.sx.social.share

import com.sx.social.share.listener.OnShareListener
import com.sx.social.share.model.ShareObj

interface IShare {
    /**
     * 简单分享
     */
    fun simpleShare(obj: ShareObj, listener: OnShareListener?)

    /**
     * 分享空间
     */
    fun simpleShareZone(obj: ShareObj, listener: OnShareListener?)
}
