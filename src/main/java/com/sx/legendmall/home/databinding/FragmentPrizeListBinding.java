/*
 * Exposes the prize-list fragment's RecyclerView and RefreshLayout as final fields, which the
 * subclass sets once. The static inflate methods inflate the layout through the library with its
 * default component and return the binding, so the fragment reaches both views through it.
 */
package com.sx.legendmall.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.sx.legendmall.home.R;
import com.sx.ui.refresh.RefreshLayout;

/** Binding for fragment_prize_list: the views that its screen binds, found by id. */
public abstract class FragmentPrizeListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RefreshLayout refreshLayout;

    /**
     * The subclass passes slot 1 as recyclerView and slot 2 as refreshLayout, in the same order as
     * these parameters.
     */
    protected FragmentPrizeListBinding(@Nullable Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, RefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentPrizeListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout params yet.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_prize_list, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPrizeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A given parent supplies layout params; attachToRoot says whether the view is also added
        // to it now.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_prize_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
