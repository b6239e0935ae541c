/*
 * Builds the set-password binding by mapping the inflated tree into 14 slots and casting them into
 * the parent's constructor. The two included layouts become contained bindings. A single dirty
 * bitmask, guarded by this object's lock, records full invalidation and changes in either child.
 * Every lifecycle call is forwarded to both children. With no expressions of its own, executing
 * bindings just clears the mask and runs the title binding, then the confirm-bottom binding.
 */
package com.sx.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sx.user.R;

import com.sx.social.BR;

public class FragmentSetPasswordBindingImpl extends FragmentSetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 14 must equal the count passed to mapBindings. Entry 0 puts the title binding,
        // included under the root, in slot 2. Entry 1 puts the confirm-bottom binding, included
        // under the view in slot 1, in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_login_common_title"},
            new int[] {2},
            new int[] {R.layout.layout_login_common_title});
        sIncludes.setIncludes(1, 
            new String[] {"layout_login_confirm_bottom"},
            new int[] {3},
            new int[] {R.layout.layout_login_confirm_bottom});
        // Slots 4 to 13 go to views identified only by id, covering both field rows: 4 to 8 for
        // the first row and 9 to 13 for the confirm row.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_password, 4);
        sViewsWithIds.put(R.id.iv_img, 5);
        sViewsWithIds.put(R.id.divide_view1, 6);
        sViewsWithIds.put(R.id.tv_password, 7);
        sViewsWithIds.put(R.id.iv_eye, 8);
        sViewsWithIds.put(R.id.ll_confirm_password, 9);
        sViewsWithIds.put(R.id.iv_confirm_img, 10);
        sViewsWithIds.put(R.id.divide_view2, 11);
        sViewsWithIds.put(R.id.tv_confirm_password, 12);
        sViewsWithIds.put(R.id.iv_confirm_eye, 13);
    }

    /**
     * The bits are 0x1 for a title change, 0x2 for a confirm-bottom change and 0x4 for a full
     * invalidation. The starting value of -1 is replaced by invalidateAll before the constructor
     * returns.
     */
    private long mDirtyFlags = -1L;

    public FragmentSetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 14-slot array in a single walk of the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two cases in onFieldChange. Slot 0 is the root, slot 1 the container
        // passed as passwordLayout, and slots 12 and 7 the confirm and password inputs.
        super(bindingComponent, root, 2
            , (LayoutLoginConfirmBottomBinding) bindings[3]
            , (LayoutLoginCommonTitleBinding) bindings[2]
            , (View) bindings[6]
            , (View) bindings[11]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[13]
            , (ImageView) bindings[10]
            , (ImageView) bindings[8]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[12]
            , (EditText) bindings[7]
            );
        // Both children are registered as contained, so a rebind they request is carried out
        // through this parent.
        setContainedBinding(this.confirmBottom);
        setContainedBinding(this.commonTitleLayout);
        // Tags that mapBindings relied on are cleared once the views are resolved.
        this.passwordLayout.setTag(null);
        this.rootLayout.setTag(null);
        // Storing this binding on the root lets the binding be found from the view afterwards.
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced with 0x4 rather than ORed into, since a full rebind makes
                // the child-change bits redundant.
                mDirtyFlags = 0x4L;
        }
        commonTitleLayout.invalidateAll();
        confirmBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True is returned as soon as any bit is set. Otherwise the title child is asked
            // first, then the confirm child.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonTitleLayout.hasPendingBindings()) {
            return true;
        }
        if (confirmBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and nothing is kept; there is no variable here to assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner keeps the two included layouts tied to the same lifecycle as the
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        commonTitleLayout.setLifecycleOwner(lifecycleOwner);
        confirmBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to the title binding and slot 1 to the confirm bottom. Any other slot is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onCommonTitleChanged((LayoutLoginCommonTitleBinding) object, fieldId);
            case 1 :
                return onConfirmBottomChanged((LayoutLoginConfirmBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onCommonTitleChanged(LayoutLoginCommonTitleBinding CommonTitle, int fieldId) {
        // Only BR._all counts. For example, a title change with BR._all ORs 0x1 into the mask and
        // returns true to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onConfirmBottomChanged(LayoutLoginConfirmBottomBinding ConfirmBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before executing the children means a change that arrives mid-pass leaves a
            // new bit set for the next frame.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonTitleLayout);
        executeBindingsOn(confirmBottom);
    }
}
