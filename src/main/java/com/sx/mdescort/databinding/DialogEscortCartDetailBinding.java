/*
 * Holds typed references to the views of the escort cart detail dialog, whose root is a
 * NestedScrollView. The static bind method looks up each required child by resource id inside a
 * labeled block. The first lookup that returns null breaks out of the block, and the resource name
 * of that id becomes the message of a NullPointerException. When every lookup succeeds, bind
 * reaches the private constructor, which stores the blood bar, the two buttons, the Groups, the
 * reward list, the cart view and the value text views in public final fields.
 */
package com.sx.mdescort.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sx.baseui.widget.StrokeTextView;
import com.sx.baseui.widget.SxTextView;
import com.sx.mdescort.R;
import com.sx.mdescort.widget.EscortCartStaticView;

public final class DialogEscortCartDetailBinding implements ViewBinding {

    /**
     * The NestedScrollView given to bind, which getRoot returns.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ProgressBar bloodProgress;

    @NonNull
    public final StrokeTextView btnCancel;

    @NonNull
    public final StrokeTextView btnConfirm;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so hiding this
     * Group hides all of those views together; the other Group fields below behave the same way.
     */
    @NonNull
    public final Group groupAttacked;

    @NonNull
    public final Group groupCountDown;

    @NonNull
    public final Group groupEscortCartStatus;

    @NonNull
    public final Group groupMagicShield;

    @NonNull
    public final Group groupMagicShieldTime;

    @NonNull
    public final Group groupReward;

    @NonNull
    public final Group groupYb;

    /**
     * Typed as the custom EscortCartStaticView, so the view under iv_escort_cart has to be that
     * type for bind to succeed.
     */
    @NonNull
    public final EscortCartStaticView ivEscortCart;

    @NonNull
    public final ImageView ivMaterial;

    /**
     * The reward list widget.
     */
    @NonNull
    public final RecyclerView rvReward;

    @NonNull
    public final SxTextView tvAttackedCount;

    @NonNull
    public final SxTextView tvBlood;

    @NonNull
    public final SxTextView tvEscortCartCountDown;

    @NonNull
    public final SxTextView tvEscortCartLevel;

    @NonNull
    public final SxTextView tvEscortCartName;

    @NonNull
    public final SxTextView tvEscortCartStatus;

    @NonNull
    public final SxTextView tvMagicShield;

    @NonNull
    public final SxTextView tvMagicShieldTime;

    @NonNull
    public final SxTextView tvMaterial;

    @NonNull
    public final SxTextView tvTips;

    @NonNull
    public final SxTextView tvYb;

    /**
     * This constructor is private, so instances come only from bind after every lookup has
     * succeeded. The argument order has to match the call in bind exactly, because many
     * neighbouring arguments share the type SxTextView, and a swap would still compile but would
     * store the wrong view in a field.
     */
    private DialogEscortCartDetailBinding(@NonNull NestedScrollView rootView,
            @NonNull ProgressBar bloodProgress, @NonNull StrokeTextView btnCancel,
            @NonNull StrokeTextView btnConfirm, @NonNull Group groupAttacked,
            @NonNull Group groupCountDown, @NonNull Group groupEscortCartStatus,
            @NonNull Group groupMagicShield, @NonNull Group groupMagicShieldTime,
            @NonNull Group groupReward, @NonNull Group groupYb, @NonNull ImageView ivDivide,
            @NonNull EscortCartStaticView ivEscortCart, @NonNull ImageView ivMaterial,
            @NonNull ImageView ivYb, @NonNull RecyclerView rvReward,
            @NonNull SxTextView tvAttackedCount, @NonNull SxTextView tvAttackedCountTitle,
            @NonNull SxTextView tvBlood, @NonNull SxTextView tvBloodTitle,
            @NonNull SxTextView tvEscortCartCountDown,
            @NonNull SxTextView tvEscortCartCountDownTitle,
            @NonNull SxTextView tvEscortCartLevel, @NonNull SxTextView tvEscortCartLevelTitle,
            @NonNull SxTextView tvEscortCartName, @NonNull SxTextView tvEscortCartStatus,
            @NonNull SxTextView tvEscortCartStatusTitle, @NonNull SxTextView tvMagicShield,
            @NonNull SxTextView tvMagicShieldTime, @NonNull SxTextView tvMagicShieldTimeTitle,
            @NonNull SxTextView tvMagicShieldTitle, @NonNull SxTextView tvMaterial,
            @NonNull SxTextView tvMaterialTitle, @NonNull SxTextView tvRewardTitle,
            @NonNull SxTextView tvTips, @NonNull SxTextView tvYb) {
        this.rootView = rootView;
        this.bloodProgress = bloodProgress;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.groupAttacked = groupAttacked;
        this.groupCountDown = groupCountDown;
        this.groupEscortCartStatus = groupEscortCartStatus;
        this.groupMagicShield = groupMagicShield;
        this.groupMagicShieldTime = groupMagicShieldTime;
        this.groupReward = groupReward;
        this.groupYb = groupYb;
        this.ivEscortCart = ivEscortCart;
        this.ivMaterial = ivMaterial;
        this.rvReward = rvReward;
        this.tvAttackedCount = tvAttackedCount;
        this.tvBlood = tvBlood;
        this.tvEscortCartCountDown = tvEscortCartCountDown;
        this.tvEscortCartLevel = tvEscortCartLevel;
        this.tvEscortCartName = tvEscortCartName;
        this.tvEscortCartStatus = tvEscortCartStatus;
        this.tvMagicShield = tvMagicShield;
        this.tvMagicShieldTime = tvMagicShieldTime;
        this.tvMaterial = tvMaterial;
        this.tvTips = tvTips;
        this.tvYb = tvYb;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the same NestedScrollView that bind received.
        return rootView;
    }

