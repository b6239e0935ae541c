/*
 * Builds the product detail binding from an inflated root. mapBindings fills a 43-slot array: the
 * root is at slot 0 and the 42 ids in sViewsWithIds fill slots 1 to 42. The constructor casts each
 * slot to its declared widget type and passes them to ActivityProductDetailBinding in that class's
 * parameter order. No data is bound, so the dirty flag only tracks the initial rebind that
 * invalidateAll requests and executeBindings clears.
 */
package com.sx.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityProductDetailBindingImpl extends ActivityProductDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id one unique slot from 1 to 42. If an id is added here, the size passed
        // to mapBindings and the constructor casts must change with it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sx.shop.R.id.title_bar, 1);
        sViewsWithIds.put(com.sx.shop.R.id.refresh_layout, 2);
        sViewsWithIds.put(com.sx.shop.R.id.scroll_view, 3);
        sViewsWithIds.put(com.sx.shop.R.id.cl_banner, 4);
        sViewsWithIds.put(com.sx.shop.R.id.banner_viewpager, 5);
        sViewsWithIds.put(com.sx.shop.R.id.tv_banner_position, 6);
        sViewsWithIds.put(com.sx.shop.R.id.sec_kill_time_view, 7);
        sViewsWithIds.put(com.sx.shop.R.id.tv_product_name, 8);
        sViewsWithIds.put(com.sx.shop.R.id.tv_product_price, 9);
        sViewsWithIds.put(com.sx.shop.R.id.tv_sec_kill_tag, 10);
        sViewsWithIds.put(com.sx.shop.R.id.tv_product_original_price, 11);
        sViewsWithIds.put(com.sx.shop.R.id.v_price_line, 12);
        sViewsWithIds.put(com.sx.shop.R.id.tv_pre_frond_money, 13);
        sViewsWithIds.put(com.sx.shop.R.id.cl_balance_time, 14);
        sViewsWithIds.put(com.sx.shop.R.id.tv_balance_title, 15);
        sViewsWithIds.put(com.sx.shop.R.id.tv_balance_time, 16);
        sViewsWithIds.put(com.sx.shop.R.id.ll_specs, 17);
        sViewsWithIds.put(com.sx.shop.R.id.tv_specs_info, 18);
        sViewsWithIds.put(com.sx.shop.R.id.ll_product_detail_info, 19);
        sViewsWithIds.put(com.sx.shop.R.id.tv_3d_title, 20);
        sViewsWithIds.put(com.sx.shop.R.id.iv_3d_bg, 21);
        sViewsWithIds.put(com.sx.shop.R.id.iv_3d_tag, 22);
        sViewsWithIds.put(com.sx.shop.R.id.gif_3d_view, 23);
        sViewsWithIds.put(com.sx.shop.R.id.group_3d, 24);
        sViewsWithIds.put(com.sx.shop.R.id.tv_legend_title, 25);
        sViewsWithIds.put(com.sx.shop.R.id.content_webview, 26);
        sViewsWithIds.put(com.sx.shop.R.id.tv_comment_title, 27);
        sViewsWithIds.put(com.sx.shop.R.id.rv_comments, 28);
        sViewsWithIds.put(com.sx.shop.R.id.tv_more_comment, 29);
        sViewsWithIds.put(com.sx.shop.R.id.fl_tab_layout, 30);
        sViewsWithIds.put(com.sx.shop.R.id.tab_layout, 31);
        sViewsWithIds.put(com.sx.shop.R.id.cl_bottom, 32);
        sViewsWithIds.put(com.sx.shop.R.id.tv_pre_sell_time, 33);
        sViewsWithIds.put(com.sx.shop.R.id.cl_normal_bottom, 34);
        sViewsWithIds.put(com.sx.shop.R.id.tv_share, 35);
        sViewsWithIds.put(com.sx.shop.R.id.tv_collect, 36);
        sViewsWithIds.put(com.sx.shop.R.id.btn_add_car, 37);
        sViewsWithIds.put(com.sx.shop.R.id.btn_buy, 38);
        sViewsWithIds.put(com.sx.shop.R.id.cl_distribution_bottom, 39);
        sViewsWithIds.put(com.sx.shop.R.id.btn_distribution_add_car, 40);
        sViewsWithIds.put(com.sx.shop.R.id.btn_distribution_buy, 41);
        sViewsWithIds.put(com.sx.shop.R.id.fl_full_screen_video, 42);
    }
    /**
     * The root is a RelativeLayout and is not one of the public fields.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Begins at -1, so the binding reads as pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the slot count: one root slot plus the 42 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the type of each slot. Slot 5 (banner_viewpager) comes first as
        // bannerViewPager, and slot 37 (btn_add_car) comes second as btnAddCar. Slots 4
        // (cl_banner) and 32 (cl_bottom) fill the seventh and eighth parameters. The trailing slot
        // 12 (v_price_line) is passed as a plain View.
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (com.sx.baseui.widget.shape.layout.ShapeFrameLayout) bindings[37]
            , (com.sx.baseui.widget.shape.view.ShapeTextView) bindings[38]
            , (com.sx.baseui.widget.shape.layout.ShapeFrameLayout) bindings[40]
            , (com.sx.baseui.widget.shape.view.ShapeTextView) bindings[41]
            , (com.sx.baseui.widget.shape.layout.ShapeConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.webkit.WebView) bindings[26]
            , (android.widget.FrameLayout) bindings[42]
            , (android.widget.FrameLayout) bindings[30]
            , (com.sx.ui.vr.gif.VrGifView) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (com.sx.ui.refresh.RefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.sx.shop.widget.SecKillTimeView) bindings[7]
            , (com.sx.ui.tablayout.SxTabLayout) bindings[31]
            , (com.sx.baseui.titlebar.TitleBar) bindings[1]
            , (com.sx.baseui.widget.SxTextView) bindings[20]
            , (com.sx.baseui.widget.SxTextView) bindings[16]
            , (com.sx.baseui.widget.SxTextView) bindings[15]
            , (com.sx.baseui.widget.shape.view.ShapeTextView) bindings[6]
            , (com.sx.baseui.widget.SxTextView) bindings[36]
            , (com.sx.baseui.widget.SxTextView) bindings[27]
            , (com.sx.baseui.widget.SxTextView) bindings[25]
            , (com.sx.baseui.widget.SxTextView) bindings[29]
            , (com.sx.baseui.widget.shape.view.ShapeTextView) bindings[13]
            , (com.sx.baseui.widget.SxTextView) bindings[33]
            , (com.sx.baseui.widget.SxTextView) bindings[8]
            , (com.sx.baseui.widget.SxTextView) bindings[11]
            , (com.sx.baseui.widget.SxTextView) bindings[9]
            , (com.sx.baseui.widget.shape.view.ShapeTextView) bindings[10]
            , (com.sx.baseui.widget.SxTextView) bindings[35]
            , (com.sx.baseui.widget.SxTextView) bindings[18]
            , (android.view.View) bindings[12]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping has consumed it. setRootTag then ties this binding to
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first pass runs even though
        // nothing is bound from data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps writes from invalidateAll and executeBindings ordered when they run on
        // different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and value and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view property is written.
            mDirtyFlags = 0;
        }
    }
}
