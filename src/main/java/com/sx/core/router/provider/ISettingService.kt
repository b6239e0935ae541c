/*
 * Declares an ARouter provider contract for settings: it exposes the login state as a writable
 * MutableLiveData, builds the settings screen either as a View or as a launched page, and shows a
 * two-button confirm dialog with confirm and cancel callbacks.
 */
package com.sx.core.router.provider

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.template.IProvider
import com.sx.core.consts.AgreementType

interface ISettingService : IProvider {
    // 获取登录状态的 LiveData
    fun getLoginStateLiveData(): MutableLiveData<Boolean>

    // 按场景处理
    fun applyScene(scene: AgreementType)

    // 以 View 的形式创建设置界面
    fun createSettingsView(context: Context): View

    // 打开设置页面
    fun openSettings(context: Context)

    // 显示确认弹窗
    fun showConfirmDialog(
        context: Context,
        title: String?,
        content: String?,
        btnLeftText: String?,
        btnRightText: String?,
        listener: () -> Unit,
        cancelListener: () -> Unit
    )
}
