/*
 * Abstract binding for the crop-photo layout. It holds the back icon, the container frame and two
 * text buttons as final fields, so callers use them directly instead of calling findViewById. The
 * Impl subclass fills these fields once through the protected constructor, and no binding
 * variables are declared.
 */
package com.sx.mutimedia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCropUserPhotoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backIv;
    @NonNull
    public final android.widget.FrameLayout flContainer;
    @NonNull
    public final android.widget.TextView sbCancel;
    @NonNull
    public final android.widget.TextView sbConfirm;
    protected ActivityCropUserPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backIv
        , android.widget.FrameLayout flContainer
        , android.widget.TextView sbCancel
        , android.widget.TextView sbConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.flContainer = flContainer;
        this.sbCancel = sbCancel;
        this.sbConfirm = sbConfirm;
    }
}
