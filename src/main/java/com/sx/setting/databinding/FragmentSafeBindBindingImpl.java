/*
 * Binds the account-security layout: a constraint-layout root, an included title and five
 * SettingBar rows in a seven-slot array. The static tables direct mapBindings, and the constructor
 * casts each slot into its field. mDirtyFlags records pending work: invalidateAll writes 0x2, and
 * a whole title change ORs in 0x1. hasPendingBindings checks the bits and then the title, while
 * executeBindings clears them and only runs the title's bindings.
 */
package com.sx.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sx.setting.R;

import com.sx.social.BR;

public class FragmentSafeBindBindingImpl extends FragmentSafeBindBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root at 0, title at 1, and the five rows at 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Marks slot 1 as the title include under the root, so it receives a binding object.
        sIncludes.setIncludes(0, 
            new String[] {"layout_setting_common_title"},
            new int[] {1},
            new int[] {R.layout.layout_setting_common_title});
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.phone_sb goes to slot 2, which the constructor passes as phoneSb.
        sViewsWithIds.put(R.id.phone_sb, 2);
        sViewsWithIds.put(R.id.wechat_sb, 3);
        sViewsWithIds.put(R.id.qq_sb, 4);
        sViewsWithIds.put(R.id.password_sb, 5);
        sViewsWithIds.put(R.id.logout_sb, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSafeBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 must exceed the largest index used in the tables (6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSafeBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order (logout, password, phone, qq, title, wechat),
        // so the slot numbers appear out of sequence. The 1 reserves field id 0 for the title.
        super(bindingComponent, root, 1
            , (com.sx.baseui.settingbar.SettingBar) bindings[6]
            , (com.sx.baseui.settingbar.SettingBar) bindings[5]
            , (com.sx.baseui.settingbar.SettingBar) bindings[2]
            , (com.sx.baseui.settingbar.SettingBar) bindings[4]
            , (com.sx.setting.databinding.LayoutSettingCommonTitleBinding) bindings[1]
            , (com.sx.baseui.settingbar.SettingBar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the title's container, so the title's rebind requests come through
        // here.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Lowers the all-ones start value to 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 is lost; the title is invalidated
                // directly just after.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, including the initial all-ones, means pending; otherwise the title
            // decides.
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
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the title observes with the same owner.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onTitleBindingChanged((com.sx.setting.databinding.LayoutSettingCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object title change sets flag 0x1.
     */
    private boolean onTitleBindingChanged(LayoutSettingCommonTitleBinding TitleBinding, int fieldId) {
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
        synchronized(this) {
            // Cleared before the title runs, so a change arriving mid-run survives as a new bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
