package com.sx.mine.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * <p/>
 * <p>
 * <b>发票列表item</b>
 */
public final class ItemMyInvoiceListBinding implements ViewBinding {
    /**
     * rootView has no assignment in this class, so getRoot returns null as shown.
     */
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
