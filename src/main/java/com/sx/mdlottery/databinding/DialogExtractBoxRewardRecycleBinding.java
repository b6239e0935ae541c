/*
 * Binds the reward-recycle dialog layout, which shows a reward cover, a name, a price and a
 * recycle price, with a back icon and one button. inflate builds the tree and delegates to bind.
 * bind requires ten children by id and stops at the first missing one, throwing an exception with
 * that id's resource name. On success the binding keeps six of the ten in public final fields
 * alongside the root.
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
import com.sx.baseui.widget.SxTextView;
import com.sx.mdlottery.R;

public final class DialogExtractBoxRewardRecycleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final RelativeLayout btn2View;

    @NonNull
    public final ImageView coverIv;

    @NonNull
    public final SxTextView nameTv;

    @NonNull
    public final SxTextView priceTv;

    @NonNull
    public final SxTextView recyclePriceTv;

    private DialogExtractBoxRewardRecycleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
                                                 @NonNull ImageView bgIv, @NonNull LinearLayout bottomView,
                                                 @NonNull StrokeTextViewV2 btn2TextTv, @NonNull RelativeLayout btn2View,
                                                 @NonNull ImageView coverIv, @NonNull SxTextView nameTv,
                                                 @NonNull SxTextView priceTv, @NonNull SxTextView recyclePriceTv,
                                                 @NonNull StrokeTextViewV2 titleTv) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.btn2View = btn2View;
        this.coverIv = coverIv;
        this.nameTv = nameTv;
        this.priceTv = priceTv;
        this.recyclePriceTv = recyclePriceTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogExtractBoxRewardRecycleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExtractBoxRewardRecycleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so that bind runs on the root itself. When attaching
        // is requested, the root is added to parent afterwards.
        View root = inflater.inflate(R.layout.dialog_extract_box_reward_recycle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The returned binding wraps the same root that was attached, if any.
        return bind(root);
    }

    @NonNull
    public static DialogExtractBoxRewardRecycleBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each id is stored before its lookup, so the labeled break leaves id pointing at the
        // absent view. The ten lookups go in the listed order. For instance, if price_tv is
        // missing, seven lookups pass, the eighth breaks out, and recycle_price_tv and title_tv
        // are never checked.
        missingId: {
            id = R.id.back_iv;
            ImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.bg_iv;
            ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
            if (bgIv == null) {
                break missingId;
            }

            // bottom_view, like bg_iv, btn2_text_tv and title_tv, has to be present for the bind
            // to succeed, even though the binding keeps no field for it.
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

            id = R.id.cover_iv;
            ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
            if (coverIv == null) {
                break missingId;
            }

            id = R.id.name_tv;
            SxTextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            // price_tv and recycle_price_tv are separate views, both required, and each is exposed
            // as its own field.
            id = R.id.price_tv;
            SxTextView priceTv = ViewBindings.findChildViewById(rootView, id);
            if (priceTv == null) {
                break missingId;
            }

            id = R.id.recycle_price_tv;
            SxTextView recyclePriceTv = ViewBindings.findChildViewById(rootView, id);
            if (recyclePriceTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            StrokeTextViewV2 titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // All ten lookups succeeded. The root is cast to ConstraintLayout, so a root of
            // another type throws ClassCastException here.
            return new DialogExtractBoxRewardRecycleBinding((ConstraintLayout) rootView, backIv, bgIv,
                    bottomView, btn2TextTv, btn2View, coverIv, nameTv, priceTv, recyclePriceTv,
                    titleTv);
        }
        // The message carries the full resource name of the missing id, and the failure surfaces
        // as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
