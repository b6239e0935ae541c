/*
 * Concrete binding for activity_escort_hijack_main. The public constructor maps the root plus ten
 * id-bearing views into an eleven-slot array, and the private constructor casts those slots into
 * the parent's fields. With no variables or observable fields, invalidateAll marks one dirty bit
 * during construction and executeBindings simply clears it.
 */
package com.sx.mdescort.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.mdescort.R;

public class ActivityEscortHijackMainBindingImpl extends ActivityEscortHijackMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    // Slots follow layout order starting at 1, with slot 0 kept for the root. That is why
    // mapBindings is asked for 11 entries: ten ids plus the root.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.bg_out_iv, 1);
    viewsWithIds.put(R.id.bg_iv, 2);
    viewsWithIds.put(R.id.title_bar, 3);
    viewsWithIds.put(R.id.back_iv, 4);
    viewsWithIds.put(R.id.rule_iv, 5);
    viewsWithIds.put(R.id.jump_iv, 6);
    viewsWithIds.put(R.id.stone_view, 7);
    viewsWithIds.put(R.id.random_stone_tv, 8);
    viewsWithIds.put(R.id.buy_tv, 9);
    viewsWithIds.put(R.id.go_hijack_tv, 10);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  public ActivityEscortHijackMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
  }
  private ActivityEscortHijackMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments go in parameter order, not slot order: backIv comes from slot 4 and bgOutIv from
    // slot 1. Swapping two of them would hand the wrong view to a field, or throw
    // ClassCastException where the types differ.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (pl.droidsonroids.gif.GifImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (com.sx.baseui.widget.StrokeTextView) bindings[10]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        );
    // The root is a ConstraintLayout. Its layout tag is cleared, and this binding is attached to
    // it in its place.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
    // Returns true for every id without storing anything.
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
