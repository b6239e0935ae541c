/*
 * Abstract binding for the second image-preview layout. It holds a ViewPager2 of images, an
 * indicator TextView and the FrameLayout root as final fields, each set once by the Impl subclass
 * through the protected constructor. No binding variables are declared.
 */
package com.sx.mutimedia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityImagePreviewV2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView imagePreviewIndicatorTv;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 imagesVp;
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    protected ActivityImagePreviewV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView imagePreviewIndicatorTv
        , androidx.viewpager2.widget.ViewPager2 imagesVp
        , android.widget.FrameLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imagePreviewIndicatorTv = imagePreviewIndicatorTv;
        this.imagesVp = imagesVp;
        this.rootLayout = rootLayout;
    }
}
