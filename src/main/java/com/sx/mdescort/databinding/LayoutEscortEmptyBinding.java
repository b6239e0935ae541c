/*
 * Implements ViewBinding for a ConstraintLayout-rooted layout; getRoot returns the rootLayout
 * field, and the class declares no other members.
 */
package com.sx.mdescort.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutEscortEmptyBinding implements ViewBinding {

    @NonNull
    private ConstraintLayout rootLayout;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

}
