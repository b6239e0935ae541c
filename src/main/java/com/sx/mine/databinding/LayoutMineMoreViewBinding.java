/*
 * Abstract binding for the "more" features section. It exposes the RecyclerView that lists those
 * features and receives it from the implementing subclass through the protected constructor.
 */
package com.sx.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * <p/>
 * <p>
 * <b>我的 通用功能</b>
 */
public abstract class LayoutMineMoreViewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView moreRecyclerView;

    /**
     * Stores only the RecyclerView after passing the component, root and local field count to
     * ViewDataBinding.
     */
    protected LayoutMineMoreViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView moreRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreRecyclerView = moreRecyclerView;
    }
}
