/*
 * Abstract binding for the local-media picker layout. It exposes two RecyclerViews, a result bar,
 * the count and finish texts, and a close icon as final fields. The Impl subclass locates each
 * view once in the inflated tree and passes it to the protected constructor, after which the
 * references never change. No binding variables are declared, so callers update these views
 * directly.
 */
package com.sx.mutimedia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySelectLocalMediaBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView closureIv;
    @NonNull
    public final android.widget.TextView countTv;
    @NonNull
    public final android.widget.TextView finishTv;
    @NonNull
    public final android.widget.LinearLayout resultCl;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView resultListRv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvImageSelectList;
    protected ActivitySelectLocalMediaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closureIv
        , android.widget.TextView countTv
        , android.widget.TextView finishTv
        , android.widget.LinearLayout resultCl
        , androidx.recyclerview.widget.RecyclerView resultListRv
        , androidx.recyclerview.widget.RecyclerView rvImageSelectList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closureIv = closureIv;
        this.countTv = countTv;
        this.finishTv = finishTv;
        this.resultCl = resultCl;
        this.resultListRv = resultListRv;
        this.rvImageSelectList = rvImageSelectList;
    }
}
