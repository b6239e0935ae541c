/*
 * Holds typed references to the scan screen's camera surface, its icon buttons, its gallery text
 * and its root frame. A concrete subclass maps the inflated tree and passes each view in through
 * the protected constructor. All six fields are final and are set once there.
 */
package com.sx.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityScanLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.view.SurfaceView surfaceView;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivScanView;

    /**
     * Declared as an ImageView; the concrete subclass casts slot 4 to ImageView, so both types
     * must be changed together.
     */
    @NonNull
    public final android.widget.ImageView tvLight;

    @NonNull
    public final android.widget.TextView tvGallery;

    /**
     * Receives the root view itself (slot 0 in the subclass), not a child found by id.
     */
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    /**
     * The argument order must match the casts in the subclass: surface, back, scan, light,
     * gallery, then root.
     */
    protected ActivityScanLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.SurfaceView surfaceView
            , android.widget.ImageView ivBack
            , android.widget.ImageView ivScanView
            , android.widget.ImageView tvLight
            , android.widget.TextView tvGallery
            , android.widget.FrameLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.surfaceView = surfaceView;
        this.ivBack = ivBack;
        this.ivScanView = ivScanView;
        this.tvLight = tvLight;
        this.tvGallery = tvGallery;
        this.rootLayout = rootLayout;
    }
}
