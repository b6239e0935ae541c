/*
 * Binds a layout that exposes no child views, keeping only the root and binding component held by
 * ViewDataBinding.
 */
package com.sx.distribution.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DistributionActivityCollectionBinding extends ViewDataBinding {
    protected DistributionActivityCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
