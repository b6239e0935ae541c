/*
 * Holds the title bar, refresh layout and product RecyclerView of activity_collection_product_list
 * as final fields. The constructor sets them once from views that a subclass has already found in
 * the inflated tree.
 */
package com.sx.ixnodex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sx.ixnodex.R;

/** The binding of activity_collection_product_list: the views its screen reads. */
public abstract class ActivityCollectionProductListBinding extends ViewDataBinding {
    @NonNull
    public final com.sx.baseui.titlebar.TitleBar titleBar;
    @NonNull
    public final com.sx.ui.refresh.RefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView productList;

    /**
     * The three view parameters follow slots 1 to 3 of ActivityCollectionProductListBindingImpl;
     * changing their order or types means changing its casts too.
     */
    protected ActivityCollectionProductListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.sx.baseui.titlebar.TitleBar titleBar, com.sx.ui.refresh.RefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView productList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.refreshLayout = refreshLayout;
        this.productList = productList;
    }

    @NonNull
    public static ActivityCollectionProductListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached and without a DataBindingComponent. The result is an
        // ActivityCollectionProductListBindingImpl, as the module's mapper pairs that class with
        // this layout.
        return ViewDataBinding.<ActivityCollectionProductListBinding>inflateInternal(inflater, R.layout.activity_collection_product_list, null, false, null);
    }
}
