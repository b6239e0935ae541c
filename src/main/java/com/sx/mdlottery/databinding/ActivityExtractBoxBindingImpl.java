/*
 * Concrete binding for the extract box layout, which has view ids but no binding variables or
 * expressions. The public constructor has mapBindings walk the view tree into a 16-slot array:
 * slot 0 holds the root and slots 1 to 15 come from sViewsWithIds. The private constructor then
 * casts slots by index into the parent's fields. The dirty-flag methods follow the usual rebind
 * cycle, but executeBindings only clears the flag, because nothing is bound.
 */
package com.sx.mdlottery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.mdlottery.R;

public class ActivityExtractBoxBindingImpl extends ActivityExtractBoxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Values are slot indexes in the mapBindings result. Slot 0 is kept for the root, which
        // has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.bg_iv, 2);
        sViewsWithIds.put(R.id.reward_rv, 3);
        sViewsWithIds.put(R.id.sx_ball_group, 4);
        sViewsWithIds.put(R.id.extract_action_view, 5);
        sViewsWithIds.put(R.id.pay_to_extract_view, 6);
        sViewsWithIds.put(R.id.yb_to_extract_view, 7);
        sViewsWithIds.put(R.id.yb_count_tv, 8);
        sViewsWithIds.put(R.id.record_view, 9);
        sViewsWithIds.put(R.id.record_count_tv, 10);
        sViewsWithIds.put(R.id.yb_balance_view, 11);
        sViewsWithIds.put(R.id.yb_balance_tv, 12);
        sViewsWithIds.put(R.id.pay_to_extract_iv, 13);
        sViewsWithIds.put(R.id.pay_amount_tv, 14);
        sViewsWithIds.put(R.id.click_disable_view, 15);
    }

    /**
     * Root view from slot 0, kept privately because it has no id and so no public field.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityExtractBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size, the root plus the 15 ids above. An id given slot 16 or higher
        // without raising this size would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityExtractBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not slot order. For
        // example, bgIv is slot 2 and clickDisableView is slot 15.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[15]
                , (android.widget.LinearLayout) bindings[5]
                , (com.sx.baseui.widget.StrokeTextViewV2) bindings[14]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.RelativeLayout) bindings[6]
                , (com.sx.baseui.widget.StrokeTextViewV2) bindings[10]
                , (android.widget.RelativeLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.sx.mdlottery.widget.ball.SxPoolBallView) bindings[4]
                , (com.sx.baseui.titlebar.TitleBar) bindings[1]
                , (com.sx.baseui.widget.StrokeTextViewV2) bindings[12]
                , (android.widget.RelativeLayout) bindings[11]
                , (com.sx.baseui.widget.StrokeTextViewV2) bindings[8]
                , (android.widget.RelativeLayout) bindings[7]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that DataBinderMapperImpl matched to choose this class; setRootTag
        // then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 marks a full rebind as pending, and requestRebind schedules executeBindings to
            // run.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set, and the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock as the write in invalidateAll keeps hasPendingBindings
        // consistent.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
