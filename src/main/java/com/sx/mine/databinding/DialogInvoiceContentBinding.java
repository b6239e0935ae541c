/*
 * Declares the invoice content dialog binding with its close icon, and offers a static inflate
 * that builds the concrete binding for this layout through the data binding library. The field is
 * filled by the subclass constructor once the tree is mapped.
 */
package com.sx.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sx.mine.R;

public abstract class DialogInvoiceContentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;

    protected DialogInvoiceContentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
    }

    @NonNull
    public static DialogInvoiceContentBinding inflate(@NonNull LayoutInflater inflater) {
        // inflateInternal inflates with no parent and no attachment, then lets DataBindingUtil,
        // using the default component, build the binding class registered for this layout.
        return ViewDataBinding.<DialogInvoiceContentBinding>inflateInternal(inflater, R.layout.dialog_invoice_content, null, false, DataBindingUtil.getDefaultComponent());
    }
}
