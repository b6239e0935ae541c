/*
 * Binds the attack history layout through ViewDataBinding, which scans the root once and fills a
 * five-slot array that the private constructor unpacks by index. The layout declares no variables
 * or observables. The dirty-flag cycle here therefore only marks the binding as pending until
 * executeBindings runs and clears it.
 */
package com.sx.mdescort.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sx.mdescort.R;

public class FragmentAttackHistoryBindingImpl extends FragmentAttackHistoryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root, so the
   * ids use slots 1 to 4 and the array size passed below is 5.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.top_view, 1);
    sViewsWithIds.put(R.id.revenge_iv, 2);
    sViewsWithIds.put(R.id.name_tv, 3);
    sViewsWithIds.put(R.id.attack_history_rv, 4);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * A nonzero value means bindings are pending. invalidateAll sets it to 1 and executeBindings
   * resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public FragmentAttackHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentAttackHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read by the indices set in sViewsWithIds: 4 is attack_history_rv, 3 is name_tv, 2
    // is revenge_iv and 1 is top_view. The field count is 0 because nothing is observed.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[4]
        , (TextView) bindings[3]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
        return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
