// Stand-in for androidx.databinding.ViewStubProxy (databinding-runtime, not served): holds a
// <ViewStub> of a binding layout and, when the stub inflates, binds the inflated layout.
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewStubProxy {

    private final ViewStub mViewStub;
    private ViewDataBinding mViewDataBinding;
    private View mRoot;
    private ViewDataBinding mContainingBinding;

    public ViewStubProxy(@NonNull ViewStub viewStub) {
        mViewStub = viewStub;
        // The library class also forwards to a listener given by setOnInflateListener and has
        // getRoot and isInflated; this stub has neither.
        mViewStub.setOnInflateListener((stub, inflated) -> {
            mRoot = inflated;
            mViewDataBinding = DataBindingUtil.bind(mContainingBinding == null ? null : mContainingBinding.mBindingComponent,
                    inflated, stub.getLayoutResource());
            if (mViewDataBinding != null && mContainingBinding != null) {
                mViewDataBinding.setLifecycleOwner(mContainingBinding.getLifecycleOwner());
            }
        });
    }

    public void setContainingBinding(@NonNull ViewDataBinding containingBinding) {
        mContainingBinding = containingBinding;
    }

    /** The binding of the inflated layout, or null before the stub inflates. */
    @Nullable
    public ViewDataBinding getBinding() {
        return mViewDataBinding;
    }
}
