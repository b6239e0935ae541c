/*
 * Abstract binding for the address list screen. It holds the add button, the RecyclerView, its
 * SwipeRefreshLayout and the nested title binding as final fields, set once by a subclass
 * constructor. It declares no bindable variables, so callers use it only for view access.
 */
package com.sx.setting.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sx.baseui.widget.shape.view.ShapeTextView;

@SuppressWarnings("unchecked")
public abstract class ActivityAddressManagerBinding extends ViewDataBinding {
    @NonNull
    public final ShapeTextView addAddressTv;
    @NonNull
    public final RecyclerView addressList;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final LayoutSettingCommonTitleBinding titleLayout;

    /**
     * Arguments are matched by position; the subclass passes the views by their slot index in its
     * bindings array.
     */
    protected ActivityAddressManagerBinding(Object _bindingComponent, View _root,
                                  int _localFieldCount, ShapeTextView addAddressTv,
                                  LinearLayout bottomView, RecyclerView addressList,
                                  SwipeRefreshLayout refreshLayout, LayoutSettingCommonTitleBinding titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addAddressTv = addAddressTv;
        this.addressList = addressList;
        this.refreshLayout = refreshLayout;
        this.titleLayout = titleLayout;
    }
}
