/*
 * Binds the address edit layout to an AddressEditViewModel in both directions. executeBindings
 * copies the address's receiver, mobile and addr into the name, mobile and detail fields, and
 * three InverseBindingListener instances write user edits back into that same address object.
 * mDirtyFlags, guarded by synchronized(this), is the shared state: setters and change callbacks
 * set bits, requestRebind schedules a pass, and executeBindings takes a snapshot of the flags,
 * clears them, and then picks which steps to run. The nested title binding is observed as local
 * field 0 and is rebound at the end of every pass.
 */
package com.sx.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sx.setting.R;

import com.sx.social.BR;

public class ActivityAddressEditBindingImpl extends ActivityAddressEditBinding  {

    /**
     * Describes the single included layout. Slot 4 of the bindings array under the root (slot 0)
     * receives a LayoutSettingCommonTitleBinding. The size 18 matches the array length passed to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_setting_common_title"},
            new int[] {4},
            new int[] {R.layout.layout_setting_common_title});
        // Maps view ids to their slots so mapBindings can place views that have no expressions.
        // Slots 0 to 3 are not listed; they are the root and the three bound edit fields, whose
        // tags the constructor resets to null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_view, 5);
        sViewsWithIds.put(R.id.name_tv, 6);
        sViewsWithIds.put(R.id.line_name, 7);
        sViewsWithIds.put(R.id.mobile_tv, 8);
        sViewsWithIds.put(R.id.line_mobile, 9);
        sViewsWithIds.put(R.id.area_tv, 10);
        sViewsWithIds.put(R.id.area_et, 11);
        sViewsWithIds.put(R.id.area_location_iv, 12);
        sViewsWithIds.put(R.id.line_area, 13);
        sViewsWithIds.put(R.id.detail_tv, 14);
        sViewsWithIds.put(R.id.default_sb, 15);
        sViewsWithIds.put(R.id.iv_switch_default, 16);
        sViewsWithIds.put(R.id.save_tv, 17);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Runs when the detail field's text changes and stores that text as the address's addr. If the
     * view model or its address is null, it does nothing, so edits made before a model is set are
     * kept nowhere.
     */
    private androidx.databinding.InverseBindingListener addressListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address.addr
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(detailEt);
            // localize variables for thread safety
            com.sx.setting.mvvm.vm.AddressEditViewModel viewModel = ActivityAddressEditBindingImpl.this.viewModel;
            if (viewModel != null) {
                com.sx.core.bean.AddressBean viewModelAddress = viewModel.getAddress();
                if (viewModelAddress != null) {
                    viewModelAddress.setAddr(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern as addressListener, but copies the mobile field's text into the address's
     * mobile.
     */
    private androidx.databinding.InverseBindingListener mobileListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address.mobile
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mobileEt);
            // localize variables for thread safety
            com.sx.setting.mvvm.vm.AddressEditViewModel viewModel = ActivityAddressEditBindingImpl.this.viewModel;
            if (viewModel != null) {
                com.sx.core.bean.AddressBean viewModelAddress = viewModel.getAddress();
                if (viewModelAddress != null) {
                    viewModelAddress.setMobile(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern again, copying the name field's text into the address's receiver.
     */
    private androidx.databinding.InverseBindingListener receiverListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address.receiver
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEt);
            // localize variables for thread safety
            com.sx.setting.mvvm.vm.AddressEditViewModel viewModel = ActivityAddressEditBindingImpl.this.viewModel;
            if (viewModel != null) {
                com.sx.core.bean.AddressBean viewModelAddress = viewModel.getAddress();
                if (viewModelAddress != null) {
                    viewModelAddress.setReceiver(callbackArg_0);
                }
            }
        }
    };
    // Multiple Dirty Bits: 0x1 title binding, 0x2 view model, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills an 18-slot array indexed as in sIncludes and
     * sViewsWithIds. The private constructor then unpacks that array.
     */
    public ActivityAddressEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAddressEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the title binding, handled in
        // onFieldChange. Each cast depends on the layout putting that view type at that index; if
        // the indices drift, a ClassCastException is thrown here.
        super(bindingComponent, root, 1
            , (com.sx.baseui.widget.SxTextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.sx.baseui.widget.SxTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (com.sx.baseui.widget.SxEditText) bindings[3]
            , (com.sx.baseui.widget.SxTextView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (com.sx.baseui.widget.SxEditText) bindings[2]
            , (com.sx.baseui.widget.SxTextView) bindings[8]
            , (com.sx.baseui.widget.SxEditText) bindings[1]
            , (com.sx.baseui.widget.SxTextView) bindings[6]
            , (com.sx.baseui.widget.shape.view.ShapeTextView) bindings[17]
            , (com.sx.setting.databinding.LayoutSettingCommonTitleBinding) bindings[4]
            );
        // The root and the three edit fields have no entry in sViewsWithIds; once captured, their
        // tags are reset to null.
        this.detailEt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mobileEt.setTag(null);
        this.nameEt.setTag(null);
        // Links the included title binding to this binding as its container.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the text watchers get attached
        // even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x4 instead of or-ing it in. That one bit makes executeBindings run both the
        // text step (mask 0x6) and the watcher step (mask 0x4).
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The title binding keeps its own flags, so it must be invalidated separately.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set here or in the title binding. For example, this holds
        // after setViewModel sets 0x2 and before the scheduled pass runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing. The
        // cast throws ClassCastException if an object of another type arrives under this id.
        if (BR.viewModel == variableId) {
            setViewModel((com.sx.setting.mvvm.vm.AddressEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sx.setting.mvvm.vm.AddressEditViewModel ViewModel) {
        // The field is written outside the lock, and only the flag update is synchronized. Bit 0x2
        // makes the next pass re-read the address texts but does not re-attach the watchers.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules the
        // pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding observes with the same lifecycle owner.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding, counted by the constructor's 1. Any other id is not
        // observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.sx.setting.databinding.LayoutSettingCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(LayoutSettingCommonTitleBinding TitleBinding, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true to request a rebind.
        // Bit 0x1 alone matches neither the 0x6 nor the 0x4 mask, so it only leads to the title
        // binding being rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock. Changes arriving during the pass then set
        // fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.sx.setting.mvvm.vm.AddressEditViewModel viewModel = this.viewModel;
        java.lang.String viewModelAddressGetAddr = null;
        com.sx.core.bean.AddressBean viewModelAddress = null;
        java.lang.String viewModelAddressGetReceiver = null;
        java.lang.String viewModelAddressGetMobile = null;

        // Mask 0x6 matches a new view model (0x2) or a full rebind (0x4). With dirty flags of 0x1
        // only, this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelAddress = viewModel.getAddress();
                }
                // A null view model or a null address leaves all three strings null, and they are
                // still passed to setText below.
                if (viewModelAddress != null) {
                    viewModelAddressGetMobile = viewModelAddress.getMobile();
                    viewModelAddressGetAddr = viewModelAddress.getAddr();
                    viewModelAddressGetReceiver = viewModelAddress.getReceiver();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailEt, viewModelAddressGetAddr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileEt, viewModelAddressGetMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEt, viewModelAddressGetReceiver);
        }
        // Watchers are attached only on a full rebind, once per invalidateAll rather than on every
        // view model change. The last argument is the listener that is notified when that field's
        // text changes.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.detailEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, receiverListener);
        }
        // Runs last so the included title binding flushes its own pending bindings in the same
        // pass.
        executeBindingsOn(titleLayout);
    }
}
