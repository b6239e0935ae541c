/*
 * Declares the card deck product dialog binding, which holds a close icon and a product
 * RecyclerView. A static inflate builds the concrete binding for this layout through the data
 * binding library, and the subclass fills both fields once the tree is mapped.
 */
package com.sx.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sx.mine.R;

public abstract class DialogProductOfCardDeckBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView productList;

    /**
     * Argument order matches the subclass casts: close icon from slot 1, list from slot 2.
     */
    protected DialogProductOfCardDeckBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivClose
            , androidx.recyclerview.widget.RecyclerView productList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.productList = productList;
    }

    @NonNull
    public static DialogProductOfCardDeckBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment and lets DataBindingUtil, with the default
        // component, create the binding class for this layout.
        return ViewDataBinding.<DialogProductOfCardDeckBinding>inflateInternal(inflater, R.layout.dialog_product_of_card_deck, null, false, DataBindingUtil.getDefaultComponent());
    }
}
