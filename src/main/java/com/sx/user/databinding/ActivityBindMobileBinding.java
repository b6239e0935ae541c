/*
 * Abstract binding for activity_bind_mobile with no view fields. Its constructor only passes the
 * component, root and local field count up to ViewDataBinding.
 */
package com.sx.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The binding of activity_bind_mobile: its root (the login navigation host). */
public abstract class ActivityBindMobileBinding extends ViewDataBinding {

    protected ActivityBindMobileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
