/*
 * Abstract binding for the image-preview screen. It gives typed final access to the pager, the
 * title bar, the back and download icons, and the page indicator text. The Impl subclass resolves
 * each view once, at construction, and passes it in. No variables are declared, so there is
 * nothing to bind beyond these references.
 */
package com.sx.mutimedia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityImagePreviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backIv;
    @NonNull
    public final android.widget.ImageView downloadIv;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 imagesPager;
    @NonNull
    public final android.widget.TextView indicatorText;
    @NonNull
    public final android.widget.FrameLayout titleLayout;
    protected ActivityImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backIv
        , android.widget.ImageView downloadIv
        , androidx.viewpager2.widget.ViewPager2 imagesPager
        , android.widget.TextView indicatorText
        , android.widget.FrameLayout titleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.downloadIv = downloadIv;
        this.imagesPager = imagesPager;
        this.indicatorText = indicatorText;
        this.titleLayout = titleLayout;
    }
}
