/*
 * Concrete binding for the reward score dialog, built by the module's mapper once the root tag
 * matches. mapBindings collects the root and two child views into an array, and the private
 * constructor casts them into fields. A single dirty flag tracks pending work. invalidateAll sets
 * the flag and asks for a rebind, and executeBindings only clears it because the layout binds no
 * variables.
 */
package com.sx.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.baseui.widget.SxTextView;
import com.sx.baseui.widget.shape.layout.ShapeConstraintLayout;
import com.sx.ui.R;

public class DialogTaskRewardScoreBindingImpl extends DialogTaskRewardScoreBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final ShapeConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    public DialogTaskRewardScoreBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 3 is the array size: the root plus the two indexed children.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so executing only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings runs.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The one flag bit is set so hasPendingBindings stays true until requestRebind leads
            // to executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private DialogTaskRewardScoreBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageView) objArr[1], (SxTextView) objArr[2]);
        // Starts fully dirty; invalidateAll narrows this to 1.
        this.mDirtyFlags = -1L;
        ShapeConstraintLayout shapeConstraintLayout = (ShapeConstraintLayout) objArr[0];
        this.rootLayout = shapeConstraintLayout;
        // Clears the layout tag from the root, then setRootTag points the root view at this
        // binding instead.
        shapeConstraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Reports every variable id as handled but stores nothing.
        return true;
    }
}
