/*
 * Builds the home-screen binding. A static table gives 25 ids slots 1 to 25, mapBindings returns a
 * 26-slot array with the root in slot 0, and the private constructor casts each needed slot to its
 * field's type. The root slot fills both rootView and the tag-clearing step. The dirty flag in
 * mDirtyFlags is guarded by the object lock: invalidateAll sets it to 1 and schedules a pass,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.sx.legendmall.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.sx.baseui.widget.bannerview.BannerViewPager;
import com.sx.ui.refresh.RefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.legendmall.home.R;

/**
 * Concrete binding for fragment_home; it has no variables, so bindings only clear the dirty flags.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 0 means no pass is pending, and 1 means the binding was invalidated and a pass is scheduled.
     */
    private long mDirtyFlags;

    static {
        // Each id gets its own slot, from 1 for banner to 25 for show_rv; the casts in the private
        // constructor depend on these exact numbers.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.diamond_card_ll, 2);
        sViewsWithIds.put(R.id.diamond_sign_ll, 3);
        sViewsWithIds.put(R.id.diamond_turntable_ll, 4);
        sViewsWithIds.put(R.id.diamond_welfare_ll, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
        sViewsWithIds.put(R.id.extract_box_ll, 7);
        sViewsWithIds.put(R.id.extract_zero_card, 8);
        sViewsWithIds.put(R.id.extract_zero_enroll_tv, 9);
        sViewsWithIds.put(R.id.extract_zero_iv, 10);
        sViewsWithIds.put(R.id.extract_zero_join_iv, 11);
        sViewsWithIds.put(R.id.extract_zero_layout, 12);
        sViewsWithIds.put(R.id.extract_zero_name_tv, 13);
        sViewsWithIds.put(R.id.extract_zero_price_tv, 14);
        sViewsWithIds.put(R.id.extract_zero_time_tv, 15);
        sViewsWithIds.put(R.id.header_layout, 16);
        sViewsWithIds.put(R.id.home_message_iv, 17);
        sViewsWithIds.put(R.id.home_search_iv, 18);
        sViewsWithIds.put(R.id.info_banner, 19);
        sViewsWithIds.put(R.id.message_count_tv, 20);
        sViewsWithIds.put(R.id.refresh_layout, 21);
        sViewsWithIds.put(R.id.root_view, 22);
        sViewsWithIds.put(R.id.scroll_view, 23);
        sViewsWithIds.put(R.id.selected_rv, 24);
        // The largest slot is 25, which is why the mapped array below has 26 entries.
        sViewsWithIds.put(R.id.show_rv, 25);
    }

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 26 = the root slot plus 25 id slots; a smaller count would leave a slot out of the
        // array's range.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 26, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 1 becomes banner and slot 25 becomes showRv. rootView is the root view from slot 0.
        // Each cast must match the class of the view at that id, or construction throws
        // ClassCastException.
        super(dataBindingComponent, view, 0, (BannerViewPager) objArr[1], (TextView) objArr[2], (TextView) objArr[3], (TextView) objArr[4], (TextView) objArr[5], (TextView) objArr[6], (TextView) objArr[7], (LinearLayout) objArr[8], (TextView) objArr[9], (ImageView) objArr[10], (ImageView) objArr[11], (LinearLayout) objArr[12], (TextView) objArr[13], (TextView) objArr[14], (TextView) objArr[15], (RelativeLayout) objArr[16], (ImageView) objArr[17], (ImageView) objArr[18], (BannerViewPager) objArr[19], (TextView) objArr[20], (RefreshLayout) objArr[21], (LinearLayout) objArr[0], (NestedScrollView) objArr[23], (RecyclerView) objArr[24], (RecyclerView) objArr[25]);
        // All bits are set first, and invalidateAll at the end of the constructor brings the flags
        // to 1.
        this.mDirtyFlags = -1L;
        ((View) objArr[0]).setTag(null);
        setRootTag(view);
        // Runs last, after the root tag is set, and schedules the first pass; hasPendingBindings
        // is true until that pass runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to write to the views, so clearing the flag is
            // the whole pass.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that the writers hold.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the single dirty bit; no other bit is ever used here.
            this.mDirtyFlags = 1L;
        }
        // Called outside the lock so that scheduling the pass does not hold the monitor.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no change notice can require a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for every id and keeps no value, because the layout declares no variables.
        return true;
    }
}
