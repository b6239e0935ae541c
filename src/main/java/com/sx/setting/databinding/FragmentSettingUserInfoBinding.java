/*
 * Abstract holder for a user-profile screen: an avatar image, five setting bars and the included
 * title binding. A subclass maps the tree and passes each reference in, and the constructor only
 * stores them.
 */
package com.sx.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSettingUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView avatarImageView;
    @NonNull
    public final com.sx.baseui.settingbar.SettingBar phoneBar;
    @NonNull
    public final com.sx.baseui.settingbar.SettingBar sbAccountInfo;
    @NonNull
    public final com.sx.baseui.settingbar.SettingBar sbBirthday;
    @NonNull
    public final com.sx.baseui.settingbar.SettingBar sbNickname;
    @NonNull
    public final com.sx.baseui.settingbar.SettingBar sbSex;
    @NonNull
    public final com.sx.setting.databinding.LayoutSettingCommonTitleBinding titleLayout;
    /**
     * Parameters follow alphabetical field order, not layout order, so a subclass must pass its
     * mapped views in this exact sequence.
     */
    protected FragmentSettingUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView avatarImageView
        , com.sx.baseui.settingbar.SettingBar phoneBar
        , com.sx.baseui.settingbar.SettingBar sbAccountInfo
        , com.sx.baseui.settingbar.SettingBar sbBirthday
        , com.sx.baseui.settingbar.SettingBar sbNickname
        , com.sx.baseui.settingbar.SettingBar sbSex
        , com.sx.setting.databinding.LayoutSettingCommonTitleBinding titleLayout
    ) {
        // The base must be set up before the final fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImageView = avatarImageView;
        this.phoneBar = phoneBar;
        this.sbAccountInfo = sbAccountInfo;
        this.sbBirthday = sbBirthday;
        this.sbNickname = sbNickname;
        this.sbSex = sbSex;
        this.titleLayout = titleLayout;
    }
}
