/*
 * Holds typed references to three ImageViews inside a ConstraintLayout-rooted layout. inflate
 * creates the layout detached, adds it to the parent only when asked, and always passes it to
 * bind. bind looks up each child by id in a fixed order and builds the binding only when all three
 * are found; otherwise it throws, naming the first missing id.
 */
package com.sx.mdescort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sx.mdescort.R;

public final class ViewCloudBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView ivCloudLeft;

    @NonNull
    public final ImageView ivCloudRight;

    @NonNull
    public final ImageView ivLoading;

    private ViewCloudBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView ivCloudLeft,
            @NonNull ImageView ivCloudRight, @NonNull ImageView ivLoading) {
        this.rootLayout = rootLayout;
        this.ivCloudLeft = ivCloudLeft;
        this.ivCloudRight = ivCloudRight;
        this.ivLoading = ivLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewCloudBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent supply layout parameters while the
        // explicit addView below does the attaching; passing true with a null parent makes that
        // addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.view_cloud, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCloudBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.iv_cloud_left;
            ImageView ivCloudLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivCloudLeft == null) {
                break missingId;
            }

            id = R.id.iv_cloud_right;
            ImageView ivCloudRight = ViewBindings.findChildViewById(rootView, id);
            if (ivCloudRight == null) {
                break missingId;
            }

            id = R.id.iv_loading;
            ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivLoading == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new ViewCloudBinding((ConstraintLayout) rootView, ivCloudLeft, ivCloudRight,
                    ivLoading);
        }
        // id still holds the last id looked up, so if only iv_cloud_right is absent the message
        // names that resource and not iv_cloud_left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
