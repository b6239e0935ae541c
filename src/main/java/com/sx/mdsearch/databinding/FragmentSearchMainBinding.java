// The data binding of fragment_search_main, in the form the data-binding compiler writes.
package com.sx.mdsearch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the eight views of the search main page as final fields: the recent and hot lists with
 * their titles and icons, the clear text, and a plain spacer View.
 */
public abstract class FragmentSearchMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView clearTv;
    @NonNull
    public final android.widget.ImageView ivHotSearch;
    @NonNull
    public final android.widget.ImageView ivRecent;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHotSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecentSearch;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View space;
    @NonNull
    public final android.widget.TextView tvHotSearch;
    @NonNull
    public final android.widget.TextView tvRecentSearch;
    /**
     * Parameters are positional and several share a type (three TextViews, two ImageViews, two
     * RecyclerViews), so a swapped argument compiles but binds the wrong view.
     */
    protected FragmentSearchMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView clearTv
        , android.widget.ImageView ivHotSearch
        , android.widget.ImageView ivRecent
        , androidx.recyclerview.widget.RecyclerView rvHotSearch
        , androidx.recyclerview.widget.RecyclerView rvRecentSearch
        , android.view.View space
        , android.widget.TextView tvHotSearch
        , android.widget.TextView tvRecentSearch
    ) {
        // The root view goes only to the parent here; no field exposes it.
        super(_bindingComponent, _root, _localFieldCount);
        this.clearTv = clearTv;
        this.ivHotSearch = ivHotSearch;
        this.ivRecent = ivRecent;
        this.rvHotSearch = rvHotSearch;
        this.rvRecentSearch = rvRecentSearch;
        this.space = space;
        this.tvHotSearch = tvHotSearch;
        this.tvRecentSearch = tvRecentSearch;
    }
}
