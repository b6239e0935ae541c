/*
 * Abstract binding for activity_login_by_password. It declares no view fields and only passes the
 * component, root and field count to ViewDataBinding.
 */
package com.sx.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The binding of activity_login_by_password: its root (the login navigation host). */
public abstract class ActivityLoginByPasswordBinding extends ViewDataBinding {

    protected ActivityLoginByPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