    /**
     * Resolves every required child view by id under rootView and returns the binding. rootView
     * must be a NestedScrollView, because it is cast to that type before the constructor is
     * called; a root of another type throws ClassCastException there.
     */
    @NonNull
    public static DialogEscortCartDetailBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block and updated before each lookup, so after a break it
        // still holds the id of the view that was not found.
        int id;
        // Labeled block: any break skips the return statement and falls through to the error path
        // after the block. If several ids are missing, only the first one in lookup order is
        // reported.
        missingId: {
            id = R.id.blood_progress;
            // findChildViewById searches the children of rootView and returns null when no view
            // has this id. The generic result is cast to ProgressBar on assignment, so a view of
            // another type under this id throws ClassCastException instead of reaching the null
            // check.
            ProgressBar bloodProgress = ViewBindings.findChildViewById(rootView, id);
            if (bloodProgress == null) {
                // The break leaves the block with id still equal to blood_progress, and the error
                // message then names that id.
                break missingId;
            }

            id = R.id.btn_cancel;
            StrokeTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            StrokeTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.group_attacked;
            // A Group is looked up like any other view; if a view under group_attacked is not a
            // Group, the assignment cast fails.
            Group groupAttacked = ViewBindings.findChildViewById(rootView, id);
            if (groupAttacked == null) {
                break missingId;
            }

            id = R.id.group_count_down;
            Group groupCountDown = ViewBindings.findChildViewById(rootView, id);
            if (groupCountDown == null) {
                break missingId;
            }

            id = R.id.group_escort_cart_status;
            Group groupEscortCartStatus = ViewBindings.findChildViewById(rootView, id);
            if (groupEscortCartStatus == null) {
                break missingId;
            }

            id = R.id.group_magic_shield;
            Group groupMagicShield = ViewBindings.findChildViewById(rootView, id);
            if (groupMagicShield == null) {
                break missingId;
            }

            id = R.id.group_magic_shield_time;
            Group groupMagicShieldTime = ViewBindings.findChildViewById(rootView, id);
            if (groupMagicShieldTime == null) {
                break missingId;
            }

            id = R.id.group_reward;
            Group groupReward = ViewBindings.findChildViewById(rootView, id);
            if (groupReward == null) {
                break missingId;
            }

            id = R.id.group_yb;
            Group groupYb = ViewBindings.findChildViewById(rootView, id);
            if (groupYb == null) {
                break missingId;
            }

            id = R.id.iv_divide;
            ImageView ivDivide = ViewBindings.findChildViewById(rootView, id);
            if (ivDivide == null) {
                break missingId;
            }

            id = R.id.iv_escort_cart;
            // The target type here is the custom EscortCartStaticView, so a plain ImageView under
            // iv_escort_cart would fail the cast.
            EscortCartStaticView ivEscortCart = ViewBindings.findChildViewById(rootView, id);
            if (ivEscortCart == null) {
                break missingId;
            }

            id = R.id.iv_material;
            ImageView ivMaterial = ViewBindings.findChildViewById(rootView, id);
            if (ivMaterial == null) {
                break missingId;
            }

            id = R.id.iv_yb;
            ImageView ivYb = ViewBindings.findChildViewById(rootView, id);
            if (ivYb == null) {
                break missingId;
            }

            id = R.id.rv_reward;
            // The rv_reward view must be a RecyclerView or one of its subclasses for the
            // assignment to succeed.
            RecyclerView rvReward = ViewBindings.findChildViewById(rootView, id);
            if (rvReward == null) {
                break missingId;
            }

            id = R.id.tv_attacked_count;
            SxTextView tvAttackedCount = ViewBindings.findChildViewById(rootView, id);
            if (tvAttackedCount == null) {
                break missingId;
            }

            id = R.id.tv_attacked_count_title;
            SxTextView tvAttackedCountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAttackedCountTitle == null) {
                break missingId;
            }

