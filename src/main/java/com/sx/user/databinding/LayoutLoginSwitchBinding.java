/*
 * Wraps a FrameLayout as the root of a plain view binding, with no data binding and no other
 * views.
 */
package com.sx.user.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutLoginSwitchBinding implements ViewBinding {
    @NonNull
    private FrameLayout rootLayout;

    public LayoutLoginSwitchBinding(@NonNull FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout given to the constructor, the only view this binding holds.
        return rootLayout;
    }
}
