package com.sx.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the five id-carrying views of activity_message_list as final fields that callers reach
 * directly. A subclass finds the views and passes them in once through the constructor. The
 * binding component, the root view and the count of observed fields go on to ViewDataBinding. No
 * binding variables are declared.
 */
public abstract class ActivityMessageListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout fragmentContainerView;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivClear;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.TextView tvTitle;
    protected ActivityMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout fragmentContainerView
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivClear
        , android.widget.LinearLayout llContent
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainerView = fragmentContainerView;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.llContent = llContent;
        this.tvTitle = tvTitle;
    }
}
