/*
 * Gives the reward-product dialog its title, status image, product image, three decoration images,
 * tips text and confirm button as final fields. The subclass passes them into the protected
 * constructor in a fixed order. The two static inflate methods inflate the layout through the
 * library and return that binding.
 */
package com.sx.legendmall.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sx.legendmall.home.R;

/** Binding for dialog_reward_prod: the views that its screen binds, found by id. */
public abstract class DialogRewardProdBinding extends ViewDataBinding {
    /**
     * The text views and image views below are looked up by id once and then never reassigned,
     * because each field is final.
     */
    @NonNull
    public final TextView titleTv;

    @NonNull
    public final ImageView statusIv;

    @NonNull
    public final ImageView decorLeft;

    @NonNull
    public final ImageView productIv;

    @NonNull
    public final ImageView decorRight;

    @NonNull
    public final ImageView decorBottom;

    @NonNull
    public final TextView tipsTv;

    @NonNull
    public final TextView btnConfirm;

    /**
     * The argument order follows the subclass's slot order, titleTv from slot 1 through btnConfirm
     * from slot 8. Swapping two ImageView arguments would still compile but would bind the wrong
     * images, for example decorLeft getting the product image.
     */
    protected DialogRewardProdBinding(@Nullable Object bindingComponent, View root, int localFieldCount, TextView titleTv, ImageView statusIv, ImageView decorLeft, ImageView productIv, ImageView decorRight, ImageView decorBottom, TextView tipsTv, TextView btnConfirm) {
        // The subclass passes 0 here, so the base class tracks no observable fields.
        super(bindingComponent, root, localFieldCount);
        this.titleTv = titleTv;
        this.statusIv = statusIv;
        this.decorLeft = decorLeft;
        this.productIv = productIv;
        this.decorRight = decorRight;
        this.decorBottom = decorBottom;
        this.tipsTv = tipsTv;
        this.btnConfirm = btnConfirm;
    }

    @NonNull
    public static DialogRewardProdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the dialog root has no layout params from a container
        // until it is added somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_reward_prod, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRewardProdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent given, its layout params apply; attachToRoot controls whether the view is
        // added to that parent during inflation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_reward_prod, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
