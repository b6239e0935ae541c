/*
 * Exposes the VIP screen's equity list as a typed RecyclerView field, which is filled once by a
 * concrete subclass after it has mapped the inflated tree.
 */
package com.sx.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityVipLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvEquity;

    protected ActivityVipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvEquity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvEquity = rvEquity;
    }
}
