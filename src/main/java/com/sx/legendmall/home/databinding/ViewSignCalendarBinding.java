/*
 * Exposes the seven views of the view_sign_calendar layout as typed, final fields: two arrow
 * images with a month text between them, an expand icon, a RecyclerView, an info text and a button
 * text. Callers get an instance through one of two inflate methods, both routed through
 * ViewDataBinding.inflateInternal with the default binding component. ViewSignCalendarBindingImpl
 * finds the views in a single root and passes them to the protected constructor. The layout
 * declares no variables, so any text, adapter or click handling has to be set on these fields by
 * the caller.
 */
package com.sx.legendmall.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.sx.legendmall.home.R;

/** Binding for view_sign_calendar: the views that its screen binds, found by id. */
public abstract class ViewSignCalendarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView monthPickerLeft;

    @NonNull
    public final TextView monthPickerText;

    @NonNull
    public final ImageView monthPickerRight;

    @NonNull
    public final ImageView expandIcon;

    /**
     * The binding sets no adapter on calendarRecycler; whoever owns the binding supplies one.
     */
    @NonNull
    public final RecyclerView calendarRecycler;

    @NonNull
    public final TextView signInfo;

    @NonNull
    public final TextView signBtn;

    /**
     * Keeps each view exactly as passed; several parameters share a type (three ImageViews, three
     * TextViews), so a wrong order would compile and still link fields to the wrong views.
     */
    protected ViewSignCalendarBinding(@Nullable Object bindingComponent, View root, int localFieldCount, ImageView monthPickerLeft, TextView monthPickerText, ImageView monthPickerRight, ImageView expandIcon, RecyclerView calendarRecycler, TextView signInfo, TextView signBtn) {
        super(bindingComponent, root, localFieldCount);
        this.monthPickerLeft = monthPickerLeft;
        this.monthPickerText = monthPickerText;
        this.monthPickerRight = monthPickerRight;
        this.expandIcon = expandIcon;
        this.calendarRecycler = calendarRecycler;
        this.signInfo = signInfo;
        this.signBtn = signBtn;
    }

    @NonNull
    public static ViewSignCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_sign_calendar, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSignCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_sign_calendar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
