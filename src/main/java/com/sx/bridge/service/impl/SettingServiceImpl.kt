/*
 * The router finds this ISettingService under "/settingService/service" and hands its calls on to
 * other helpers. The update flag's LiveData comes from AppUpdateManager, and so does the
 * download-and-install. Agreement scenes go to the account login service, the empty view comes
 * from EmptyViewFactory, and confirmation uses an InputDialog. Nothing is kept in the class
 * itself, so init has nothing to set up.
 */
package com.sx.bridge.service.impl

import account.AccountHelper
import android.app.Activity
import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.core.base.BaseDialog
import com.sx.core.consts.AgreementType
import com.sx.core.manager.AppUpdateManager
import com.sx.core.router.provider.ISettingService
import com.sx.ui.dialog.InputDialog
import com.sx.ui.dialog.InputDialogListener
import emptyview.EmptyViewFactory

/**
 * The setting screens' service: whether a newer version is out (AppUpdateManager's flag) and its
 * download, the agreement pages, the empty address list view and the confirm dialog.
 */
@Route(path = "/settingService/service")
class SettingServiceImpl : ISettingService {

    override fun init(context: Context?) {
    }

    /**
     * The LiveData returned is AppUpdateManager's update flag, shared with every other observer of
     * it.
     */
    override fun getLoginStateLiveData(): MutableLiveData<Boolean> = AppUpdateManager.updateLiveData

    override fun applyScene(scene: AgreementType) {
        AccountHelper.getLoginService().get().navigateByScene(scene)
    }

    override fun createSettingsView(context: Context): View =
        EmptyViewFactory.createEmptyView(context, "暂无地址", 0)

    override fun openSettings(context: Context) {
        // context must be an Activity, or the cast throws ClassCastException; the second argument
        // is passed as null.
        AppUpdateManager.downloadAndInstall(context as Activity, null)
    }

    override fun showConfirmDialog(
        context: Context,
        title: String?,
        content: String?,
        btnLeftText: String?,
        btnRightText: String?,
        listener: () -> Unit,
        cancelListener: () -> Unit
    ) {
        // On cancel, the interface's own onCancel runs before cancelListener. On confirm, only
        // listener runs.
        InputDialog(context).setTitle(title)
            .setMessage(content)
            .setCancelText(btnLeftText)
            .setConfirmText(btnRightText)
            .setListener(object : InputDialogListener {
                override fun onCancel(baseDialog: BaseDialog?) {
                    super.onCancel(baseDialog)
                    cancelListener()
                }

                override fun onConfirm(baseDialog: BaseDialog?) {
                    listener()
                }
            }).show()
    }
}
