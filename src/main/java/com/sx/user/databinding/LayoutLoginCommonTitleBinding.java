/*
 * Holds final references to the shared login title views: the back image, the logo image, the
 * title text and the slogan text.
 */
package com.sx.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLoginCommonTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIv;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView tvSlogan;

    /**
     * The subclass supplies all four views already cast; the base class is told how many
     * observable slots it needs.
     */
    protected LayoutLoginCommonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backIv, ImageView ivLogo, TextView titleTv, TextView tvSlogan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.ivLogo = ivLogo;
        this.titleTv = titleTv;
        this.tvSlogan = tvSlogan;
    }
}
