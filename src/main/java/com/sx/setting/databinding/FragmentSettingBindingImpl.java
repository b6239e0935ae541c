/*
 * Binds the main settings layout: a constraint-layout root, an included title and ten id-mapped
 * views, packed into a twelve-slot array. The static tables tell mapBindings where each view goes,
 * and the constructor casts each slot into the matching base-class field. mDirtyFlags records
 * pending work: invalidateAll writes 0x2, and a whole title change ORs in 0x1. hasPendingBindings
 * checks those bits and then the title, while executeBindings clears them and only runs the
 * title's bindings.
 */
package com.sx.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sx.setting.R;

import com.sx.social.BR;

public class FragmentSettingBindingImpl extends FragmentSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: root at 0, title at 1, and the ten id-mapped views at 2 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Declares the title include under the root, so slot 1 holds a binding object.
        sIncludes.setIncludes(0, 
            new String[] {"layout_setting_common_title"},
            new int[] {1},
            new int[] {R.layout.layout_setting_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_info_sb, 2);
        sViewsWithIds.put(R.id.safe_binding_sb, 3);
        sViewsWithIds.put(R.id.my_address_sb, 4);
        sViewsWithIds.put(R.id.my_common_setting, 5);
        sViewsWithIds.put(R.id.feedback_sb, 6);
        sViewsWithIds.put(R.id.about_us_sb, 7);
        // For example, R.id.version_desc_tv goes to slot 8, which the constructor casts to
        // SxTextView for versionDescTextView.
        sViewsWithIds.put(R.id.version_desc_tv, 8);
        sViewsWithIds.put(R.id.version_new_iv, 9);
        sViewsWithIds.put(R.id.agreement_sb, 10);
        sViewsWithIds.put(R.id.logout_tv, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 must exceed the highest index in the tables above (11).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base parameter order, so the slot numbers jump around: aboutUsSb
        // takes slot 7 and agreementSb takes slot 10. The 1 reserves field id 0 for the title.
        super(bindingComponent, root, 1
            , (com.sx.baseui.settingbar.SettingBar) bindings[7]
            , (com.sx.baseui.settingbar.SettingBar) bindings[10]
            , (com.sx.baseui.settingbar.SettingBar) bindings[6]
            , (com.sx.baseui.widget.SxTextView) bindings[11]
            , (com.sx.baseui.settingbar.SettingBar) bindings[4]
            , (com.sx.baseui.settingbar.SettingBar) bindings[5]
            , (com.sx.baseui.settingbar.SettingBar) bindings[3]
            , (com.sx.setting.databinding.LayoutSettingCommonTitleBinding) bindings[1]
            , (com.sx.baseui.settingbar.SettingBar) bindings[2]
            , (com.sx.baseui.widget.SxTextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the title's container, so the title's rebind requests are routed
        // through it.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, so a pending 0x1 is dropped; the title is invalidated
                // directly next.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending, including the all-ones start value; otherwise the title's
            // state is returned.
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
        // Forwarded so that the included title observes with the same owner.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is handled; other ids return false and schedule
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onTitleBindingChanged((com.sx.setting.databinding.LayoutSettingCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change of the title sets flag 0x1.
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
            // Cleared under the lock before the title runs, so a change arriving during the run is
            // recorded as a new bit.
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
