/*
 * Holds the view references of the log-off finish screen: the ShapeTextView logoffTv and the
 * included title binding. The subclass constructor supplies them after handing the observed-field
 * count to ViewDataBinding.
 */
package com.sx.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLogoffFinishBinding extends ViewDataBinding {
    @NonNull
    public final com.sx.baseui.widget.shape.view.ShapeTextView logoffTv;
    @NonNull
    public final com.sx.setting.databinding.LayoutSettingCommonTitleBinding titleLayout;
    protected FragmentLogoffFinishBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sx.baseui.widget.shape.view.ShapeTextView logoffTv
        , com.sx.setting.databinding.LayoutSettingCommonTitleBinding titleLayout
        , android.widget.TextView titleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoffTv = logoffTv;
        this.titleLayout = titleLayout;
    }
}
