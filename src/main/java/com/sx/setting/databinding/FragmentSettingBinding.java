/*
 * Holds the view references of the main settings screen: eight SettingBar rows, the logout and
 * version SxTextViews, the new-version ImageView and the included title binding. The subclass
 * constructor passes each view in once, after handing ViewDataBinding its observed-field count.
 * All fields are final, so the references stay fixed for the life of the binding.
 */
package com.sx.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSettingBinding extends ViewDataBinding {
    @NonNull
    public final com.sx.baseui.settingbar.SettingBar aboutUsSb;
    @NonNull
    public final com.sx.baseui.settingbar.SettingBar agreementSb;
    @NonNull
    public final com.sx.baseui.settingbar.SettingBar feedbackSb;
    @NonNull
    public final com.sx.baseui.widget.SxTextView logoutTv;
    @NonNull
    public final com.sx.baseui.settingbar.SettingBar myAddressSb;
    @NonNull
    public final com.sx.baseui.settingbar.SettingBar myCommonSetting;
    @NonNull
    public final com.sx.baseui.settingbar.SettingBar safeBindingSb;
    @NonNull
    public final com.sx.setting.databinding.LayoutSettingCommonTitleBinding titleLayout;
    @NonNull
    public final com.sx.baseui.settingbar.SettingBar userInfoSb;
    @NonNull
    public final com.sx.baseui.widget.SxTextView versionDescTextView;
    @NonNull
    public final android.widget.ImageView versionNewIv;
    /**
     * The parameters are alphabetical, with titleLayout sorted by its layout id "title". The Impl
     * casts bindings indices in this exact order.
     */
    protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sx.baseui.settingbar.SettingBar aboutUsSb
        , com.sx.baseui.settingbar.SettingBar agreementSb
        , com.sx.baseui.settingbar.SettingBar feedbackSb
        , com.sx.baseui.widget.SxTextView logoutTv
        , com.sx.baseui.settingbar.SettingBar myAddressSb
        , com.sx.baseui.settingbar.SettingBar myCommonSetting
        , com.sx.baseui.settingbar.SettingBar safeBindingSb
        , com.sx.setting.databinding.LayoutSettingCommonTitleBinding titleLayout
        , com.sx.baseui.settingbar.SettingBar userInfoSb
        , com.sx.baseui.widget.SxTextView versionDescTextView
        , android.widget.ImageView versionNewIv
    ) {
        // The base call must come first, so that ViewDataBinding has its field table before the
        // view fields are assigned. FragmentSettingBindingImpl passes 1 for the count, and that
        // slot covers the title binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutUsSb = aboutUsSb;
        this.agreementSb = agreementSb;
        this.feedbackSb = feedbackSb;
        this.logoutTv = logoutTv;
        this.myAddressSb = myAddressSb;
        this.myCommonSetting = myCommonSetting;
        this.safeBindingSb = safeBindingSb;
        // This is the only field holding a binding rather than a view; the subclass invalidates it
        // and runs its bindings along with its own.
        this.titleLayout = titleLayout;
        this.userInfoSb = userInfoSb;
        this.versionDescTextView = versionDescTextView;
        this.versionNewIv = versionNewIv;
    }
}
