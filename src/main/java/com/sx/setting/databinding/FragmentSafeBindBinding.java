package com.sx.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the account safety screen: the phone, WeChat, QQ, password and logout setting
 * bars below a shared title.
 */
public abstract class FragmentSafeBindBinding extends ViewDataBinding {
    @NonNull
    public final com.sx.baseui.settingbar.SettingBar logoutBar;
    @NonNull
    public final com.sx.baseui.settingbar.SettingBar passwordBar;
    @NonNull
    public final com.sx.baseui.settingbar.SettingBar phoneBar;
    @NonNull
    public final com.sx.baseui.settingbar.SettingBar qqBar;
    @NonNull
    public final com.sx.setting.databinding.LayoutSettingCommonTitleBinding commonTitle;
    @NonNull
    public final com.sx.baseui.settingbar.SettingBar wechatBar;
    /**
     * The parameters are in alphabetical order, not layout order. Keep the Impl's index casts
     * aligned with this list.
     */
    protected FragmentSafeBindBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sx.baseui.settingbar.SettingBar logoutBar
        , com.sx.baseui.settingbar.SettingBar passwordBar
        , com.sx.baseui.settingbar.SettingBar phoneBar
        , com.sx.baseui.settingbar.SettingBar qqBar
        , com.sx.setting.databinding.LayoutSettingCommonTitleBinding commonTitle
        , com.sx.baseui.settingbar.SettingBar wechatBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoutBar = logoutBar;
        this.passwordBar = passwordBar;
        this.phoneBar = phoneBar;
        this.qqBar = qqBar;
        this.commonTitle = commonTitle;
        this.wechatBar = wechatBar;
    }
}
