/*
 * Builds the escort home binding. mapBindings walks the root into an eleven-slot array, with slot
 * 0 the root ConstraintLayout and slots 1 to 10 the ids below. The private constructor casts these
 * into the base fields, then tags the root and asks for the first rebind. From then until the
 * scheduled executeBindings runs, hasPendingBindings returns true.
 */
package com.sx.mdescort.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.mdescort.R;

/**
 * Implementation with no variables or observed fields; bindings only clears the dirty flag.
 */
public class FragmentEscortHomeBindingImpl extends FragmentEscortHomeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot order is alphabetical by id. score_tv (slot 7) and yuanbao_tv (slot 10) are cast to
    // TextView, and the rest to ImageView.
    sViewsWithIds.put(R.id.anim_iv, 1);
    sViewsWithIds.put(R.id.experience_iv, 2);
    sViewsWithIds.put(R.id.knapsack_iv, 3);
    sViewsWithIds.put(R.id.msg_iv, 4);
    sViewsWithIds.put(R.id.people_iv, 5);
    sViewsWithIds.put(R.id.rank_iv, 6);
    sViewsWithIds.put(R.id.score_tv, 7);
    sViewsWithIds.put(R.id.tile_iv, 8);
    sViewsWithIds.put(R.id.top_bg_iv, 9);
    sViewsWithIds.put(R.id.yuanbao_tv, 10);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public FragmentEscortHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the root slot plus ten ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentEscortHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Drops the root's plain tag; setRootTag then stores the binding under a keyed tag.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Scheduling instead of running keeps the flag at 1 until the next pass.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing is observed, so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
