/*
 * Builds the mine page binding, including the nested bindings for the user info and order layouts.
 * mapBindings fills a 14-slot array with the directly mapped views, and fills slots 5 and 6 with
 * bindings of the layouts included under slot 3. The constructor hands these to the parent, links
 * the nested bindings to this one, then invalidates. Invalidation, the pending check, the
 * lifecycle owner and each binding pass all fan out to both nested bindings.
 */
package com.sx.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sx.mine.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 3 is the scrolled column that holds the two included layouts (slots 5 and 6).
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Tells mapBindings which includes to expect under slot 3 and which layout each binds, in
        // matching array order: layout_mine_user_info fills slot 5 and layout_mine_order_view
        // fills slot 6.
        sIncludes.setIncludes(3,
            new String[] {"layout_mine_user_info", "layout_mine_order_view"},
            new int[] {5, 6},
            new int[] {R.layout.layout_mine_user_info, R.layout.layout_mine_order_view});
        // Slots 5 and 6 are absent here because the include table fills them; each id's slot must
        // match its cast in the private constructor, for example banner at 7 cast to
        // BannerViewPager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.mine_nsv, 2);
        sViewsWithIds.put(R.id.mine_content, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.more_view, 8);
        sViewsWithIds.put(R.id.title_bar_bg_view, 9);
        sViewsWithIds.put(R.id.iv_collection_enter, 10);
        sViewsWithIds.put(R.id.day_night_iv, 11);
        sViewsWithIds.put(R.id.scan_iv, 12);
        sViewsWithIds.put(R.id.setting_iv, 13);
    }

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indexes 0 to 13: the root, the eleven mapped views and the two included
        // bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the observed local field count passed to the parent; onFieldChange still never
        // reports a change.
        super(bindingComponent, root, 2
            , (com.sx.baseui.widget.bannerview.BannerViewPager<?>) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.sx.mine.mvvm.ui.view.MineMoreView) bindings[8]
            , (com.sx.mine.databinding.LayoutMineOrderViewBinding) bindings[6]
            , (com.sx.ui.refresh.RefreshLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[9]
            , (com.sx.mine.databinding.LayoutMineUserInfoBinding) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        // Registers each nested binding as contained in this one, so their rebinds are driven
        // through this binding.
        setContainedBinding(this.orderView);
        setContainedBinding(this.userView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings only tests for nonzero, so this value counts as pending just
                // like the initial all-ones value.
                mDirtyFlags = 0x4L;
        }
        // The nested bindings are invalidated as well, so one call refreshes the whole page.
        userView.invalidateAll();
        orderView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding is clean; a pending nested binding still makes the whole
        // page report pending.
        return userView.hasPendingBindings() || orderView.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both nested bindings get the same owner as this one, so all three follow the same
        // lifecycle.
        userView.setLifecycleOwner(lifecycleOwner);
        orderView.setLifecycleOwner(lifecycleOwner);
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
        // Runs any pending bindings of the two nested layouts after this one's flags are cleared,
        // user info first and order second.
        executeBindingsOn(userView);
        executeBindingsOn(orderView);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
