/*
 * Declares the view handles for the change-password screen: two password edit texts, an eye icon
 * beside each, a submit text and the included title binding. Each handle is set once by the
 * protected constructor from the implementation class's slot array.
 */
package com.sx.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivEye;
    @NonNull
    public final android.widget.ImageView ivEyeAgain;
    @NonNull
    public final com.sx.baseui.widget.shape.view.ShapeTextView submitTv;
    @NonNull
    public final com.sx.setting.databinding.LayoutSettingCommonTitleBinding titleLayout;
    @NonNull
    public final android.widget.EditText tvPassword;
    @NonNull
    public final android.widget.EditText tvPasswordAgain;
    protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivEye
        , android.widget.ImageView ivEyeAgain
        , com.sx.baseui.widget.shape.view.ShapeTextView submitTv
        , com.sx.setting.databinding.LayoutSettingCommonTitleBinding titleLayout
        , android.widget.EditText tvPassword
        , android.widget.EditText tvPasswordAgain
    ) {
        // The base constructor gets the local-field count first; these final fields are assigned
        // only afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEye = ivEye;
        this.ivEyeAgain = ivEyeAgain;
        this.submitTv = submitTv;
        this.titleLayout = titleLayout;
        this.tvPassword = tvPassword;
        this.tvPasswordAgain = tvPasswordAgain;
    }
}
