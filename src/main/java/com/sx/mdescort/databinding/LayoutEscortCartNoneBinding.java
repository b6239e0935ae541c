/*
 * Implements ViewBinding for a LinearLayout-rooted layout; getRoot returns the rootLayout field,
 * and no other members are declared.
 */
package com.sx.mdescort.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutEscortCartNoneBinding implements ViewBinding {

    @NonNull
    private LinearLayout rootLayout;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

}
