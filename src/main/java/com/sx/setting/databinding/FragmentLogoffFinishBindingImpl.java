/*
 * Binds the log-off finish layout: a constraint-layout root, an included title and two views found
 * by id, packed into a four-slot array. The static tables steer mapBindings, and the constructor
 * casts the slots into fields. mDirtyFlags records pending work: invalidateAll writes 0x2, and a
 * whole title change ORs in 0x1. hasPendingBindings checks those bits and then the title, while
 * executeBindings clears them and only forwards to the title.
 */
package com.sx.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sx.setting.R;

import com.sx.social.BR;

public class FragmentLogoffFinishBindingImpl extends FragmentLogoffFinishBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included title, and 2 and 3 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Places the title include under the root at slot 1, so that slot holds a binding object
        // rather than a view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_setting_common_title"},
            new int[] {1},
            new int[] {R.layout.layout_setting_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 2);
        // For example, R.id.logoff_tv lands in slot 3, which the constructor casts to
        // ShapeTextView for logoffTv.
        sViewsWithIds.put(R.id.logoff_tv, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLogoffFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 passed to mapBindings must cover the highest index in the tables above (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLogoffFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here bindings[3] becomes logoffTv and bindings[1] becomes titleLayout. The 1 is
        // the single observed field, which is the title binding.
        super(bindingComponent, root, 1
            , (com.sx.baseui.widget.shape.view.ShapeTextView) bindings[3]
            , (com.sx.setting.databinding.LayoutSettingCommonTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has used it.
        this.mboundView0.setTag(null);
        // Registers this binding as the title's container, so the title's rebind requests pass
        // through here.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Sets the invalidate-all flag and propagates it into titleLayout, so the first frame
        // binds both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, so any pending 0x1 bit is overwritten; the title is
                // invalidated on the next line anyway.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones initial value also reports pending; with no bits set, the title binding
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
        // Forwarded so that the included title observes with the same lifecycle owner.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding; other ids return false and schedule no rebind.
        switch (localFieldId) {
            case 0 :
                return onTitleBindingChanged((com.sx.setting.databinding.LayoutSettingCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object title change marks flag 0x1. Other field changes return false and do
     * not rebind.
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
            // Cleared before the title runs, so a change that arrives mid-run sets a new bit
            // instead of being erased.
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
