/*
 * Exposes the single TextView of the reward-name popup as a final field that the subclass sets
 * once. The static inflate methods inflate the layout through the library with its default
 * component and return the binding.
 */
package com.sx.legendmall.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sx.legendmall.home.R;

/** Binding for pop_reward_name: the views that its screen binds, found by id. */
public abstract class PopRewardNameBinding extends ViewDataBinding {
    @NonNull
    public final TextView rewardNameView;

    /**
     * The subclass passes slot 1 here and 0 as localFieldCount, so nothing is observed.
     */
    protected PopRewardNameBinding(@Nullable Object bindingComponent, View root, int localFieldCount, TextView rewardNameView) {
        super(bindingComponent, root, localFieldCount);
        this.rewardNameView = rewardNameView;
    }

    @NonNull
    public static PopRewardNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the popup root gets no container layout params here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.pop_reward_name, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopRewardNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent provides layout params; attachToRoot decides whether the view is also added
        // to it now.
        return ViewDataBinding.inflateInternal(inflater, R.layout.pop_reward_name, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
