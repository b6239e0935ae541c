/*
 * Gives callers typed, final references to the five ImageView children of the view_reward_image
 * layout, and two static ways to inflate that layout. Both inflate methods go through
 * ViewDataBinding.inflateInternal with the default binding component. ViewRewardImageBindingImpl
 * finds the views and hands them to the protected constructor. The fields never change after that,
 * so a caller may keep them for as long as it keeps the binding.
 */
package com.sx.legendmall.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sx.legendmall.home.R;

/** Binding for view_reward_image: the views that its screen binds, found by id. */
public abstract class ViewRewardImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstShape;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView fourthImage;

    @NonNull
    public final ImageView rewardGroup;

    /**
     * Stores each view exactly as passed, so the parameter order has to match the casts in
     * ViewRewardImageBindingImpl; swapping two parameters of the same type would make a field
     * point at the wrong view.
     */
    protected ViewRewardImageBinding(@Nullable Object bindingComponent, View root, int localFieldCount, ImageView firstShape, ImageView firstImage, ImageView secondImage, ImageView fourthImage, ImageView rewardGroup) {
        super(bindingComponent, root, localFieldCount);
        this.firstShape = firstShape;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.fourthImage = fourthImage;
        this.rewardGroup = rewardGroup;
    }

    @NonNull
    public static ViewRewardImageBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_reward_image, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRewardImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_reward_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
