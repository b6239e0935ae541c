/*
 * Holds one ShapeConstraintLayout as the root of an invoice-header list item and returns it
 * through the ViewBinding getRoot() contract.
 */
package com.sx.mine.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sx.baseui.widget.shape.layout.ShapeConstraintLayout;

/**
 * <p/>
 * <p>
 * <b>发票抬头列表item</b>
 */
public final class ItemInvoiceHeaderBinding implements ViewBinding {
    @NonNull
    private ShapeConstraintLayout rootView;

    @NonNull
    @Override
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }
}
