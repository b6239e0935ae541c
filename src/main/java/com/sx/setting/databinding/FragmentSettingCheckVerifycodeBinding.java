/*
 * Holds the view references of the verification-code check screen: the VerificationCodeEditText,
 * the send-again ShapeTextView and the included title binding. A subclass constructor passes them
 * in once, after the observed-field count, and they stay fixed afterwards.
 */
package com.sx.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSettingCheckVerifycodeBinding extends ViewDataBinding {
    @NonNull
    public final com.sx.baseui.widget.edittext.VerificationCodeEditText verifyCodeEditText;
    @NonNull
    public final com.sx.baseui.widget.shape.view.ShapeTextView sendAgainTv;
    @NonNull
    public final com.sx.setting.databinding.LayoutSettingCommonTitleBinding titleLayout;
    protected FragmentSettingCheckVerifycodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sx.baseui.widget.edittext.VerificationCodeEditText verifyCodeEditText
        , android.widget.TextView tipTextView
        , com.sx.baseui.widget.shape.view.ShapeTextView sendAgainTv
        , com.sx.setting.databinding.LayoutSettingCommonTitleBinding titleLayout
    ) {
        // The component, root and observed-field count go to ViewDataBinding first; only then are
        // the final view fields set, each exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.verifyCodeEditText = verifyCodeEditText;
        this.sendAgainTv = sendAgainTv;
        this.titleLayout = titleLayout;
    }
}
