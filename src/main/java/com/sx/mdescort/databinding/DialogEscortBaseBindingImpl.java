/*
 * Builds the escort dialog frame binding. Using the static table, mapBindings places the
 * LinearLayout root in slot 0 and the five identified views in slots 1 to 5, and the private
 * constructor casts them in the order DialogEscortBaseBinding expects. There are no variables or
 * observable fields, so invalidateAll only sets the dirty flag and executeBindings only clears it.
 */
package com.sx.mdescort.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sx.mdescort.R;

//@formatter:off
@SuppressWarnings("unchecked")
public class DialogEscortBaseBindingImpl extends DialogEscortBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_title_view, 1);
        sViewsWithIds.put(R.id.title_bg_iv, 2);
        sViewsWithIds.put(R.id.dialog_close_iv, 3);
        sViewsWithIds.put(R.id.dialog_title_tv, 4);
        // Slot numbers index the bindings array; fl_content at slot 5 becomes the fourth view
        // argument to the superclass, the content FrameLayout.
        sViewsWithIds.put(R.id.fl_content, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogEscortBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root plus five ids; this count has to stay above the highest slot
        // number in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogEscortBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.sx.baseui.widget.StrokeTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag on the LinearLayout root is cleared, and setRootTag then attaches this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding is marked dirty and a rebind is requested right after construction, so the
        // first pass runs, although it only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id is accepted, and nothing is kept, because this binding holds no
        // variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
//@formatter:on
