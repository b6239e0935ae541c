/*
 * Declares the invoice header picker dialog binding, which holds a header RecyclerView, a
 * ShapeTextView completion button and a close icon. Its static inflate inflates the layout
 * detached and returns the binding class the data binding library has registered for it, and a
 * subclass fills the three fields once the tree is mapped.
 */
package com.sx.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sx.mine.R;

public abstract class DialogSelectInvoiceHeaderBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView invoiceList;
    @NonNull
    public final com.sx.baseui.widget.shape.view.ShapeTextView btnComplete;
    @NonNull
    public final android.widget.ImageView ivClose;

    /**
     * The three views are stored once here; the subclass must pass them in this order, list,
     * button, close icon, to match its casts.
     */
    protected DialogSelectInvoiceHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView invoiceList, com.sx.baseui.widget.shape.view.ShapeTextView btnComplete, android.widget.ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.invoiceList = invoiceList;
        this.btnComplete = btnComplete;
        this.ivClose = ivClose;
    }

    @NonNull
    public static DialogSelectInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned binding's root is detached, and
        // DataBindingUtil's default component goes into construction.
        return ViewDataBinding.<DialogSelectInvoiceHeaderBinding>inflateInternal(inflater, R.layout.dialog_select_invoice_header, null, false, DataBindingUtil.getDefaultComponent());
    }
}
