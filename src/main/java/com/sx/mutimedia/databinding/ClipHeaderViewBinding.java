/*
 * Abstract binding for the clip header view. It exposes the image area's RelativeLayout, the cover
 * image and the play icon as final fields, which the Impl subclass passes once through the
 * protected constructor. No variables are declared.
 */
package com.sx.mutimedia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ClipHeaderViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView coverImg;
    @NonNull
    public final android.widget.ImageView playIv;
    @NonNull
    public final android.widget.RelativeLayout rlImg;
    protected ClipHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView coverImg
        , android.widget.ImageView playIv
        , android.widget.RelativeLayout rlImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImg = coverImg;
        this.playIv = playIv;
        this.rlImg = rlImg;
    }
}
