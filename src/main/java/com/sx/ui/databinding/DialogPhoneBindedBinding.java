package com.sx.ui.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding by returning its CardView root from getRoot; it exposes no child views.
 */
public final class DialogPhoneBindedBinding implements ViewBinding {
    @NonNull
    private CardView rootView;

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }
}
