/*
 * Declares the data binding for the base fragment frame, exposing the FrameLayout that receives
 * each page's own layout.
 */
package com.sx.core.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for f_base, the frame of every BaseFragment; a page's layout goes into childContent.
 */
public abstract class FBaseBinding extends ViewDataBinding {
    /**
     * Resolved from child_content when the binding is created.
     */
    @NonNull
    public final FrameLayout childContent;

    protected FBaseBinding(@Nullable Object bindingComponent, View root, int localFieldCount, FrameLayout childContent) {
        super(bindingComponent, root, localFieldCount);
        this.childContent = childContent;
    }
}
