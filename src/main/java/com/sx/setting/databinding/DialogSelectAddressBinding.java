/*
 * Exposes a LinearLayout as the view binding root for the select-address dialog; getRoot returns
 * the rootView field as it stands.
 */
package com.sx.setting.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogSelectAddressBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
