/*
 * Binds the new product item layout, whose root is a ShapeConstraintLayout in slot 0, to three
 * child views. The static id table drives mapBindings, and the private constructor casts the slots
 * into the parent's parameters. invalidateAll and executeBindings set and clear mDirtyFlags, which
 * hasPendingBindings reports.
 */
package com.sx.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.baseui.widget.shape.layout.ShapeConstraintLayout;
import com.sx.shop.R;

public class ItemNewProductBindingImpl extends ItemNewProductBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ShapeConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the order the ids are registered here; slot 0 is reserved for the root.
    sViewsWithIds.put(R.id.iv_product_image, 1);
    sViewsWithIds.put(R.id.tv_product_name, 2);
    sViewsWithIds.put(R.id.tv_date, 3);
  }

  public ItemNewProductBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root plus three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemNewProductBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent expects ivProductImage, tvDate, tvProductName in that order, so slot 3 (tv_date)
    // is passed before slot 2 (tv_product_name).
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.sx.baseui.widget.SxTextView) bindings[3]
        , (com.sx.baseui.widget.SxTextView) bindings[2]
        );
    this.mboundView0 = (com.sx.baseui.widget.shape.layout.ShapeConstraintLayout) bindings[0];
    // The root's plain tag is cleared before setRootTag registers this binding on root.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
