/*
 * Binds the get-reward dialog layout, which shows a reward cover image, a name and one button.
 * inflate creates the view tree and hands it to bind. bind finds seven required children by id and
 * fails on the first missing one, reporting its resource name. It keeps five of those children in
 * public final fields next to the root, and the other two only have to exist.
 */
package com.sx.mdlottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sx.baseui.widget.StrokeTextViewV2;
import com.sx.mdlottery.R;

public final class DialogExtractBoxGetRewardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final StrokeTextViewV2 btn2TextTv;

    @NonNull
    public final RelativeLayout btn2View;

    @NonNull
    public final ImageView getRewardIv;

    @NonNull
    public final StrokeTextViewV2 nameTv;

    @NonNull
    public final ImageView rewardCoverIv;

    private DialogExtractBoxGetRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgIv,
                                             @NonNull LinearLayout bottomView, @NonNull StrokeTextViewV2 btn2TextTv,
                                             @NonNull RelativeLayout btn2View, @NonNull ImageView getRewardIv,
                                             @NonNull StrokeTextViewV2 nameTv, @NonNull ImageView rewardCoverIv) {
        this.rootView = rootView;
        this.btn2TextTv = btn2TextTv;
        this.btn2View = btn2View;
        this.getRewardIv = getRewardIv;
        this.nameTv = nameTv;
        this.rewardCoverIv = rewardCoverIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogExtractBoxGetRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent, so nothing is attached and no parent layout params
        // apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExtractBoxGetRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to inflate only for layout params. Attachment happens in the next
        // step when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_extract_box_get_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind performs the id checks whether the view came from this inflate or was created
        // elsewhere.
        return bind(root);
    }

    @NonNull
    public static DialogExtractBoxGetRewardBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // id is updated before every lookup, so breaking out of this block leaves it on the
        // missing view. For example, if name_tv is absent, the five lookups before it pass and the
        // error reports name_tv.
        missingId: {
            id = R.id.bg_iv;
            ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
            if (bgIv == null) {
                break missingId;
            }

            // bottom_view, like bg_iv, is required but is only checked and not stored in a field.
            id = R.id.bottom_view;
            LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.btn2_text_tv;
            StrokeTextViewV2 btn2TextTv = ViewBindings.findChildViewById(rootView, id);
            if (btn2TextTv == null) {
                break missingId;
            }

            id = R.id.btn2_view;
            RelativeLayout btn2View = ViewBindings.findChildViewById(rootView, id);
            if (btn2View == null) {
                break missingId;
            }

            id = R.id.get_reward_iv;
            ImageView getRewardIv = ViewBindings.findChildViewById(rootView, id);
            if (getRewardIv == null) {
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

            // Every lookup passed. The cast requires the root to be a ConstraintLayout.
            return new DialogExtractBoxGetRewardBinding((ConstraintLayout) rootView, bgIv, bottomView,
                    btn2TextTv, btn2View, getRewardIv, nameTv, rewardCoverIv);
        }
        // Builds the message from the full resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
