package com.sx.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the logoff verification screen: a phone label, a code input with a countdown,
 * and a submit button.
 */
public abstract class FragmentLogoffVerifyBinding extends ViewDataBinding {
    @NonNull
    public final com.sx.setting.mvvm.widget.CountdownView codeCountdownView;
    @NonNull
    public final android.widget.EditText codeEditText;
    @NonNull
    public final com.sx.baseui.widget.SxTextView phoneTextView;
    @NonNull
    public final com.sx.baseui.widget.shape.view.ShapeTextView submitTextView;
    @NonNull
    public final com.sx.setting.databinding.LayoutSettingCommonTitleBinding commonTitle;
    /**
     * codeView, which is the LinearLayout around the code input, is taken but not kept as a field.
     * Only five of the six views are exposed.
     */
    protected FragmentLogoffVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sx.setting.mvvm.widget.CountdownView codeCountdownView
        , android.widget.EditText codeEditText
        , android.widget.LinearLayout codeView
        , com.sx.baseui.widget.SxTextView phoneTextView
        , com.sx.baseui.widget.shape.view.ShapeTextView submitTextView
        , com.sx.setting.databinding.LayoutSettingCommonTitleBinding commonTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeCountdownView = codeCountdownView;
        this.codeEditText = codeEditText;
        this.phoneTextView = phoneTextView;
        this.submitTextView = submitTextView;
        this.commonTitle = commonTitle;
    }
}
