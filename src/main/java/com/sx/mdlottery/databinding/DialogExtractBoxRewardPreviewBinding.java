/*
 * Binds the reward-preview dialog layout, which shows a reward cover and name between left and
 * right image views, with a buy button and a close icon. inflate produces the view tree, and bind
 * resolves eight required children by id in a fixed order. The first missing child aborts the bind
 * with an exception carrying its resource name. Six of the found views, plus the root, are kept in
 * public final fields.
 */
package com.sx.mdlottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sx.baseui.widget.StrokeTextViewV2;
import com.sx.mdlottery.R;

public final class DialogExtractBoxRewardPreviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout buyView;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final ImageView leftIv;

    @NonNull
    public final StrokeTextViewV2 nameTv;

    @NonNull
    public final ImageView rewardCoverIv;

    @NonNull
    public final ImageView rightIv;

    private DialogExtractBoxRewardPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgIv,
                                                 @NonNull StrokeTextViewV2 btn1TextTv, @NonNull RelativeLayout buyView,
                                                 @NonNull ImageView closeIv, @NonNull ImageView leftIv,
                                                 @NonNull StrokeTextViewV2 nameTv, @NonNull ImageView rewardCoverIv,
                                                 @NonNull ImageView rightIv) {
        this.rootView = rootView;
        this.buyView = buyView;
        this.closeIv = closeIv;
        this.leftIv = leftIv;
        this.nameTv = nameTv;
        this.rewardCoverIv = rewardCoverIv;
        this.rightIv = rightIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogExtractBoxRewardPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates without a parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExtractBoxRewardPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching is wanted, because the root is added to parent
        // explicitly below. parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.dialog_extract_box_reward_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogExtractBoxRewardPreviewBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each step stores the id before searching, so a break leaves id on the view that was not
        // found. Example: with every view present except right_iv, seven lookups pass, the eighth
        // breaks out, and the message names right_iv.
        missingId: {
            id = R.id.bg_iv;
            ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
            if (bgIv == null) {
                break missingId;
            }

            // btn1_text_tv, like bg_iv, must be present but gets no field of its own.
            id = R.id.btn1_text_tv;
            StrokeTextViewV2 btn1TextTv = ViewBindings.findChildViewById(rootView, id);
            if (btn1TextTv == null) {
                break missingId;
            }

            id = R.id.buy_view;
            RelativeLayout buyView = ViewBindings.findChildViewById(rootView, id);
            if (buyView == null) {
                break missingId;
            }

            id = R.id.close_iv;
            ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.left_iv;
            ImageView leftIv = ViewBindings.findChildViewById(rootView, id);
            if (leftIv == null) {
                break missingId;
            }

            id = R.id.name_tv;
            StrokeTextViewV2 nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.reward_cover_iv;
            ImageView rewardCoverIv = ViewBindings.findChildViewById(rootView, id);
            if (rewardCoverIv == null) {
                break missingId;
            }

            id = R.id.right_iv;
            ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
            if (rightIv == null) {
                break missingId;
            }

            // All eight views exist. Casting the root to ConstraintLayout fails for any other root
            // type.
            return new DialogExtractBoxRewardPreviewBinding((ConstraintLayout) rootView, bgIv, btn1TextTv,
                    buyView, closeIv, leftIv, nameTv, rewardCoverIv, rightIv);
        }
        // Reached only after a break. getResourceName turns the id into a readable name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
