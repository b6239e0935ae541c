/*
 * Abstract base for the order item binding: it declares no view fields and only hands its
 * constructor arguments to ViewDataBinding.
 */
package com.sx.distribution.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DistributionItemOrderBinding extends ViewDataBinding {
    protected DistributionItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
