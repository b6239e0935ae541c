package com.sx.setting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sx.baseui.widget.SxEditText;
import com.sx.baseui.widget.SxTextView;
import com.sx.baseui.widget.shape.view.ShapeTextView;
import com.sx.setting.mvvm.vm.AddressEditViewModel;

/**
 * Holds the views of the address edit screen that are exposed to callers; label, line and
 * container views are taken by the constructor but not kept.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityAddressEditBinding extends ViewDataBinding {
    @NonNull
    public final SxTextView areaView;
    @NonNull
    public final ImageView areaLocationIcon;
    @NonNull
    public final SxEditText detailEdit;
    @NonNull
    public final ImageView switchDefaultIcon;
    @NonNull
    public final SxEditText mobileEdit;
    @NonNull
    public final SxEditText nameEdit;
    @NonNull
    public final ShapeTextView saveButton;
    /**
     * Read by the two-way text listeners and by executeBindings; null leaves the three edit fields
     * showing null text.
     */
    @Nullable
    @Bindable
    protected AddressEditViewModel viewModel;
    @NonNull
    public final LayoutSettingCommonTitleBinding titleBinding;

    /**
     * Parameter order must match the casts in the subclass constructor, since each argument is
     * cast from a fixed slot of the bindings array.
     */
    protected ActivityAddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SxTextView areaView, ImageView areaLocationIcon, SxTextView areaLabelView,
            ConstraintLayout contentView, LinearLayout defaultSwitchBar,
            SxEditText detailEdit, SxTextView detailLabelView, ImageView switchDefaultIcon,
            View areaLineView, View mobileLineView, View nameLineView,
            SxEditText mobileEdit, SxTextView mobileLabelView,
            SxEditText nameEdit, SxTextView nameLabelView, ShapeTextView saveButton,
            LayoutSettingCommonTitleBinding titleBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.areaView = areaView;
        this.areaLocationIcon = areaLocationIcon;
        this.detailEdit = detailEdit;
        this.switchDefaultIcon = switchDefaultIcon;
        this.mobileEdit = mobileEdit;
        this.nameEdit = nameEdit;
        this.saveButton = saveButton;
        this.titleBinding = titleBinding;
    }

    /**
     * Setting this marks the view model dirty and schedules a rebind of the three address fields.
     */
    public abstract void setViewModel(@Nullable AddressEditViewModel viewModel);
}
