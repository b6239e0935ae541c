/*
 * Holds the title bar and fragment container of activity_collection_main as final fields. The
 * constructor fills them once from views that a subclass has already found in the inflated tree.
 */
package com.sx.ixnodex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sx.ixnodex.R;

/** The binding of activity_collection_main: the views its screen reads. */
public abstract class ActivityCollectionMainBinding extends ViewDataBinding {
    @NonNull
    public final com.sx.baseui.titlebar.TitleBar titleBar;
    @NonNull
    public final android.widget.FrameLayout fragmentContainerView;

    protected ActivityCollectionMainBinding(Object _bindingComponent, View _root, int _localFieldCount, com.sx.baseui.titlebar.TitleBar titleBar, android.widget.FrameLayout fragmentContainerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.fragmentContainerView = fragmentContainerView;
    }

    @NonNull
    public static ActivityCollectionMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, without attaching, and with no DataBindingComponent, so the
        // caller must place the returned root in a window or container itself.
        return ViewDataBinding.<ActivityCollectionMainBinding>inflateInternal(inflater, R.layout.activity_collection_main, null, false, null);
    }
}
