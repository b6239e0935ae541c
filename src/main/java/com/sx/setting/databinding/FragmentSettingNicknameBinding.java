/*
 * Abstract holder for a nickname-editing screen: one text field and the included title binding,
 * both supplied by a subclass and stored as final references.
 */
package com.sx.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSettingNicknameBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText nicknameEditText;
    @NonNull
    public final com.sx.setting.databinding.LayoutSettingCommonTitleBinding titleLayout;
    protected FragmentSettingNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText nicknameEditText
        , com.sx.setting.databinding.LayoutSettingCommonTitleBinding titleLayout
    ) {
        // The base must be initialised before the final view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.nicknameEditText = nicknameEditText;
        this.titleLayout = titleLayout;
    }
}
