/*
 * Concrete binding for the card-deck question panel. A static table gives the panel's 23
 * id-bearing views slots 1 through 23, mapBindings fills a 24-slot array from the inflated tree,
 * and the private constructor casts each slot into the base-class constructor and keeps the root
 * from slot 0 in its own field. No variables are declared, so the only mutable state is a dirty
 * flag guarded by this object. invalidateAll sets it and requests a rebind, and executeBindings
 * clears it without touching any view.
 */
package com.sx.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sx.mine.R;

public class ViewCardDeckQuestionBindingImpl extends ViewCardDeckQuestionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are array slots, not view ids; slot 0 is the root, so a view added here needs the
        // next free slot and a count passed to mapBindings that is one higher.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_figure, 1);
        sViewsWithIds.put(R.id.space_figure, 2);
        sViewsWithIds.put(R.id.iv_bubble_small, 3);
        sViewsWithIds.put(R.id.iv_bubble_big, 4);
        sViewsWithIds.put(R.id.iv_bubble_big_close, 5);
        sViewsWithIds.put(R.id.group_bubble_big_bg, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_question_1, 8);
        sViewsWithIds.put(R.id.v_line_1, 9);
        sViewsWithIds.put(R.id.tv_question_2, 10);
        sViewsWithIds.put(R.id.v_line_2, 11);
        sViewsWithIds.put(R.id.tv_question_3, 12);
        sViewsWithIds.put(R.id.v_line_3, 13);
        sViewsWithIds.put(R.id.tv_question_4, 14);
        sViewsWithIds.put(R.id.v_line_4, 15);
        sViewsWithIds.put(R.id.group_question, 16);
        sViewsWithIds.put(R.id.btn_back, 17);
        sViewsWithIds.put(R.id.v_line_back, 18);
        sViewsWithIds.put(R.id.group_back, 19);
        sViewsWithIds.put(R.id.btn_goto_collect, 20);
        sViewsWithIds.put(R.id.v_line_goto_collect, 21);
        sViewsWithIds.put(R.id.group_goto_collect, 22);
        sViewsWithIds.put(R.id.tv_answer, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewCardDeckQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the root plus 23 ids; the largest slot, 23 for tv_answer, must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ViewCardDeckQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order: the first argument is slot 17
        // because btn_back was given 17, so changing one list without the other passes a view to
        // the wrong parameter or fails the cast.
        super(bindingComponent, root, 0
            , (com.sx.baseui.widget.SxTextView) bindings[17]
            , (com.sx.baseui.widget.SxTextView) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Space) bindings[2]
            , (com.sx.baseui.widget.SxTextView) bindings[23]
            , (com.sx.baseui.widget.SxTextView) bindings[8]
            , (com.sx.baseui.widget.SxTextView) bindings[10]
            , (com.sx.baseui.widget.SxTextView) bindings[12]
            , (com.sx.baseui.widget.SxTextView) bindings[14]
            , (com.sx.baseui.widget.SxTextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's inflation tag, then setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first binding pass.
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
            // Any non-zero flag counts as pending; the lock is the same one used by invalidateAll
            // and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables, every id is reported as handled and nothing is kept.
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
    /**
     * All bits stay set until the constructor's invalidateAll narrows the flag to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
