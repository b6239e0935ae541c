/*
 * Binds the escort main screen's view tree to ActivityEscortMainBinding. The static id table tells
 * mapBindings which array slot each identified view goes into, and the private constructor casts
 * those slots to their widget types and hands them to the superclass. No variables or observable
 * fields are bound, so the dirty-flag cycle of invalidateAll, requestRebind and executeBindings
 * only sets and clears one flag. Reads and writes of that flag are synchronized on the binding.
 */
package com.sx.mdescort.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sx.mdescort.R;

//@formatter:off
@SuppressWarnings("unchecked")
public class ActivityEscortMainBindingImpl extends ActivityEscortMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the array that mapBindings fills, with slot 0 kept for the root;
        // for example back_iv goes into slot 3, which the constructor passes as the first
        // ImageView argument.
        sViewsWithIds.put(R.id.vp_escort_pager, 1);
        sViewsWithIds.put(R.id.escort_title_bar, 2);
        sViewsWithIds.put(R.id.back_iv, 3);
        sViewsWithIds.put(R.id.msg_iv, 4);
        sViewsWithIds.put(R.id.rule_tv, 5);
        sViewsWithIds.put(R.id.unread_view, 6);
        sViewsWithIds.put(R.id.npc_map_iv, 7);
        sViewsWithIds.put(R.id.bg_navigation_iv, 8);
        sViewsWithIds.put(R.id.home_tab_iv, 9);
        sViewsWithIds.put(R.id.map_tab_iv, 10);
        sViewsWithIds.put(R.id.npc_iv, 11);
        sViewsWithIds.put(R.id.hijack_iv, 12);
        sViewsWithIds.put(R.id.view_cloud, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEscortMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots hold the root plus the thirteen ids in the table, so this count must stay
        // one more than the highest slot number in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityEscortMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (com.sx.baseui.widget.StrokeTextViewV2) bindings[5]
            , (android.view.View) bindings[6]
            , (com.sx.mdescort.widget.CloudView) bindings[13]
            , (com.sx.baseui.widget.NoScrollViewPager) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag on the root ConstraintLayout is cleared before setRootTag stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and stands for a full rebind; it replaces the all-ones
                // starting value of the field.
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
        boolean variableSet = true;
        // Any variable id is reported as accepted, and nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes a local field count of 0, so no observable field is registered and
        // no change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so this pass only clears the flag, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
//@formatter:on
