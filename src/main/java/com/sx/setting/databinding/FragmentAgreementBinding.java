package com.sx.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sx.baseui.settingbar.SettingBar;

/**
 * Holds three setting bars and the included title binding.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentAgreementBinding extends ViewDataBinding {
    @NonNull
    public final SettingBar firstBar;
    @NonNull
    public final SettingBar secondBar;
    @NonNull
    public final LayoutSettingCommonTitleBinding titleBinding;
    @NonNull
    public final SettingBar thirdBar;

    /**
     * Parameter order must match the casts in the generated subclass.
     */
    protected FragmentAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SettingBar firstBar, SettingBar secondBar, LayoutSettingCommonTitleBinding titleBinding,
            SettingBar thirdBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstBar = firstBar;
        this.secondBar = secondBar;
        this.titleBinding = titleBinding;
        this.thirdBar = thirdBar;
    }
}
