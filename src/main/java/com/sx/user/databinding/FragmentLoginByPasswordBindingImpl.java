/*
 * Binds fragment_login_by_password into eleven slots. Slot 0 is the root, 1 and 2 are the include
 * bindings, and 3 to 10 are the views found by id. Because it declares no variables, invalidation,
 * the pending check and execution are all forwarded to the title and confirm-bottom includes.
 */
package com.sx.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.user.R;

/** fragment_login_by_password bound from its processed layout; it has no variables, its includes bind themselves. */
public class FragmentLoginByPasswordBindingImpl extends FragmentLoginByPasswordBinding {
    /**
     * Eleven slots, one per value passed to the parent constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The title include lives inside the root, slot 0, with its binding in slot 1.
        sIncludes.setIncludes(0, new String[] {"layout_login_common_title"}, new int[] {1}, new int[] {R.layout.layout_login_common_title});
        // The confirm-bottom include lives inside slot 3, compat_container, with its binding in
        // slot 2.
        sIncludes.setIncludes(3, new String[] {"layout_login_confirm_bottom"}, new int[] {2}, new int[] {R.layout.layout_login_confirm_bottom});
        // View ids map to slots 3 to 10; for example, iv_eye lands in slot 6 and is cast to
        // ImageView below.
        sViewsWithIds.put(R.id.compat_container, 3);
        sViewsWithIds.put(R.id.phone_number_input, 4);
        sViewsWithIds.put(R.id.tv_password, 5);
        sViewsWithIds.put(R.id.iv_eye, 6);
        sViewsWithIds.put(R.id.forget_view, 7);
        sViewsWithIds.put(R.id.tv_forget_password, 8);
        sViewsWithIds.put(R.id.forget_view2, 9);
        sViewsWithIds.put(R.id.tv_forget_password2, 10);
    }

    public FragmentLoginByPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // mapBindings fills all eleven slots in one walk over the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentLoginByPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers above; a layout whose view types differ would fail
        // here.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0], (LayoutLoginCommonTitleBinding) bindings[1], (LayoutLoginConfirmBottomBinding) bindings[2], (android.widget.LinearLayout) bindings[3], (android.widget.EditText) bindings[4], (android.widget.EditText) bindings[5], (android.widget.ImageView) bindings[6], (android.widget.LinearLayout) bindings[7], (android.widget.TextView) bindings[8], (android.widget.LinearLayout) bindings[9], (android.widget.TextView) bindings[10]);
        setContainedBinding(this.commonTitleLayout);
        // Both includes are registered as children, so they rebind together with this binding.
        setContainedBinding(this.confirmBottom);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Includes are invalidated before this binding schedules its own rebind, which will
        // execute them.
        commonTitleLayout.invalidateAll();
        confirmBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the includes can hold pending work, since no dirty flags exist here.
        return commonTitleLayout.hasPendingBindings() || confirmBottom.hasPendingBindings();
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
        // Runs the title include's bindings, then the confirm-bottom include's.
        executeBindingsOn(commonTitleLayout);
        executeBindingsOn(confirmBottom);
    }
}
