package com.sx.mine.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemMyCollectLayoutBinding implements ViewBinding {
    /**
     * rootView is never assigned in this class, so getRoot returns null as it stands.
     */
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
