/*
 * Exposes the refresh container and the invoice list of one screen as typed, final fields, so
 * callers reach them without id lookups. A concrete subclass supplies both views after it has
 * mapped the inflated tree and passes them in through the protected constructor.
 */
package com.sx.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyInvoiceBinding extends ViewDataBinding {
    @NonNull
    public final com.sx.ui.refresh.RefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView invoiceRv;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its observer slots by it; the
     * subclass passes 0.
     */
    protected ActivityMyInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, com.sx.ui.refresh.RefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView invoiceRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.invoiceRv = invoiceRv;
    }
}
