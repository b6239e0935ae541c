/*
 * Hands a loaded Drawable to the fragment given at construction by calling the static
 * EscortBaseMapFragment.setBackgroundDrawable, while the start and end hooks just call the
 * interface defaults.
 */
package com.sx.mdescort.mvvm.ui.fragment;

import android.graphics.drawable.Drawable;

import callback.ResultCallback;

/**
 * 描述：把加载好的图片交给地图页面
 */

public final class MapDrawableCallback implements ResultCallback<Drawable> {
    public final EscortBaseMapFragment fragment;

    public MapDrawableCallback(EscortBaseMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadingStart() {
        ResultCallback.super.onLoadingStart();
    }

    @Override
    public void onLoadingEnd() {
        ResultCallback.super.onLoadingEnd();
    }

    @Override
    public void onSuccess(Drawable drawable) {
        // The fragment is passed in explicitly because the setter is static and has no instance of
        // its own.
        EscortBaseMapFragment.setBackgroundDrawable(fragment, drawable);
    }
}
