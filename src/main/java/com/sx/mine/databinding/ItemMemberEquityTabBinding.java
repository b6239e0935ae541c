/*
 * Holds one ConstraintLayout as an item root and returns it through the ViewBinding getRoot()
 * contract, typed so callers need no cast.
 */
package com.sx.mine.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemMemberEquityTabBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
