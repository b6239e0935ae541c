/*
 * Wires the ranking layout into a ViewDataBinding that has no data expressions. mapBindings finds
 * the root and the two id-mapped views, the private constructor casts them, and the dirty-flag
 * methods only track whether a rebind is still pending.
 */
package com.sx.distribution.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sx.distribution.R;
import com.sx.ui.tablayout.SxTabLayout;

/**
 * 排行榜
 */
public class DistributionActivityRankingBindingImpl extends DistributionActivityRankingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.tab_layout, 1);
    viewsWithIds.put(R.id.view_pager, 2);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public DistributionActivityRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 3 slots: the root LinearLayout in slot 0, then tab_layout in slot 1 and view_pager
    // in slot 2, as set in viewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }
  private DistributionActivityRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (SxTabLayout) bindings[1]
      , (ViewPager2) bindings[2]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root has no field in the base class, so it is kept here as mboundView0 before its tag is
    // set to null.
    this.mboundView0.setTag(null);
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
      return mDirtyFlags != 0;
    }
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
    // Clearing the flags under the lock pairs with hasPendingBindings, which then reports false
    // until invalidateAll sets the flag again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
