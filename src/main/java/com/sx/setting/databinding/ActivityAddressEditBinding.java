/*
 * Declares the abstract binding for the address edit screen. It keeps final references to the
 * name, mobile, detail and area fields, the location and default-switch icons, the save button and
 * the nested title binding, plus a bindable view model slot. A subclass finds the inflated views
 * and passes them to the constructor. The subclass also supplies setViewModel, which drives the
 * text binding. getViewModel only reads the protected field that the subclass writes.
 */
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

@SuppressWarnings("unchecked")
public abstract class ActivityAddressEditBinding extends ViewDataBinding {
    @NonNull
    public final SxTextView areaEt;
    @NonNull
    public final ImageView areaLocationIv;
    @NonNull
    public final SxEditText detailEt;
    @NonNull
    public final ImageView switchDefaultIcon;
    @NonNull
    public final SxEditText mobileEt;
    @NonNull
    public final SxEditText nameEt;
    @NonNull
    public final ShapeTextView saveTv;
    /**
     * Protected so the subclass can store it in setViewModel. It stays null until a model is set,
     * and getViewModel returns null until then.
     */
    @Nullable
    @Bindable
    protected AddressEditViewModel viewModel;
    @NonNull
    public final LayoutSettingCommonTitleBinding titleLayout;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks; the
     * subclass passes 1, for the nested title binding. Arguments are assigned by position, so the
     * caller's order must match this list.
     */
    protected ActivityAddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SxTextView areaEt, ImageView areaLocationIv, SxTextView areaLabelView,
            ConstraintLayout contentView, LinearLayout defaultSwitchBar,
            SxEditText detailEt, SxTextView detailLabelView, ImageView switchDefaultIcon,
            View areaLineView, View mobileLineView, View nameLineView,
            SxEditText mobileEt, SxTextView mobileLabelView,
            SxEditText nameEt, SxTextView nameLabelView, ShapeTextView saveTv,
            LayoutSettingCommonTitleBinding titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.areaEt = areaEt;
        this.areaLocationIv = areaLocationIv;
        this.detailEt = detailEt;
        this.switchDefaultIcon = switchDefaultIcon;
        this.mobileEt = mobileEt;
        this.nameEt = nameEt;
        this.saveTv = saveTv;
        this.titleLayout = titleLayout;
    }

    @Nullable
    public AddressEditViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implementations store the model and schedule a rebind, so the name, mobile and detail fields
     * pick up its address.
     */
    public abstract void setViewModel(@Nullable AddressEditViewModel viewModel);
}
