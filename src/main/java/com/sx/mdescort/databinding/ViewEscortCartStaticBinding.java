/*
 * Binds three ImageViews that are inflated straight into a caller-supplied parent rather than into
 * a root of their own. inflate requires a parent, inflates into it and binds against it. As a
 * result getRoot returns that parent, and the lookups in bind run over all of its descendants,
 * failing on the first missing id.
 */
package com.sx.mdescort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sx.mdescort.R;

public final class ViewEscortCartStaticBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivEqSecure;

    @NonNull
    public final ImageView ivEscortCart;

    @NonNull
    public final ImageView ivEscortCartChassis;

    private ViewEscortCartStaticBinding(@NonNull View rootView, @NonNull ImageView ivEqSecure,
            @NonNull ImageView ivEscortCart, @NonNull ImageView ivEscortCartChassis) {
        this.rootView = rootView;
        this.ivEqSecure = ivEqSecure;
        this.ivEscortCart = ivEscortCart;
        this.ivEscortCartChassis = ivEscortCartChassis;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEscortCartStaticBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails fast with a NullPointerException whose message is "parent", before
        // any inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to the non-null parent, which is
        // why bind receives the parent rather than the return value.
        inflater.inflate(R.layout.view_escort_cart_static, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewEscortCartStaticBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        missingId: {
            // Because the search covers the whole parent, a view the parent already held with one
            // of these ids could be returned instead of the newly inflated one.
            id = R.id.iv_eq_secure;
            ImageView ivEqSecure = ViewBindings.findChildViewById(rootView, id);
            if (ivEqSecure == null) {
                break missingId;
            }

            id = R.id.iv_escort_cart;
            ImageView ivEscortCart = ViewBindings.findChildViewById(rootView, id);
            if (ivEscortCart == null) {
                break missingId;
            }

            id = R.id.iv_escort_cart_chassis;
            ImageView ivEscortCartChassis = ViewBindings.findChildViewById(rootView, id);
            if (ivEscortCartChassis == null) {
                break missingId;
            }

            // rootView is kept as given, with no cast, so any View type is accepted as the root.
            return new ViewEscortCartStaticBinding(rootView, ivEqSecure, ivEscortCart,
                    ivEscortCartChassis);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
