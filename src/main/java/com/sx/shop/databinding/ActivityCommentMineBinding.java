/*
 * Holds the layout's two views, a tab layout and a ViewPager2, as final fields. The protected
 * constructor sets them once, after ViewDataBinding is built.
 */
package com.sx.shop.databinding;

import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import com.sx.ui.tablayout.SxTabLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_comment_mine.xml: the views it names by id. */
public abstract class ActivityCommentMineBinding extends ViewDataBinding {
    @NonNull
    public final SxTabLayout commentTab;

    @NonNull
    public final ViewPager2 commentVp;

    /**
     * Subclasses pass the tab layout before the pager, and the field count goes straight to
     * ViewDataBinding.
     */
    protected ActivityCommentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, SxTabLayout commentTab, ViewPager2 commentVp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentTab = commentTab;
        this.commentVp = commentVp;
    }
}
