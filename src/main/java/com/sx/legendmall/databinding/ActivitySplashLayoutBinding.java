/*
 * Base binding for the splash layout that exposes no views beyond the root;
 * ActivitySplashLayoutBindingImpl supplies the bind cycle.
 */
package com.sx.legendmall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashLayoutBinding extends ViewDataBinding {
    protected ActivitySplashLayoutBinding(@Nullable Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
