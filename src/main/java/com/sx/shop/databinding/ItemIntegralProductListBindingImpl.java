/*
 * Binds the integral product list item layout to its views. The static table gives each child view
 * id a slot, the public constructor fills a slot array through mapBindings, and the private
 * constructor casts each slot to the type the parent expects. mDirtyFlags is the shared state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.sx.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.shop.R;

public class ItemIntegralProductListBindingImpl extends ItemIntegralProductListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final CardView mboundView0;

  /**
   * Starts with every bit set; the constructor's call to invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slots start at 1 because slot 0 holds the root CardView; for example, level_tag_group lands
    // in slot 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_product_image, 1);
    sViewsWithIds.put(R.id.iv_product_image, 2);
    sViewsWithIds.put(R.id.level_tag_bg_iv, 3);
    sViewsWithIds.put(R.id.level_tag_tv, 4);
    sViewsWithIds.put(R.id.level_tag_group, 5);
    sViewsWithIds.put(R.id.iv_hot, 6);
    sViewsWithIds.put(R.id.tv_product_name, 7);
    sViewsWithIds.put(R.id.tv_product_price, 8);
    sViewsWithIds.put(R.id.btn_exchange, 9);
  }

  public ItemIntegralProductListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots are needed: the root at 0 plus the nine registered ids in slots 1 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemIntegralProductListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order, so btnExchange
    // comes first from slot 9. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (com.sx.baseui.widget.shape.view.ShapeTextView) bindings[9]
        , (com.sx.baseui.widget.shape.layout.ShapeConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.Group) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (com.sx.baseui.widget.SxTextView) bindings[7]
        , (com.sx.baseui.widget.SxTextView) bindings[8]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so a new instance always reports pending
    // bindings until executeBindings runs.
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
