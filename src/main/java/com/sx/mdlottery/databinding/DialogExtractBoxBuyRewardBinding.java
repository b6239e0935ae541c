/*
 * Exposes the root layout of the buy-reward dialog through the ViewBinding contract, with getRoot
 * returning the rootView field.
 */
package com.sx.mdlottery.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sx.baseui.widget.shape.layout.ShapeLinearLayout;

public final class DialogExtractBoxBuyRewardBinding implements ViewBinding {
    @NonNull
    private ShapeLinearLayout rootView;

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

}
