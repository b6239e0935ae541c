/*
 * Wraps item_collection_product_image, whose single exposed view is productImage; a subclass
 * supplies it through the constructor, and inflate builds the layout without a parent.
 */
package com.sx.ixnodex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sx.ixnodex.R;

/** The binding of item_collection_product_image: the views its screen reads. */
public abstract class ItemCollectionProductImageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView productImage;

    protected ItemCollectionProductImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView productImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
    }

    @NonNull
    public static ItemCollectionProductImageBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root is attached nowhere; whoever calls this must add it to a parent.
        return ViewDataBinding.<ItemCollectionProductImageBinding>inflateInternal(inflater, R.layout.item_collection_product_image, null, false, null);
    }
}
