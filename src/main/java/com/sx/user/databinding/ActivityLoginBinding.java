/*
 * Abstract binding for activity_login that declares no view fields and only forwards its
 * constructor arguments to ViewDataBinding.
 */
package com.sx.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The binding of activity_login: its root (the login navigation host). */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
