package com.sx.mine.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * <p/>
 * <p>
 * <b>超值奖励积分、优惠券item</b>
 */
public final class ItemRewardScoreCouponBinding implements ViewBinding {
    /**
     * rootView is never set in this class, so getRoot returns null as it stands.
     */
    @NonNull
    private LinearLayout rootView;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
