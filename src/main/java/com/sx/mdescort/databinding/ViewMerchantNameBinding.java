/*
 * Wraps a layout whose root is a single StrokeTextView with no children to look up. Both inflate
 * overloads end in bind, which only checks for null and casts the root.
 */
package com.sx.mdescort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sx.baseui.widget.StrokeTextView;
import com.sx.mdescort.R;

public final class ViewMerchantNameBinding implements ViewBinding {

    @NonNull
    private final StrokeTextView rootView;

    private ViewMerchantNameBinding(@NonNull StrokeTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public StrokeTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMerchantNameBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates without a parent and leaves the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMerchantNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand below; a true flag with a null parent throws from
        // addView.
        View root = inflater.inflate(R.layout.view_merchant_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMerchantNameBinding bind(@NonNull View rootView) {
        // A null root fails with a NullPointerException whose message is "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here.
        return new ViewMerchantNameBinding((StrokeTextView) rootView);
    }
}
