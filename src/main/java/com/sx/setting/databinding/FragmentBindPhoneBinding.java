/*
 * Declares the view handles for the phone-binding screen: a countdown view, code and phone edit
 * texts, a submit text and the included title binding. The implementation class supplies all of
 * them once through the protected constructor.
 */
package com.sx.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBindPhoneBinding extends ViewDataBinding {
    @NonNull
    public final com.sx.setting.mvvm.widget.CountdownView codeCdv;
    @NonNull
    public final android.widget.EditText codeEt;
    @NonNull
    public final android.widget.EditText phoneEt;
    @NonNull
    public final com.sx.baseui.widget.shape.view.ShapeTextView submitTv;
    @NonNull
    public final com.sx.setting.databinding.LayoutSettingCommonTitleBinding titleLayout;
    protected FragmentBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sx.setting.mvvm.widget.CountdownView codeCdv
        , android.widget.EditText codeEt
        , android.widget.EditText phoneEt
        , com.sx.baseui.widget.shape.view.ShapeTextView submitTv
        , com.sx.setting.databinding.LayoutSettingCommonTitleBinding titleLayout
    ) {
        // The fields are assigned only after the base constructor returns, so anything the base
        // runs during that call sees them unset.
        super(_bindingComponent, _root, _localFieldCount);
        this.codeCdv = codeCdv;
        this.codeEt = codeEt;
        this.phoneEt = phoneEt;
        this.submitTv = submitTv;
        this.titleLayout = titleLayout;
    }
}
