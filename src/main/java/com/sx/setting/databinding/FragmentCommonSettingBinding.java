/*
 * Declares the handles for the common-settings screen: one SettingBar for clearing and the
 * included title binding, both set once by the protected constructor.
 */
package com.sx.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCommonSettingBinding extends ViewDataBinding {
    @NonNull
    public final com.sx.baseui.settingbar.SettingBar sbClear;
    @NonNull
    public final com.sx.setting.databinding.LayoutSettingCommonTitleBinding titleLayout;
    protected FragmentCommonSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sx.baseui.settingbar.SettingBar sbClear
        , com.sx.setting.databinding.LayoutSettingCommonTitleBinding titleLayout
    ) {
        // The handles are assigned only after the base constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.sbClear = sbClear;
        this.titleLayout = titleLayout;
    }
}
