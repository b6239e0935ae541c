/*
 * Abstract holder giving callers final, typed references to a logoff screen's views and to the
 * binding of its shared title bar. A subclass maps the inflated tree and hands each view to the
 * constructor. The constructor only stores the references and forwards the local field count
 * unchanged to ViewDataBinding.
 */
package com.sx.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLogoffBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox agreeCheckBox;
    @NonNull
    public final android.widget.LinearLayout llAgree;
    @NonNull
    public final com.sx.baseui.widget.shape.view.ShapeTextView logoffTv;
    @NonNull
    public final com.sx.setting.databinding.LayoutSettingCommonTitleBinding titleLayout;
    @NonNull
    public final android.widget.TextView titleTextView;
    @NonNull
    public final android.widget.TextView tipTextView;
    protected FragmentLogoffBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox agreeCheckBox
        , android.widget.LinearLayout llAgree
        , com.sx.baseui.widget.shape.view.ShapeTextView logoffTv
        , com.sx.setting.databinding.LayoutSettingCommonTitleBinding titleLayout
        , android.widget.TextView titleTextView
        , android.widget.TextView tipTextView
    ) {
        // The base constructor must run first; the fields are assigned only after it returns, and
        // they are final, so each is set exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeCheckBox = agreeCheckBox;
        this.llAgree = llAgree;
        this.logoffTv = logoffTv;
        this.titleLayout = titleLayout;
        this.titleTextView = titleTextView;
        this.tipTextView = tipTextView;
    }
}
