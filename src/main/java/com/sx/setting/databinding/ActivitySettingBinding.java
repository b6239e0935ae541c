/*
 * Abstract binding for the settings screen layout. It exposes no view fields and no variables,
 * only the root held by the base class.
 */
package com.sx.setting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ActivitySettingBinding extends ViewDataBinding {
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
