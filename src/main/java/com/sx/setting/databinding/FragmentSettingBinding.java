package com.sx.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the main settings screen: eight setting bars, a logout text, a version label
 * and a new-version icon.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
    @NonNull
    public final com.sx.baseui.settingbar.SettingBar aboutUsBar;
    @NonNull
    public final com.sx.baseui.settingbar.SettingBar agreementBar;
    @NonNull
    public final com.sx.baseui.settingbar.SettingBar feedbackBar;
    @NonNull
    public final com.sx.baseui.widget.SxTextView logoutTextView;
    /**
     * This field is backed by R.id.my_address_sb, index 4 in the Impl.
     */
    @NonNull
    public final com.sx.baseui.settingbar.SettingBar myAddressBar;
    /**
     * This field is backed by R.id.my_common_setting, index 5. Unlike its neighbours, the id has
     * no "_sb" suffix.
     */
    @NonNull
    public final com.sx.baseui.settingbar.SettingBar myCommonSettingBar;
    @NonNull
    public final com.sx.baseui.settingbar.SettingBar safeBindingBar;
    @NonNull
    public final com.sx.setting.databinding.LayoutSettingCommonTitleBinding commonTitle;
    @NonNull
    public final com.sx.baseui.settingbar.SettingBar userInfoBar;
    @NonNull
    public final com.sx.baseui.widget.SxTextView versionDescTextView;
    @NonNull
    public final android.widget.ImageView versionNewImageView;
    /**
     * The parameters are alphabetical, with commonTitle sorted by its layout id "title". The Impl
     * casts bindings indices in this exact order.
     */
    protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sx.baseui.settingbar.SettingBar aboutUsBar
        , com.sx.baseui.settingbar.SettingBar agreementBar
        , com.sx.baseui.settingbar.SettingBar feedbackBar
        , com.sx.baseui.widget.SxTextView logoutTextView
        , com.sx.baseui.settingbar.SettingBar myAddressBar
        , com.sx.baseui.settingbar.SettingBar myCommonSettingBar
        , com.sx.baseui.settingbar.SettingBar safeBindingBar
        , com.sx.setting.databinding.LayoutSettingCommonTitleBinding commonTitle
        , com.sx.baseui.settingbar.SettingBar userInfoBar
        , com.sx.baseui.widget.SxTextView versionDescTextView
        , android.widget.ImageView versionNewImageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutUsBar = aboutUsBar;
        this.agreementBar = agreementBar;
        this.feedbackBar = feedbackBar;
        this.logoutTextView = logoutTextView;
        this.myAddressBar = myAddressBar;
        this.myCommonSettingBar = myCommonSettingBar;
        this.safeBindingBar = safeBindingBar;
        this.commonTitle = commonTitle;
        this.userInfoBar = userInfoBar;
        this.versionDescTextView = versionDescTextView;
        this.versionNewImageView = versionNewImageView;
    }
}
