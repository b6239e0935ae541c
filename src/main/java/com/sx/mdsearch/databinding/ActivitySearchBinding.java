// The data binding of activity_search, in the form the data-binding compiler writes.
package com.sx.mdsearch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    /**
     * Unlike the other search bindings, this one exposes the root LinearLayout itself, taken from
     * slot 0 of the mapped views.
     */
    @NonNull
    public final android.widget.LinearLayout rootView;
    @NonNull
    public final com.sx.mdsearch.widget.SearchEditText etInput;
    @NonNull
    public final android.widget.TextView tvCancel;
    /**
     * Arguments are positional and stored unchanged in final fields; the local field count is the
     * number of observables the subclass tracks, and it passes 0.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootView
        , com.sx.mdsearch.widget.SearchEditText etInput
        , android.widget.TextView tvCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.etInput = etInput;
        this.tvCancel = tvCancel;
    }
}
