/*
 * Declares the view handles for the feedback screen: a comment edit text, a count text view, a
 * phone edit text, a photo RecyclerView, a submit text and the included title binding. Each handle
 * is final and is set once from arguments supplied by an implementation class.
 */
package com.sx.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etComme;
    @NonNull
    public final android.widget.TextView numTextView;
    @NonNull
    public final android.widget.EditText phoneEditText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView photoRecyclerView;
    @NonNull
    public final com.sx.baseui.widget.shape.view.ShapeTextView submitTv;
    @NonNull
    public final com.sx.setting.databinding.LayoutSettingCommonTitleBinding titleLayout;
    protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etComme
        , android.widget.TextView numTextView
        , android.widget.EditText phoneEditText
        , androidx.recyclerview.widget.RecyclerView photoRecyclerView
        , com.sx.baseui.widget.shape.view.ShapeTextView submitTv
        , com.sx.setting.databinding.LayoutSettingCommonTitleBinding titleLayout
    ) {
        // The base class receives the binding component, root and local-field count first; the
        // view handles are stored only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.etComme = etComme;
        this.numTextView = numTextView;
        this.phoneEditText = phoneEditText;
        this.photoRecyclerView = photoRecyclerView;
        this.submitTv = submitTv;
        this.titleLayout = titleLayout;
    }
}
