/*
 * Binds the log-off screen: a constraint-layout root, an included title layout and five views
 * found by id. The two static tables tell mapBindings which slot of one array each view goes into,
 * and the private constructor casts those slots into the base-class fields. Dirty state lives in
 * mDirtyFlags. invalidateAll and title changes set bits in it, and hasPendingBindings reads it
 * together with the title's own state. executeBindings clears it and then only forwards to the
 * title's pending bindings.
 */
package com.sx.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sx.setting.R;

import com.sx.social.BR;

public class FragmentLogoffBindingImpl extends FragmentLogoffBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: index 0 is the root, index 1 is the included title, and indices 2 to 6 are
        // the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Registers the title include under the root (index 0), so mapBindings stores its binding
        // object at slot 1 rather than a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_setting_common_title"},
            new int[] {1},
            new int[] {R.layout.layout_setting_common_title});
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.logoff_tv maps to slot 3, which the constructor casts to
        // ShapeTextView.
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.logoff_tv, 3);
        sViewsWithIds.put(R.id.ll_agree, 4);
        sViewsWithIds.put(R.id.iv_protocol_agree, 5);
        sViewsWithIds.put(R.id.tv_protocol_user_agreement, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLogoffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array; its size of 7 must cover every
        // index used above, or the constructor's casts fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLogoffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, local id 0, which onFieldChange treats as the title
        // binding. The casts must follow the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.sx.baseui.widget.shape.view.ShapeTextView) bindings[3]
            , (com.sx.setting.databinding.LayoutSettingCommonTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the title binding, so the title's rebind requests
        // are routed through this one.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // The field initializer has set every bit; this replaces them with 0x2 and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 title bit is dropped; executeBindings
                // runs the title either way.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value; with no bits set,
            // the answer comes from the title binding.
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
        // Local field 0 is the title binding; any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onTitleBindingChanged((com.sx.setting.databinding.LayoutSettingCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * The flag is set only when the title binding changes as a whole object. Any other
     * field change returns false and does not schedule a rebind.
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
            // Clearing under the lock before the bindings run means a change that arrives while
            // they run sets a fresh bit and is not lost.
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
