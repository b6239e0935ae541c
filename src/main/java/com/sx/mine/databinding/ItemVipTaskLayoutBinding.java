package com.sx.mine.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sx.ui.shadowview.ShadowContainerView;

public final class ItemVipTaskLayoutBinding implements ViewBinding {
    /**
     * This class never assigns rootView, so getRoot returns null unless set elsewhere.
     */
    @NonNull
    private ShadowContainerView rootView;

    @NonNull
    @Override
    public ShadowContainerView getRoot() {
        return rootView;
    }
}
