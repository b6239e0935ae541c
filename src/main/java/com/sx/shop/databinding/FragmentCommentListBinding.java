/*
 * Holds the two views of fragment_comment_list that carry ids: a RefreshLayout and the comment
 * RecyclerView inside it. The subclass constructor fills both fields once.
 */
package com.sx.shop.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.sx.ui.refresh.RefreshLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of fragment_comment_list.xml: the views it names by id. */
public abstract class FragmentCommentListBinding extends ViewDataBinding {
    @NonNull
    public final RefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView commentList;

    /**
     * The caller passes views in this parameter order; _localFieldCount goes to the base class as
     * the number of observable fields, which the subclass sets to 0.
     */
    protected FragmentCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount, RefreshLayout refreshLayout, RecyclerView commentList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.commentList = commentList;
    }
}
