package com.sx.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Shared title header with a back image, a logo, a title and a slogan. It is included by both
 * login fragments.
 */
public abstract class LayoutLoginCommonTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView sloganText;

    /**
     * The arguments must arrive in the order the Impl casts its bindings slots.
     */
    protected LayoutLoginCommonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backImage, ImageView logoImage, TextView titleText, TextView sloganText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.sloganText = sloganText;
    }
}
