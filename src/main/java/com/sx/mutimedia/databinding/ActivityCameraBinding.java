/*
 * Abstract binding with no view fields or variables; its constructor only forwards the component,
 * root view and observed-field count to ViewDataBinding.
 */
package com.sx.mutimedia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** CameraActivity shows no layout of its own: the system camera app takes the picture. */
public abstract class ActivityCameraBinding extends ViewDataBinding {
    protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
