/*
 * Holds two views of the main activity layout, line and navigationRecycler, set once through the
 * constructor by ActivityMainBindingImpl.
 */
package com.sx.legendmall.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final View line;

    /**
     * Filled from the view with id rv_home_navigation, not from a matching name.
     */
    @NonNull
    public final RecyclerView navigationRecycler;

    protected ActivityMainBinding(@Nullable Object bindingComponent, View root, int localFieldCount, View line, RecyclerView navigationRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.line = line;
        this.navigationRecycler = navigationRecycler;
    }
}
