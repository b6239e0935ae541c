/*
 * Abstract holder for a phone-verification request screen: a code-request button, a phone setting
 * bar and the included title binding. A subclass supplies these after mapping the tree, and the
 * constructor only stores them.
 */
package com.sx.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSettingGetVerifycodeBinding extends ViewDataBinding {
    @NonNull
    public final com.sx.baseui.widget.shape.view.ShapeTextView getCodeTv;
    @NonNull
    public final com.sx.baseui.settingbar.SettingBar phoneBar;
    @NonNull
    public final com.sx.setting.databinding.LayoutSettingCommonTitleBinding titleLayout;
    protected FragmentSettingGetVerifycodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sx.baseui.widget.shape.view.ShapeTextView getCodeTv
        , com.sx.baseui.settingbar.SettingBar phoneBar
        , com.sx.setting.databinding.LayoutSettingCommonTitleBinding titleLayout
    ) {
        // Runs first so ViewDataBinding knows the root and the observed-field count before the
        // view references are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.getCodeTv = getCodeTv;
        this.phoneBar = phoneBar;
        this.titleLayout = titleLayout;
    }
}
