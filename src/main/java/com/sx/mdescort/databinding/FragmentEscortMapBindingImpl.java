/*
 * Builds the escort map binding from a root FrameLayout. The public constructor has mapBindings
 * fill a 22-slot array, with slot 0 the root and slots 1 to 21 the ids registered below. The
 * private constructor casts each slot to the class its field expects. It then clears the root's
 * plain tag, stores the binding on the root and requests the first rebind. Between that request
 * and executeBindings, hasPendingBindings returns true.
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
public class FragmentEscortMapBindingImpl extends FragmentEscortMapBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids are registered alphabetically, and the slot each gets is the index its cast uses. For
    // example, head_space (slot 11) becomes the View argument, and magic_shield_view (slot 15)
    // becomes the fourth LinearLayout.
    sViewsWithIds.put(R.id.asb_level_bar, 1);
    sViewsWithIds.put(R.id.attacked_count_tv, 2);
    sViewsWithIds.put(R.id.car_name_tv, 3);
    sViewsWithIds.put(R.id.car_status_text, 4);
    sViewsWithIds.put(R.id.car_time_tv, 5);
    sViewsWithIds.put(R.id.cart_status_view, 6);
    sViewsWithIds.put(R.id.escort_hint_text, 7);
    sViewsWithIds.put(R.id.escort_hint_view, 8);
    sViewsWithIds.put(R.id.go_iv, 9);
    sViewsWithIds.put(R.id.head_iv, 10);
    sViewsWithIds.put(R.id.head_space, 11);
    sViewsWithIds.put(R.id.killed_tv, 12);
    sViewsWithIds.put(R.id.ll_escort_cart_info, 13);
    sViewsWithIds.put(R.id.magic_shield_time_text, 14);
    sViewsWithIds.put(R.id.magic_shield_view, 15);
    sViewsWithIds.put(R.id.map_frame, 16);
    sViewsWithIds.put(R.id.menu_view, 17);
    sViewsWithIds.put(R.id.protect_iv, 18);
    sViewsWithIds.put(R.id.status_tv, 19);
    sViewsWithIds.put(R.id.stop_iv, 20);
    sViewsWithIds.put(R.id.title_image, 21);
  }

  @NonNull
  private final android.widget.FrameLayout rootLayout;

  /**
   * Begins with every bit set; invalidateAll sets it to 1 and executeBindings to 0, the only
   * values used afterwards.
   */
  private long mDirtyFlags = -1L;

  public FragmentEscortMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 is one root slot plus 21 ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private FragmentEscortMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.SeekBar) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.view.View) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.FrameLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[21]
        );
    // Slot 0 is the root itself, held here rather than in the base class.
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The rebind runs on a later pass, so the flag stays 1 until executeBindings clears it.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value, including the initial all-bits state, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no variables; any id is reported as set and the value is ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A local field count of 0 means nothing is observed, so a change is never a reason to rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
