/*
 * Declares a binding for the agree-tip popup layout that exposes no views beyond the root the base
 * class keeps.
 */
package com.sx.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PopupAgreeTipLayoutBinding extends ViewDataBinding {
    protected PopupAgreeTipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
