// The data binding of fragment_search_product_result, in the form the data-binding compiler writes.
package com.sx.mdsearch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the sort container and its name text; the root is passed to the parent only.
 */
public abstract class FragmentSearchProductResultBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flSort;
    @NonNull
    public final android.widget.TextView tvSortName;
    /**
     * Both arguments go straight into final fields in the order given, so the two positions must
     * not be swapped.
     */
    protected FragmentSearchProductResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flSort
        , android.widget.TextView tvSortName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flSort = flSort;
        this.tvSortName = tvSortName;
    }
}
