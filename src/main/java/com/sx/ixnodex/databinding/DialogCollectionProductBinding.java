/*
 * Holds the eleven views of the dialog_collection_product layout as final fields, filled once
 * through the protected constructor by a concrete subclass such as
 * DialogCollectionProductBindingImpl. The static inflate builds the whole view tree for that
 * layout and returns the binding the data-binding runtime creates for it, so callers read views
 * from these fields instead of searching by id.
 */
package com.sx.ixnodex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sx.ixnodex.R;

/** The binding of dialog_collection_product: the views its screen reads. */
public abstract class DialogCollectionProductBinding extends ViewDataBinding {
    /**
     * Root of the layout; the concrete binding fills it from slot 0 of the mapped views rather
     * than from an id lookup.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView ivProjector;
    @NonNull
    public final android.widget.ImageView productImage;
    @NonNull
    public final android.widget.TextView productName;
    @NonNull
    public final android.widget.ImageView collectorsAvatar;
    @NonNull
    public final android.widget.TextView collectorsName;
    @NonNull
    public final android.widget.TextView collectionTime;
    @NonNull
    public final android.widget.TextView anchorName;
    @NonNull
    public final android.widget.TextView buyNote;
    @NonNull
    public final android.webkit.WebView storyWeb;
    @NonNull
    public final android.widget.TextView tvViewGoto;

    /**
     * Only subclasses call this, passing views already found in the inflated tree; the fields are
     * final, so the set of views is fixed for the binding's life.
     */
    protected DialogCollectionProductBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout rootLayout, android.widget.ImageView ivProjector, android.widget.ImageView productImage, android.widget.TextView productName, android.widget.ImageView collectorsAvatar, android.widget.TextView collectorsName, android.widget.TextView collectionTime, android.widget.TextView anchorName, android.widget.TextView buyNote, android.webkit.WebView storyWeb, android.widget.TextView tvViewGoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivProjector = ivProjector;
        this.productImage = productImage;
        this.productName = productName;
        this.collectorsAvatar = collectorsAvatar;
        this.collectorsName = collectorsName;
        this.collectionTime = collectionTime;
        this.anchorName = anchorName;
        this.buyNote = buyNote;
        this.storyWeb = storyWeb;
        this.tvViewGoto = tvViewGoto;
    }

    @NonNull
    public static DialogCollectionProductBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false the tree stays detached and the root's layout
        // params are not resolved against any parent, so the caller must add getRoot() to a
        // container itself; no DataBindingComponent is passed.
        return ViewDataBinding.<DialogCollectionProductBinding>inflateInternal(inflater, R.layout.dialog_collection_product, null, false, null);
    }
}
