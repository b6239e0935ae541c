/*
 * Binds fragment_check_verifycode into five slots. Slot 0 is the root, 1 is the title include, 2
 * is the confirm-bottom include, 3 is compat_container and 4 is the code input. It has no
 * variables of its own. Invalidation, the pending check and execution all pass through to the two
 * includes.
 */
package com.sx.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.user.R;

/** fragment_check_verifycode bound from its processed layout; it has no variables, its includes bind themselves. */
public class FragmentCheckVerifycodeBindingImpl extends FragmentCheckVerifycodeBinding {
    /**
     * Five slots, matching the five values passed to the parent constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The title include sits inside the root, slot 0, and its binding fills slot 1.
        sIncludes.setIncludes(0, new String[] {"layout_login_common_title"}, new int[] {1}, new int[] {R.layout.layout_login_common_title});
        // The bottom include sits inside slot 3, compat_container, and its binding fills slot 2.
        sIncludes.setIncludes(3, new String[] {"layout_login_confirm_bottom"}, new int[] {2}, new int[] {R.layout.layout_login_confirm_bottom});
        sViewsWithIds.put(R.id.compat_container, 3);
        sViewsWithIds.put(R.id.code_edit_text, 4);
    }

    public FragmentCheckVerifycodeBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the slots in one pass over the root, using the include table and the
        // id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentCheckVerifycodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on the slot order fixed above; a type mismatch in the layout fails
        // here.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0], (LayoutLoginCommonTitleBinding) bindings[1], (LayoutLoginConfirmBottomBinding) bindings[2], (android.widget.LinearLayout) bindings[3], (com.sx.baseui.widget.edittext.VerificationCodeEditText) bindings[4]);
        setContainedBinding(this.commonTitleLayout);
        // Both includes become children, so they rebind with this binding.
        setContainedBinding(this.bottomLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Invalidates the includes before scheduling this binding's rebind, which then executes
        // them.
        commonTitleLayout.invalidateAll();
        bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending only if an include is, since this binding keeps no dirty flags.
        return commonTitleLayout.hasPendingBindings() || bottomLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Executes the title include, then the bottom include.
        executeBindingsOn(commonTitleLayout);
        executeBindingsOn(bottomLayout);
    }
}
