/*
 * Implements the extract-record fragment's binding, which has no variables or observed fields.
 * Construction maps the root into a single-slot array, takes slot 0 as the RecyclerView, and calls
 * invalidateAll to request a rebind. After that, the binding's only state is one dirty bit:
 * invalidateAll sets it, hasPendingBindings tests it, and executeBindings resets it without
 * touching any view.
 */
package com.sx.mdlottery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentExtractRecordBindingImpl extends FragmentExtractRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts at -1 with all bits set, so hasPendingBindings is true from the moment the object
   * exists.
   */
  private long mDirtyFlags = -1L;

  public FragmentExtractRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Requests one binding slot; only index 0 is read afterwards.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private FragmentExtractRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // If the view mapped to slot 0 is not a RecyclerView, this cast throws during construction.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[0]
        );
    // Clears the view tag that the mapping step used, and setRootTag then records this binding on
    // the root view.
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag in use, because no variable or field has its own bit.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variableId is accepted with true and nothing is kept, since no variables are declared.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // An empty switch, so every field change returns false and nothing is rebound.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resets the flags and does nothing else, because no binding expressions exist.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
