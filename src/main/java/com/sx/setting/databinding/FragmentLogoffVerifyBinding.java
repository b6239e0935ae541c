/*
 * Holds the view references of the log-off verification screen: the CountdownView, the code
 * EditText, the phone SxTextView, the submit ShapeTextView and the included title binding. The
 * subclass passes them in after handing the observed-field count to ViewDataBinding.
 */
package com.sx.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLogoffVerifyBinding extends ViewDataBinding {
    @NonNull
    public final com.sx.setting.mvvm.widget.CountdownView codeCdv;
    @NonNull
    public final android.widget.EditText codeEt;
    @NonNull
    public final com.sx.baseui.widget.SxTextView phoneTextView;
    @NonNull
    public final com.sx.baseui.widget.shape.view.ShapeTextView submitTv;
    @NonNull
    public final com.sx.setting.databinding.LayoutSettingCommonTitleBinding titleLayout;
    protected FragmentLogoffVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sx.setting.mvvm.widget.CountdownView codeCdv
        , android.widget.EditText codeEt
        , android.widget.LinearLayout codeView
        , com.sx.baseui.widget.SxTextView phoneTextView
        , com.sx.baseui.widget.shape.view.ShapeTextView submitTv
        , com.sx.setting.databinding.LayoutSettingCommonTitleBinding titleLayout
    ) {
        // _localFieldCount sets how many observed fields ViewDataBinding tracks;
        // FragmentLogoffVerifyBindingImpl passes 1, for its title binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.codeCdv = codeCdv;
        this.codeEt = codeEt;
        this.phoneTextView = phoneTextView;
        this.submitTv = submitTv;
        this.titleLayout = titleLayout;
    }
}
