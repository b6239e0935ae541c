package com.sx.ui.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only its ImageView root, through getRoot, as the ViewBinding contract requires.
 */
public final class DialogImagePreviewBinding implements ViewBinding {
    @NonNull
    private ImageView rootView;

    @Override
    @NonNull
    public ImageView getRoot() {
        return this.rootView;
    }
}
