/*
 * Concrete binding for the extract-by-coin layout, which declares view ids but no variables or
 * expressions. mapBindings walks the root once and fills a 42-slot array: slot 0 holds the
 * CoordinatorLayout root and slots 1 to 41 come from sViewsWithIds. The private constructor casts
 * each slot to its widget type and hands them to the parent in its parameter order. After that,
 * the binding tracks a single dirty bit: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.sx.mdlottery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.mdlottery.R;

public class ActivityExtractByCoinBindingImpl extends ActivityExtractByCoinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id gets a distinct slot from 1 to 41. A new id needs the next free slot here, a
        // larger array size in the public constructor and a cast in the private one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abl_layout, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(R.id.bg_iv, 3);
        sViewsWithIds.put(R.id.extract_by_coin_title_iv, 4);
        sViewsWithIds.put(R.id.time_count_tv, 5);
        sViewsWithIds.put(R.id.this_week_title_tv, 6);
        sViewsWithIds.put(R.id.prod_view, 7);
        sViewsWithIds.put(R.id.extract_zero_prod_in_iv, 8);
        sViewsWithIds.put(R.id.extract_zero_prod_iv, 9);
        sViewsWithIds.put(R.id.extract_zero_prod_name_tv, 10);
        sViewsWithIds.put(R.id.extract_zero_join_num_tv, 11);
        sViewsWithIds.put(R.id.zero_price_tv, 12);
        sViewsWithIds.put(R.id.extract_zero_old_price_tv, 13);
        sViewsWithIds.put(R.id.week_data_group, 14);
        sViewsWithIds.put(R.id.empty_iv, 15);
        sViewsWithIds.put(R.id.empty_tv, 16);
        sViewsWithIds.put(R.id.empty_group, 17);
        sViewsWithIds.put(R.id.action_btn_view, 18);
        sViewsWithIds.put(R.id.join_view, 19);
        sViewsWithIds.put(R.id.extract_coin_tv, 20);
        sViewsWithIds.put(R.id.join_success_iv, 21);
        sViewsWithIds.put(R.id.join_finish_iv, 22);
        sViewsWithIds.put(R.id.remind_join_iv, 23);
        sViewsWithIds.put(R.id.open_time_tv, 24);
        sViewsWithIds.put(R.id.next_week_view, 25);
        sViewsWithIds.put(R.id.next_title_tv, 26);
        sViewsWithIds.put(R.id.next_prod_view, 27);
        sViewsWithIds.put(R.id.extract_zero_next_prod_iv, 28);
        sViewsWithIds.put(R.id.extract_zero_next_prod_name_tv, 29);
        sViewsWithIds.put(R.id.next_zero_price_tv, 30);
        sViewsWithIds.put(R.id.extract_zero_next_old_price_tv, 31);
        sViewsWithIds.put(R.id.remind_next_join_tv, 32);
        sViewsWithIds.put(R.id.need_user_count_tv, 33);
        sViewsWithIds.put(R.id.title_bg_view, 34);
        sViewsWithIds.put(R.id.title_view, 35);
        sViewsWithIds.put(R.id.back_iv, 36);
        sViewsWithIds.put(R.id.my_coin_value_tv, 37);
        sViewsWithIds.put(R.id.rule_iv, 38);
        sViewsWithIds.put(R.id.tab_layout, 39);
        sViewsWithIds.put(R.id.wait_tag_iv, 40);
        sViewsWithIds.put(R.id.vp_record, 41);
    }

    /**
     * Root view from slot 0, kept privately because it has no id and so no public field.
     */
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityExtractByCoinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the root at slot 0 plus 41 ids. mapBindings returns an array of this size, so any
        // slot at 42 or higher would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private ActivityExtractByCoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget class in the layout, or a ClassCastException is thrown
        // when the binding is built. For example, slot 36, back_iv, must be an ImageView because
        // it becomes backIv.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ImageView) bindings[3]
                , (com.sx.baseui.widget.XCollapsingToolbarLayout) bindings[2]
                , (androidx.constraintlayout.widget.Group) bindings[17]
                , (android.widget.ImageView) bindings[15]
                , (com.sx.baseui.widget.SxTextView) bindings[16]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[31]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.LinearLayout) bindings[19]
                , (com.sx.baseui.widget.shape.view.ShapeTextView) bindings[37]
                , (android.widget.TextView) bindings[33]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (android.widget.TextView) bindings[26]
                , (com.sx.baseui.widget.shape.layout.ShapeConstraintLayout) bindings[25]
                , (android.widget.TextView) bindings[30]
                , (com.sx.baseui.widget.shape.view.ShapeTextView) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.ImageView) bindings[23]
                , (com.sx.baseui.widget.shape.view.ShapeTextView) bindings[32]
                , (android.widget.ImageView) bindings[38]
                , (com.google.android.material.tabs.TabLayout) bindings[39]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[34]
                , (androidx.appcompat.widget.Toolbar) bindings[35]
                , (androidx.viewpager2.widget.ViewPager2) bindings[41]
                , (android.widget.ImageView) bindings[40]
                , (androidx.constraintlayout.widget.Group) bindings[14]
                , (android.widget.TextView) bindings[12]
        );
        // The root is cast to CoordinatorLayout, so the layout's top element must be one.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the layout tag that DataBinderMapperImpl matched to choose this class; setRootTag
        // then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used, since no variable or observable field needs a bit of its own.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This locked read pairs with the locked writes in invalidateAll and executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id gets true even though no variable exists to hold it, and the argument is not
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, because with no expressions no view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
