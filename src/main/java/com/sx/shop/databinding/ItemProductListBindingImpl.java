/*
 * Binds the product list item layout, whose root is a ShadowContainerView, to fifteen child views.
 * The static table assigns ids to slots 1 to 15, mapBindings fills a sixteen-slot array from the
 * root, and the private constructor casts each slot into the parent's parameter order. mDirtyFlags
 * tracks pending work: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it.
 */
package com.sx.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.shop.R;

public class ItemProductListBindingImpl extends ItemProductListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slots 1 to 15 follow registration order, from cl_root at 1 to sold_out_today_tv at 15; slot
    // 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_root, 1);
    sViewsWithIds.put(R.id.card_product_image, 2);
    sViewsWithIds.put(R.id.cl_product_image, 3);
    sViewsWithIds.put(R.id.iv_product_image, 4);
    sViewsWithIds.put(R.id.iv_hot, 5);
    sViewsWithIds.put(R.id.tv_product_name, 6);
    sViewsWithIds.put(R.id.iv_discount, 7);
    sViewsWithIds.put(R.id.tv_product_price, 8);
    sViewsWithIds.put(R.id.tv_text_limited_time, 9);
    sViewsWithIds.put(R.id.tv_product_original_price, 10);
    sViewsWithIds.put(R.id.tv_product_sales, 11);
    sViewsWithIds.put(R.id.iv_collect, 12);
    sViewsWithIds.put(R.id.fl_remark, 13);
    sViewsWithIds.put(R.id.iv_mask_icon, 14);
    sViewsWithIds.put(R.id.sold_out_today_tv, 15);
  }

  public ItemProductListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Sixteen slots: the root plus fifteen ids. Raising the highest registered slot requires
    // raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ItemProductListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parameter order is alphabetical by field name, not by slot. For example, the tenth argument,
    // shadowContainer, is slot 0, and cardProductImage comes first from slot 2.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[2]
        , (com.sx.baseui.widget.shape.layout.ShapeConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.sx.baseui.widget.shape.layout.ShapeFrameLayout) bindings[13]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[4]
        , (com.sx.ui.shadowview.ShadowContainerView) bindings[0]
        , (com.sx.baseui.widget.shape.view.ShapeTextView) bindings[15]
        , (com.sx.baseui.widget.SxTextView) bindings[6]
        , (com.sx.baseui.widget.SxTextView) bindings[10]
        , (com.sx.baseui.widget.SxTextView) bindings[8]
        , (com.sx.baseui.widget.SxTextView) bindings[11]
        , (com.sx.baseui.widget.SxTextView) bindings[9]
        );
    // Because the root is itself the shadowContainer field, there is no separate root field; the
    // tag is cleared through it before setRootTag.
    this.shadowContainer.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty with value 0x1, so hasPendingBindings is true until the first
    // executeBindings.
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