            id = R.id.tv_blood;
            SxTextView tvBlood = ViewBindings.findChildViewById(rootView, id);
            if (tvBlood == null) {
                break missingId;
            }

            id = R.id.tv_blood_title;
            SxTextView tvBloodTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBloodTitle == null) {
                break missingId;
            }

            id = R.id.tv_escort_cart_count_down;
            SxTextView tvEscortCartCountDown = ViewBindings.findChildViewById(rootView, id);
            if (tvEscortCartCountDown == null) {
                break missingId;
            }

            id = R.id.tv_escort_cart_count_down_title;
            // Title text views such as this one are checked the same way as the value views, and
            // any one of them being absent stops bind.
            SxTextView tvEscortCartCountDownTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEscortCartCountDownTitle == null) {
                break missingId;
            }

            id = R.id.tv_escort_cart_level;
            SxTextView tvEscortCartLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvEscortCartLevel == null) {
                break missingId;
            }

            id = R.id.tv_escort_cart_level_title;
            SxTextView tvEscortCartLevelTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEscortCartLevelTitle == null) {
                break missingId;
            }

            id = R.id.tv_escort_cart_name;
            SxTextView tvEscortCartName = ViewBindings.findChildViewById(rootView, id);
            if (tvEscortCartName == null) {
                break missingId;
            }

            id = R.id.tv_escort_cart_status;
            SxTextView tvEscortCartStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvEscortCartStatus == null) {
                break missingId;
            }

            id = R.id.tv_escort_cart_status_title;
            SxTextView tvEscortCartStatusTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEscortCartStatusTitle == null) {
                break missingId;
            }

            id = R.id.tv_magic_shield;
            SxTextView tvMagicShield = ViewBindings.findChildViewById(rootView, id);
            if (tvMagicShield == null) {
                break missingId;
            }

            id = R.id.tv_magic_shield_time;
            SxTextView tvMagicShieldTime = ViewBindings.findChildViewById(rootView, id);
            if (tvMagicShieldTime == null) {
                break missingId;
            }

            id = R.id.tv_magic_shield_time_title;
            SxTextView tvMagicShieldTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMagicShieldTimeTitle == null) {
                break missingId;
            }

            id = R.id.tv_magic_shield_title;
            SxTextView tvMagicShieldTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMagicShieldTitle == null) {
                break missingId;
            }

            id = R.id.tv_material;
            SxTextView tvMaterial = ViewBindings.findChildViewById(rootView, id);
            if (tvMaterial == null) {
                break missingId;
            }

            id = R.id.tv_material_title;
            SxTextView tvMaterialTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMaterialTitle == null) {
                break missingId;
            }

            id = R.id.tv_reward_title;
            SxTextView tvRewardTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardTitle == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            SxTextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_yb;
            SxTextView tvYb = ViewBindings.findChildViewById(rootView, id);
            if (tvYb == null) {
                break missingId;
            }

            // Reached only when every lookup found a view. The cast to NestedScrollView happens
            // here, so a wrong root type is reported only after all children were found.
            return new DialogEscortCartDetailBinding((NestedScrollView) rootView, bloodProgress,
                    btnCancel, btnConfirm, groupAttacked, groupCountDown, groupEscortCartStatus,
                    groupMagicShield, groupMagicShieldTime, groupReward, groupYb, ivDivide,
                    ivEscortCart, ivMaterial, ivYb, rvReward, tvAttackedCount, tvAttackedCountTitle,
                    tvBlood, tvBloodTitle, tvEscortCartCountDown, tvEscortCartCountDownTitle,
                    tvEscortCartLevel, tvEscortCartLevelTitle, tvEscortCartName,
                    tvEscortCartStatus, tvEscortCartStatusTitle, tvMagicShield, tvMagicShieldTime,
                    tvMagicShieldTimeTitle, tvMagicShieldTitle, tvMaterial, tvMaterialTitle,
                    tvRewardTitle, tvTips, tvYb);
        }
        // getResourceName returns the full name in the form package:id/entry, so a failed
        // btn_cancel lookup gives a name ending in id/btn_cancel.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here makes a layout that lacks any required id fail at bind time, before any
        // field could be used while holding null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
