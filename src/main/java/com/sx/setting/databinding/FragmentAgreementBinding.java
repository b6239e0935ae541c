/*
 * Abstract binding for the agreement screen. It holds the userSb, privacySb and logoffSb setting
 * bars plus the nested title binding, all set once by a subclass constructor. It declares no
 * bindable variables.
 */
package com.sx.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sx.baseui.settingbar.SettingBar;

@SuppressWarnings("unchecked")
public abstract class FragmentAgreementBinding extends ViewDataBinding {
    @NonNull
    public final SettingBar userSb;
    @NonNull
    public final SettingBar privacySb;
    @NonNull
    public final LayoutSettingCommonTitleBinding titleLayout;
    @NonNull
    public final SettingBar logoffSb;

    /**
     * Arguments are assigned by position, so the subclass must pass the views in exactly this
     * order.
     */
    protected FragmentAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SettingBar userSb, SettingBar privacySb, LayoutSettingCommonTitleBinding titleLayout,
            SettingBar logoffSb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userSb = userSb;
        this.privacySb = privacySb;
        this.titleLayout = titleLayout;
        this.logoffSb = logoffSb;
    }
}
