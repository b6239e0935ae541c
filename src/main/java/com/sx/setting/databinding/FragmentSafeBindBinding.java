/*
 * Holds the view references of the account-security screen: five SettingBar rows (phone, WeChat,
 * QQ, password, logout) and the included title binding. The subclass constructor passes each one
 * in after the observed-field count.
 */
package com.sx.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSafeBindBinding extends ViewDataBinding {
    @NonNull
    public final com.sx.baseui.settingbar.SettingBar logoutSb;
    @NonNull
    public final com.sx.baseui.settingbar.SettingBar passwordSb;
    @NonNull
    public final com.sx.baseui.settingbar.SettingBar phoneSb;
    @NonNull
    public final com.sx.baseui.settingbar.SettingBar qqBar;
    @NonNull
    public final com.sx.setting.databinding.LayoutSettingCommonTitleBinding titleLayout;
    @NonNull
    public final com.sx.baseui.settingbar.SettingBar wechatBar;
    /**
     * Parameter order must match the subclass casts. For example, phoneSb is the third view
     * argument and receives slot 2.
     */
    protected FragmentSafeBindBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sx.baseui.settingbar.SettingBar logoutSb
        , com.sx.baseui.settingbar.SettingBar passwordSb
        , com.sx.baseui.settingbar.SettingBar phoneSb
        , com.sx.baseui.settingbar.SettingBar qqBar
        , com.sx.setting.databinding.LayoutSettingCommonTitleBinding titleLayout
        , com.sx.baseui.settingbar.SettingBar wechatBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoutSb = logoutSb;
        this.passwordSb = passwordSb;
        this.phoneSb = phoneSb;
        this.qqBar = qqBar;
        this.titleLayout = titleLayout;
        this.wechatBar = wechatBar;
    }
}
