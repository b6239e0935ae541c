/*
 * Builds the concrete binding for activity_escort_hijack. The public constructor walks the
 * inflated view tree once with mapBindings, collecting the root and thirty-one id-bearing views
 * into an array. The private constructor then casts each slot and hands it to the abstract parent.
 * No variables are bound and no fields are observed, so the dirty-flag methods only track whether
 * the one pending pass has run: invalidateAll marks it during construction, and executeBindings
 * clears it without touching any view.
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

public class ActivityEscortHijackBindingImpl extends ActivityEscortHijackBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
   * numbering starts at 1, and the highest slot is 31.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.fl_container, 1);
    viewsWithIds.put(R.id.escort_title_bar, 2);
    viewsWithIds.put(R.id.back_iv, 3);
    viewsWithIds.put(R.id.cl_head, 4);
    viewsWithIds.put(R.id.head_iv, 5);
    viewsWithIds.put(R.id.name_tv, 6);
    viewsWithIds.put(R.id.title_iv, 7);
    viewsWithIds.put(R.id.magic_shield_view, 8);
    viewsWithIds.put(R.id.magic_shield_time_tv, 9);
    viewsWithIds.put(R.id.attack_history_iv, 10);
    viewsWithIds.put(R.id.attacked_count_tv, 11);
    viewsWithIds.put(R.id.bottom_space, 12);
    viewsWithIds.put(R.id.out_space, 13);
    viewsWithIds.put(R.id.turntable_bg_iv, 14);
    viewsWithIds.put(R.id.turntable_view, 15);
    viewsWithIds.put(R.id.turntable_iv, 16);
    viewsWithIds.put(R.id.turntable_pos1_tv, 17);
    viewsWithIds.put(R.id.turntable_pos4_tv, 18);
    viewsWithIds.put(R.id.turntable_pos6_tv, 19);
    viewsWithIds.put(R.id.turntable_pos2_tv, 20);
    viewsWithIds.put(R.id.turntable_pos5_tv, 21);
    viewsWithIds.put(R.id.turntable_pos3_tv, 22);
    viewsWithIds.put(R.id.bottom_bg_iv, 23);
    viewsWithIds.put(R.id.attack_iv, 24);
    viewsWithIds.put(R.id.attack_click_disable_left_view, 25);
    viewsWithIds.put(R.id.attack_click_disable_right_view, 26);
    viewsWithIds.put(R.id.next_iv, 27);
    viewsWithIds.put(R.id.stone_iv, 28);
    viewsWithIds.put(R.id.stone_count_tv, 29);
    viewsWithIds.put(R.id.attack_count_tv, 30);
    viewsWithIds.put(R.id.view_cloud, 31);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  public ActivityEscortHijackBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 32 must stay one more than the largest slot number, or the array would be too short for
    // view_cloud at slot 31. includedLayouts is null, so no included layouts are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, includedLayouts, viewsWithIds));
  }
  private ActivityEscortHijackBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order, so each index must be checked
    // against viewsWithIds. For example, turntable_pos2_tv sits at slot 20 but is the second
    // turntable text passed. A wrong index casts the wrong view and throws ClassCastException
    // where the types differ. The leading 0 means no observable fields.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[25]
        , (android.view.View) bindings[26]
        , (com.sx.baseui.widget.SxTextView) bindings[30]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[24]
        , (com.sx.baseui.widget.StrokeTextViewV2) bindings[11]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[23]
        , (androidx.legacy.widget.Space) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        , (com.sx.baseui.widget.shape.view.ShapeImageView) bindings[5]
        , (com.sx.baseui.widget.StrokeTextView) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (com.sx.baseui.widget.StrokeTextView) bindings[6]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.Space) bindings[13]
        , (com.sx.baseui.widget.SxTextView) bindings[29]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[16]
        , (com.sx.baseui.widget.StrokeTextView) bindings[17]
        , (com.sx.baseui.widget.StrokeTextView) bindings[20]
        , (com.sx.baseui.widget.StrokeTextView) bindings[22]
        , (com.sx.baseui.widget.StrokeTextView) bindings[18]
        , (com.sx.baseui.widget.StrokeTextView) bindings[21]
        , (com.sx.baseui.widget.StrokeTextView) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (com.sx.mdescort.widget.CloudView) bindings[31]
        );
    // Slot 0 always holds the root view, which for this layout is a ConstraintLayout.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag the mapper checked, and setRootTag then attaches this binding to the
    // root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Sets the single dirty bit, 0x1, replacing the all-ones starting value. requestRebind then
    // schedules executeBindings.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The lock is the same monitor that invalidateAll and executeBindings use, so this read sees
      // their writes. The result is true from construction until executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ignores the argument and returns true for any id, since this binding has no variable field
    // to store it in.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observed fields registered, no field change ever requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag, because there are no expressions to apply to views.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
