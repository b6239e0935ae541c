/*
 * Implements the record fragment's binding, whose layout has no variables and no observed fields.
 * The public constructor maps the root into a one-slot array and takes the RecyclerView from slot
 * 0. It then marks the binding dirty so that a rebind is requested. Later work only tracks the
 * single dirty bit: invalidateAll sets it, hasPendingBindings reports it, and executeBindings
 * clears it without writing to any view.
 */
package com.sx.mdlottery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentExtractByCoinRecordBindingImpl extends FragmentExtractByCoinRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentExtractByCoinRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks mapBindings for exactly one slot, which the private constructor reads as bindings[0].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private FragmentExtractByCoinRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[0] is cast to RecyclerView, so the mapped view in that slot must be a RecyclerView
    // or construction fails.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[0]
        );
    // Clears the tag that mapping read from the view, then stores this binding on the root so it
    // can be looked up from the view later.
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses only bit 0x1, since there are no variables or fields with their own bits.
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
    // Returns true for every variableId and stores nothing, because this binding declares no
    // variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch has no cases, so no field change ever triggers a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the dirty flags; there are no expressions to evaluate and no view properties to
    // set.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
