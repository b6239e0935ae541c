/*
 * Gives callers a single final reference to the share editing view of this layout, assigned once
 * by a subclass.
 */
package com.sx.distribution.databinding;

import android.view.View;
import com.sx.distribution.widget.ShareEditView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DistributionFragmentShareCircleBinding extends ViewDataBinding {
    @NonNull
    public final ShareEditView shareEditView;

    protected DistributionFragmentShareCircleBinding(Object _bindingComponent, View _root, int _localFieldCount, ShareEditView shareEditView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareEditView = shareEditView;
    }
}
