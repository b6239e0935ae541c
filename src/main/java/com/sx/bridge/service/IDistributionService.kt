/*
 * ARouter provider contract for opening URLs, checking permissions, listening to progress and
 * collecting a product by id, each reporting back through callbacks.
 */
package com.sx.bridge.service

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider

interface IDistributionService : IProvider {
    fun openUrl(activity: Activity, url: String)
    fun checkPermissions(callback: () -> Unit, openSetting: () -> Unit)
    fun setProgressListener(progress: (Int) -> Unit)
    fun collection(prodId: String, isCollection: Boolean, isShowToast: Boolean, callback:()->Unit)
}
