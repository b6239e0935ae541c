/*
 * Builds the personal center binding from an inflated view tree and runs ViewDataBinding's
 * dirty-flag cycle with no bound expressions. The public constructor has mapBindings collect the
 * views into an array indexed by the numbers in viewsWithIds, and the private constructor casts
 * each slot to the type the base constructor expects. invalidateAll then marks the binding dirty
 * and requests a rebind, and executeBindings only clears the flags. Every read and write of
 * mDirtyFlags happens under the instance lock.
 */
package com.sx.distribution.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.baseui.widget.SxTextView;
import com.sx.distribution.R;
import com.sx.ui.refresh.RefreshLayout;

/**
 * 个人中心
 */
public class DistributionActivityPersonalCenterBindingImpl extends DistributionActivityPersonalCenterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the 17
   * ids fill slots 1 to 17, and mapBindings is asked for 18 slots.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.iv_bg, 1);
    viewsWithIds.put(R.id.tv_current_level_title, 2);
    viewsWithIds.put(R.id.tv_yuan_bao, 3);
    viewsWithIds.put(R.id.tv_level_name, 4);
    viewsWithIds.put(R.id.tv_current_level, 5);
    viewsWithIds.put(R.id.tv_next_level, 6);
    viewsWithIds.put(R.id.progress_level, 7);
    viewsWithIds.put(R.id.tv_level_difference, 8);
    viewsWithIds.put(R.id.group_current_level, 9);
    viewsWithIds.put(R.id.iv_max_level, 10);
    viewsWithIds.put(R.id.tv_max_level, 11);
    viewsWithIds.put(R.id.tv_max_level_difference, 12);
    viewsWithIds.put(R.id.group_max_level, 13);
    viewsWithIds.put(R.id.tv_level_title, 14);
    viewsWithIds.put(R.id.tv_level_content, 15);
    viewsWithIds.put(R.id.tv_yuan_bao_question_title, 16);
    viewsWithIds.put(R.id.tv_yuan_bao_question_content, 17);
  }

  public DistributionActivityPersonalCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
  }
  private DistributionActivityPersonalCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable objects are watched, which matches
    // onFieldChange returning false. Example: slot 3 came from R.id.tv_yuan_bao and is cast to
    // SxTextView for tvYuanBao, while slot 0 is the root, a RefreshLayout.
    super(bindingComponent, root, 0
      , (Group) bindings[9]
      , (Group) bindings[13]
      , (ImageView) bindings[1]
      , (ImageView) bindings[10]
      , (ProgressBar) bindings[7]
      , (RefreshLayout) bindings[0]
      , (SxTextView) bindings[5]
      , (SxTextView) bindings[2]
      , (SxTextView) bindings[15]
      , (SxTextView) bindings[8]
      , (SxTextView) bindings[4]
      , (SxTextView) bindings[14]
      , (SxTextView) bindings[11]
      , (SxTextView) bindings[12]
      , (SxTextView) bindings[6]
      , (SxTextView) bindings[3]
      , (SxTextView) bindings[17]
      , (SxTextView) bindings[16]
      );
    this.refreshLayout.setTag(null);
    // Stores this binding on the root view so the library can find it from that view. The root
    // here is refreshLayout, whose tag was just set to null.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One set bit is enough for hasPendingBindings to report true until executeBindings resets
        // the flags to 0.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
