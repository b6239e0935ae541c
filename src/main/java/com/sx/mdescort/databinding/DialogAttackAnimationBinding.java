/*
 * Exposes a ConstraintLayout as this binding's root: getRoot returns the rootView field, and no
 * other view is held.
 */
package com.sx.mdescort.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogAttackAnimationBinding implements ViewBinding {

    @NonNull
    private ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
