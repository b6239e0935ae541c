/*
 * Builds the product detail binding from an inflated layout whose root is a RefreshLayout.
 * mapBindings fills an eighteen-slot array, with the root in slot 0 and the ids listed below in
 * slots 1 to 17. The private constructor casts each slot and passes all eighteen views to the
 * parent in its parameter order. Pending state lives in mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it.
 */
package com.sx.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.shop.R;

public class ActivityIntegralProductDetailBindingImpl extends ActivityIntegralProductDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The array size of 18 given to mapBindings is the highest slot, 17, plus one for the root
        // in slot 0.
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.cl_banner, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.indicator_num, 4);
        sViewsWithIds.put(R.id.name_view, 5);
        sViewsWithIds.put(R.id.level_tag_tv, 6);
        sViewsWithIds.put(R.id.tv_product_name, 7);
        sViewsWithIds.put(R.id.tv_product_price, 8);
        sViewsWithIds.put(R.id.tv_legend_title, 9);
        sViewsWithIds.put(R.id.content_webview, 10);
        sViewsWithIds.put(R.id.fl_tab_layout, 11);
        sViewsWithIds.put(R.id.tab_layout, 12);
        sViewsWithIds.put(R.id.cl_bottom, 13);
        sViewsWithIds.put(R.id.tv_pre_sell_time, 14);
        sViewsWithIds.put(R.id.tv_share, 15);
        sViewsWithIds.put(R.id.tv_collect, 16);
        sViewsWithIds.put(R.id.btn_buy, 17);
    }
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;
    public ActivityIntegralProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. For example, banner is slot 3
        // but comes first, and the root RefreshLayout in slot 0 comes tenth. Reordering one list
        // without the other puts a view in the wrong field or throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.sx.baseui.widget.bannerview.BannerViewPager) bindings[3]
            , (com.sx.baseui.widget.shape.view.ShapeTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.webkit.WebView) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (com.sx.baseui.widget.bannerview.indicator.FigureIndicator) bindings[4]
            , (com.sx.baseui.widget.shape.view.ShapeTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.sx.ui.refresh.RefreshLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.sx.ui.tablayout.SxTabLayout) bindings[12]
            , (com.sx.baseui.widget.SxTextView) bindings[16]
            , (com.sx.baseui.widget.SxTextView) bindings[9]
            , (com.sx.baseui.widget.SxTextView) bindings[14]
            , (com.sx.baseui.widget.SxTextView) bindings[7]
            , (com.sx.baseui.widget.SxTextView) bindings[8]
            , (com.sx.baseui.widget.SxTextView) bindings[15]
            );
        // The root here is also the refreshLayout field, so its tag is cleared through that field
        // rather than through a separate root member.
        this.refreshLayout.setTag(null);
        // setRootTag attaches this binding to the root view, and invalidateAll then schedules the
        // first pass through requestRebind.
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
        // There are no variables, so any id, known or not, returns true and is otherwise ignored.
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
