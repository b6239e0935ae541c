/*
 * Abstract base for the "more" feature row binding. Subclasses locate the row's views and pass
 * them in, while this class keeps the root ConstraintLayout as a public field for adapters to use.
 */
package com.sx.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sx.baseui.widget.shape.view.ShapeTextView;

/**
 * <p/>
 * <p>
 * 我的item
 */
public abstract class ItemMineMoreBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Takes the row's views in a fixed parameter order that the subclass must match when casting.
     * Only rootLayout is stored, and the first three values go straight to ViewDataBinding.
     */
    protected ItemMineMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, ImageView ivFeature, ShapeTextView msgCountsTv,
            ShapeTextView questionnaireUnread, TextView tvFeature) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
