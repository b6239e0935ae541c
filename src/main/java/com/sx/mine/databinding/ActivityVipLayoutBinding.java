package com.sx.mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityVipLayoutBinding extends ViewDataBinding {
    protected ActivityVipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
