/*
 * Binds the log-off verification layout: a constraint-layout root, an included title and five
 * id-mapped views in a seven-slot array. The static tables direct mapBindings, and the constructor
 * casts each slot into the matching base-class field. mDirtyFlags tracks pending work:
 * invalidateAll writes 0x2, and a whole title change ORs in 0x1. hasPendingBindings checks the
 * bits and then the title, while executeBindings clears them and forwards only to the title.
 */
package com.sx.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sx.setting.R;

import com.sx.social.BR;

public class FragmentLogoffVerifyBindingImpl extends FragmentLogoffVerifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root at 0, title at 1, and views at 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Declares the title include under the root, so slot 1 holds a binding object rather than
        // a view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_setting_common_title"},
            new int[] {1},
            new int[] {R.layout.layout_setting_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_et, 2);
        sViewsWithIds.put(R.id.code_view, 3);
        sViewsWithIds.put(R.id.code_et, 4);
        // For example, R.id.code_cdv goes to slot 5, which the constructor casts to CountdownView
        // for codeCdv.
        sViewsWithIds.put(R.id.code_cdv, 5);
        sViewsWithIds.put(R.id.submit_tv, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLogoffVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 must exceed the highest index in the tables above (6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLogoffVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed-field id 0 for the title binding. Slot order here is fixed by
        // the base constructor's parameter order, not by slot number.
        super(bindingComponent, root, 1
            , (com.sx.setting.mvvm.widget.CountdownView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.sx.baseui.widget.SxTextView) bindings[2]
            , (com.sx.baseui.widget.shape.view.ShapeTextView) bindings[6]
            , (com.sx.setting.databinding.LayoutSettingCommonTitleBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the title's container, so the title's rebind requests route through
        // it.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so a pending 0x1 is discarded; the title is invalidated
                // directly on the next line.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending; otherwise the title's own state is returned.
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
        // Only local field 0, the title, is handled; anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onTitleBindingChanged((com.sx.setting.databinding.LayoutSettingCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks dirty only for a whole-object change of the included title.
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
            // kept as a new bit.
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
