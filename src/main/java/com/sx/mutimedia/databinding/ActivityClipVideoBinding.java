/*
 * Abstract binding that gives typed, non-null access to the clip-video layout's views. The Impl
 * subclass finds each view once in the inflated tree and passes it to the protected constructor.
 * Because no binding variables are declared, these fields are everything the binding offers.
 */
package com.sx.mutimedia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityClipVideoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backIv;
    @NonNull
    public final com.sx.mutimedia.view.ClipFooterView footer;
    @NonNull
    public final com.sx.mutimedia.view.ClipHeaderView header;
    @NonNull
    public final android.widget.TextView rightTv;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    protected ActivityClipVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backIv
        , com.sx.mutimedia.view.ClipFooterView footer
        , com.sx.mutimedia.view.ClipHeaderView header
        , android.widget.TextView rightTv
        , android.widget.LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final, so this constructor is the only place they can be set.
        this.backIv = backIv;
        this.footer = footer;
        this.header = header;
        this.rightTv = rightTv;
        this.rootLayout = rootLayout;
    }
}
