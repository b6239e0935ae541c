/*
 * Holds the layout's single FragmentContainerView as a final field, set once by the protected
 * constructor after ViewDataBinding is built.
 */
package com.sx.shop.databinding;

import android.view.View;
import androidx.fragment.app.FragmentContainerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_fragment_container.xml: the views it names by id. */
public abstract class ActivityFragmentContainerBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView fragmentContainerView;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged, and the Impl passes 0.
     */
    protected ActivityFragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentContainerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainerView = fragmentContainerView;
    }
}
