/*
 * Binds the order detail layout, a LinearLayout root with eleven mapped slots. Five slots hold
 * ViewStubs, which the private constructor wraps in ViewStubProxy objects before handing them to
 * the parent. Each proxy is then told that this is its containing binding. executeBindings clears
 * mDirtyFlags and then runs the pending bindings of whichever stubs are already inflated, so their
 * layouts refresh in the same pass as this one.
 */
package com.sx.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.shop.R;

public class ActivityOrderDetailLayoutBindingImpl extends ActivityOrderDetailLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2, 3, 4, 7 and 8 belong to the stubs. mapBindings returns them as raw ViewStub
        // views, which the constructor wraps.
        sViewsWithIds.put(R.id.tv_refund_text, 1);
        sViewsWithIds.put(R.id.signin_layout, 2);
        sViewsWithIds.put(R.id.location_layout, 3);
        sViewsWithIds.put(R.id.logistics_layout, 4);
        sViewsWithIds.put(R.id.tv_tail_time, 5);
        sViewsWithIds.put(R.id.ll_product_box, 6);
        sViewsWithIds.put(R.id.detail_layout, 7);
        sViewsWithIds.put(R.id.pre_layout, 8);
        sViewsWithIds.put(R.id.more_action_tv, 9);
        sViewsWithIds.put(R.id.ll_button_box, 10);
    }
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityOrderDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor. For example, slot 7 (detailLayout) comes
        // first and slot 2 (signinLayout) comes eighth.
        super(bindingComponent, root, 0
            , (androidx.databinding.ViewStubProxy) new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.databinding.ViewStubProxy) new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            , (androidx.databinding.ViewStubProxy) new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , (android.widget.TextView) bindings[9]
            , (androidx.databinding.ViewStubProxy) new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            , (androidx.databinding.ViewStubProxy) new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            , (com.sx.baseui.widget.SxTextView) bindings[1]
            , (com.sx.baseui.widget.SxTextView) bindings[5]
            );
        // setContainingBinding has to come after super, because the proxies exist as fields only
        // once the parent constructor has stored them. The call links each stub so that the
        // binding created on inflation is tied to this one.
        this.detailLayout.setContainingBinding(this);
        this.locationLayout.setContainingBinding(this);
        this.logisticsLayout.setContainingBinding(this);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.preLayout.setContainingBinding(this);
        this.signinLayout.setContainingBinding(this);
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
        // Only this binding's own flag is checked here; the stubs' bindings are not consulted.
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
        // stubs that have not been inflated yet have no binding
        if (detailLayout.getBinding() != null) {
            // executeBindingsOn runs the child's pending bindings inside this pass. For example,
            // if only logisticsLayout has been inflated, only the third check passes and the other
            // four stubs are skipped.
            executeBindingsOn(detailLayout.getBinding());
        }
        if (locationLayout.getBinding() != null) {
            executeBindingsOn(locationLayout.getBinding());
        }
        if (logisticsLayout.getBinding() != null) {
            executeBindingsOn(logisticsLayout.getBinding());
        }
        if (preLayout.getBinding() != null) {
            executeBindingsOn(preLayout.getBinding());
        }
        if (signinLayout.getBinding() != null) {
            executeBindingsOn(signinLayout.getBinding());
        }
    }
}
