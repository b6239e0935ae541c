/*
 * Implements ViewBinding for a ConstraintLayout root; getRoot returns the rootView field, and this
 * binding keeps nothing else.
 */
package com.sx.mdescort.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogEscortDoingStatusBinding implements ViewBinding {

    @NonNull
    private ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
