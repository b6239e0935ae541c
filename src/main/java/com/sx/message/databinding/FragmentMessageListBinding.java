package com.sx.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes fragment_message_list's refresh container and message list as final fields. The subclass
 * finds both views and hands them to the constructor, while the root and the observed-field count
 * go to ViewDataBinding.
 */
public abstract class FragmentMessageListBinding extends ViewDataBinding {
    @NonNull
    public final com.sx.ui.refresh.RefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMessage;
    protected FragmentMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sx.ui.refresh.RefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvMessage = rvMessage;
    }
}
