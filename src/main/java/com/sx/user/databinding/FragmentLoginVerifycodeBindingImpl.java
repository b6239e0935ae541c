/*
 * Builds the verify-code login binding by mapping the inflated view tree into a fixed array of 10
 * slots. Each slot is cast into the fields of the abstract parent. The two nested bindings (title
 * and confirm bottom) become contained bindings. The rest of this class keeps one dirty bitmask
 * and forwards invalidation, pending checks, lifecycle owner and execution to both children.
 * Because the layout has no binding expressions of its own, executeBindings only clears the mask
 * and runs the children.
 */
package com.sx.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sx.user.R;

import com.sx.social.BR;

public class FragmentLoginVerifycodeBindingImpl extends FragmentLoginVerifycodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 10 must equal the slot count given to mapBindings. Entry 0 says the root (slot
        // 0) holds the title include, whose binding lands in slot 2. Entry 1 says the view in slot
        // 1 holds the confirm-bottom include, whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_login_common_title"},
            new int[] {2},
            new int[] {R.layout.layout_login_common_title});
        sIncludes.setIncludes(1, 
            new String[] {"layout_login_confirm_bottom"},
            new int[] {3},
            new int[] {R.layout.layout_login_confirm_bottom});
        // Views that carry an id but no expressions get the remaining slots 4 to 9, so every index
        // up to 9 is filled once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_input, 4);
        sViewsWithIds.put(R.id.tv_phone_number_input, 5);
        sViewsWithIds.put(R.id.tv_other_login_way, 6);
        sViewsWithIds.put(R.id.ll_agree, 7);
        sViewsWithIds.put(R.id.iv_protocol_agree, 8);
        sViewsWithIds.put(R.id.tv_protocol_user_agreement, 9);
    }

    /**
     * Bit 0x1 marks a title-binding change, bit 0x2 marks a confirm-bottom change, and bit 0x4
     * marks a full invalidation. The initial all-ones value is overwritten by the invalidateAll
     * call at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentLoginVerifycodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 10-slot array that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLoginVerifycodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the observable slot count and matches the cases 0 and 1 in onFieldChange. Slot
        // 0 is the root and slot 1 is the row holding the confirm-bottom include.
        super(bindingComponent, root, 2
            , (LayoutLoginConfirmBottomBinding) bindings[3]
            , (LayoutLoginCommonTitleBinding) bindings[2]
            , (CheckBox) bindings[8]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[6]
            , (EditText) bindings[5]
            , (TextView) bindings[9]
            );
        // Registering both children routes their rebind requests through this binding, so one
        // frame update runs all three.
        setContainedBinding(this.confirmBottom);
        setContainedBinding(this.commonTitleLayout);
        // Clears the tags that mapBindings used to find these views.
        this.inputLayout.setTag(null);
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any per-child bits, because a full rebind covers
                // them.
                mDirtyFlags = 0x4L;
        }
        commonTitleLayout.invalidateAll();
        confirmBottom.invalidateAll();
        // The children are invalidated before this request, so one scheduled pass sees them all
        // dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock; the children are only asked when this
            // binding is clean.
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
        // No variable is stored, and true comes back for any id because nothing in this binding
        // reads a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the included layouts observe the same lifecycle as this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        commonTitleLayout.setLifecycleOwner(lifecycleOwner);
        confirmBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the title binding and 1 is the confirm bottom; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onCommonTitleChanged((LayoutLoginCommonTitleBinding) object, fieldId);
            case 1 :
                return onConfirmBottomChanged((LayoutLoginConfirmBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onCommonTitleChanged(LayoutLoginCommonTitleBinding CommonTitle, int fieldId) {
        // Only a change reported as BR._all sets the bit; other field ids return false and
        // schedule nothing.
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
            // Flags are cleared before the children run, so a change raised during their execution
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonTitleLayout);
        executeBindingsOn(confirmBottom);
    }
}
