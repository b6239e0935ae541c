/*
 * Builds the escort base map binding from the fragment's root. The public constructor has
 * mapBindings walk the tree into a seven-slot array, with slot 0 the root FrameLayout. The private
 * constructor casts slots 1 to 6 into the base fields: two image views, three layer views and the
 * scroll view. It then tags the root and requests the first rebind.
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
public class FragmentEscortBaseMapBindingImpl extends FragmentEscortBaseMapBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.map_image, 1);
    sViewsWithIds.put(R.id.map_overlay, 2);
    sViewsWithIds.put(R.id.animal_layer, 3);
    sViewsWithIds.put(R.id.layer_escort_cart, 4);
    sViewsWithIds.put(R.id.merchant_layer, 5);
    sViewsWithIds.put(R.id.no_scroll_view, 6);
  }

  @NonNull
  private final android.widget.FrameLayout rootLayout;

  /**
   * Starts with all bits set; the constructor's invalidateAll makes it 1, and executeBindings
   * makes it 0.
   */
  private long mDirtyFlags = -1L;

  public FragmentEscortBaseMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the root slot plus six ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentEscortBaseMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (com.sx.mdescort.widget.MapAnimalLayer) bindings[3]
        , (com.sx.mdescort.widget.MapEscortCartLayer) bindings[4]
        , (com.sx.mdescort.widget.MapMerchantLayer) bindings[5]
        , (com.sx.baseui.widget.NoScrollView) bindings[6]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // Clears the root's plain tag; setRootTag then keeps the binding under a keyed tag, so the two
    // never clash.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so nothing is observed and a change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
