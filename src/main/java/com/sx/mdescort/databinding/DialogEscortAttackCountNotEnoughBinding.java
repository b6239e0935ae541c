/*
 * Implements ViewBinding around one ConstraintLayout: getRoot hands back the private rootView
 * field, and no child views are referenced.
 */
package com.sx.mdescort.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogEscortAttackCountNotEnoughBinding implements ViewBinding {

    @NonNull
    private ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
