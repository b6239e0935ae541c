/*
 * Connects the about-us layout to typed view references and keeps the included title binding
 * current; it has no data variables. The constructor unpacks the 10-slot array from mapBindings,
 * registers the title binding as observed field 0, and marks everything dirty. Each pass clears
 * mDirtyFlags under the lock and then rebinds the title. A change reported by the title binding
 * sets bit 0x1 and triggers another pass.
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

public class FragmentAboutUsBindingImpl extends FragmentAboutUsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 is the included title, and 2 to 9 are the views listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_setting_common_title"},
            new int[] {1},
            new int[] {R.layout.layout_setting_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo_iv, 2);
        sViewsWithIds.put(R.id.app_name_tv, 3);
        sViewsWithIds.put(R.id.version_tv, 4);
        sViewsWithIds.put(R.id.content_tv, 5);
        sViewsWithIds.put(R.id.check_version_sb, 6);
        sViewsWithIds.put(R.id.version_desc_tv, 7);
        sViewsWithIds.put(R.id.version_new_iv, 8);
        sViewsWithIds.put(R.id.phone_tv, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    // Multiple Dirty Bits
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 covers the title binding observed in onFieldChange. Each index must match
        // sViewsWithIds; for example, slot 3 is the app name text and slot 9 is the phone text.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.sx.baseui.settingbar.SettingBar) bindings[6]
            , (com.sx.baseui.widget.SxTextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.sx.baseui.widget.SxTextView) bindings[9]
            , (com.sx.setting.databinding.LayoutSettingCommonTitleBinding) bindings[1]
            , (com.sx.baseui.widget.SxTextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.sx.baseui.widget.SxTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the included title binding.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than or-ed, so a full invalidation replaces any pending bits
                // with 0x2.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts too, even when this binding's own flags are
        // zero.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title binding observes with the same lifecycle owner.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.sx.setting.databinding.LayoutSettingCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(LayoutSettingCommonTitleBinding TitleBinding, int fieldId) {
        // Only whole-object changes mark this binding dirty; any specific field id returns false
        // and triggers nothing.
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
        // Clears the flags without reading them; with no expressions, every dirty state leads to
        // the same work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }
}
