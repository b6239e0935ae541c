/*
 * Connects the share layout to a ViewDataBinding that binds no data. mapBindings gathers the root
 * and ten id-mapped views, and the private constructor casts each slot and hands it to the base
 * constructor. The remaining methods keep the dirty flag that tells the library whether
 * executeBindings still has to run.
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

import com.sx.baseui.titlebar.TitleBar;
import com.sx.baseui.widget.SxTextView;
import com.sx.baseui.widget.shape.view.ShapeButton;
import com.sx.distribution.R;
import com.sx.distribution.widget.TabShareView;

/**
 * 分享
 */
public class DistributionActivityShareBindingImpl extends DistributionActivityShareBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.title_bar, 1);
    viewsWithIds.put(R.id.tab_share_firend, 2);
    viewsWithIds.put(R.id.tab_share_circle, 3);
    viewsWithIds.put(R.id.view_pager, 4);
    viewsWithIds.put(R.id.tv_only_copy_password, 5);
    viewsWithIds.put(R.id.v_line_1, 6);
    viewsWithIds.put(R.id.tv_copy_content, 7);
    viewsWithIds.put(R.id.v_line_2, 8);
    viewsWithIds.put(R.id.tv_save_pic, 9);
    viewsWithIds.put(R.id.btn_share, 10);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public DistributionActivityShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
  }
  private DistributionActivityShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts go by slot, not by parameter order. For example, btnShare comes from slot 10 and
    // tabShareCircle from slot 3, matching R.id.btn_share and R.id.tab_share_circle in
    // viewsWithIds. A mismatched slot would throw ClassCastException or hand over the wrong view.
    super(bindingComponent, root, 0
      , (ShapeButton) bindings[10]
      , (TabShareView) bindings[3]
      , (TabShareView) bindings[2]
      , (TitleBar) bindings[1]
      , (SxTextView) bindings[7]
      , (SxTextView) bindings[5]
      , (SxTextView) bindings[9]
      , (View) bindings[6]
      , (View) bindings[8]
      , (ViewPager2) bindings[4]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last so that every field is set before the first rebind is requested.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
