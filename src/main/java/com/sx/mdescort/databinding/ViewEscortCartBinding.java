/*
 * Collects typed references to the widgets of a ConstraintLayout-rooted layout: three ImageViews,
 * a ProgressBar and four StrokeTextViews. inflate builds the layout detached, adds it to the
 * parent only when asked, and always goes through bind. bind casts the root, then looks up nine
 * child ids one after another and stops at the first that is missing, throwing with that id's
 * resource name. Only when every lookup succeeds does it call the private constructor, which
 * copies the references into final fields.
 */
package com.sx.mdescort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sx.baseui.widget.StrokeTextView;
import com.sx.mdescort.R;

public final class ViewEscortCartBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Set from the same cast root view as rootLayout, so both fields point at one
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView ivAttackAnim;

    @NonNull
    public final ImageView ivEqSecure;

    @NonNull
    public final ImageView ivEscortCart;

    @NonNull
    public final ProgressBar progressBlood;

    @NonNull
    public final StrokeTextView tvAttackBlood;

    @NonNull
    public final StrokeTextView tvBloodPercent;

    @NonNull
    public final StrokeTextView tvDeadStatus;

    @NonNull
    public final StrokeTextView tvEscortCartLevel;

    /**
     * Arguments arrive in the same order the views are looked up in bind.
     */
    private ViewEscortCartBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout container, @NonNull ImageView ivAttackAnim,
            @NonNull ImageView ivEqSecure, @NonNull ImageView ivEscortCart,
            @NonNull ProgressBar progressBlood, @NonNull Space spaceName,
            @NonNull StrokeTextView tvAttackBlood, @NonNull StrokeTextView tvBloodPercent,
            @NonNull StrokeTextView tvDeadStatus, @NonNull StrokeTextView tvEscortCartLevel) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.ivAttackAnim = ivAttackAnim;
        this.ivEqSecure = ivEqSecure;
        this.ivEscortCart = ivEscortCart;
        this.progressBlood = progressBlood;
        this.tvAttackBlood = tvAttackBlood;
        this.tvBloodPercent = tvBloodPercent;
        this.tvDeadStatus = tvDeadStatus;
        this.tvEscortCartLevel = tvEscortCartLevel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewEscortCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToParent false and added by hand below, so the parent's
        // layout parameters apply either way; a true flag with a null parent throws from addView.
        View root = inflater.inflate(R.layout.view_escort_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEscortCartBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException before any id is checked.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.iv_attack_anim;
            ImageView ivAttackAnim = ViewBindings.findChildViewById(rootView, id);
            if (ivAttackAnim == null) {
                break missingId;
            }

            id = R.id.iv_eq_secure;
            ImageView ivEqSecure = ViewBindings.findChildViewById(rootView, id);
            if (ivEqSecure == null) {
                break missingId;
            }

            id = R.id.iv_escort_cart;
            ImageView ivEscortCart = ViewBindings.findChildViewById(rootView, id);
            if (ivEscortCart == null) {
                break missingId;
            }

            id = R.id.progress_blood;
            ProgressBar progressBlood = ViewBindings.findChildViewById(rootView, id);
            if (progressBlood == null) {
                break missingId;
            }

            id = R.id.space_name;
            // space_name is required like the other views: if it is absent the bind fails with its
            // id even when every other view is present.
            Space spaceName = ViewBindings.findChildViewById(rootView, id);
            if (spaceName == null) {
                break missingId;
            }

            id = R.id.tv_attack_blood;
            StrokeTextView tvAttackBlood = ViewBindings.findChildViewById(rootView, id);
            if (tvAttackBlood == null) {
                break missingId;
            }

            id = R.id.tv_blood_percent;
            StrokeTextView tvBloodPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvBloodPercent == null) {
                break missingId;
            }

            // The lookup uses the id tv_dead_stauts, while the value ends up in the field
            // tvDeadStatus.
            id = R.id.tv_dead_stauts;
            StrokeTextView tvDeadStauts = ViewBindings.findChildViewById(rootView, id);
            if (tvDeadStauts == null) {
                break missingId;
            }

            id = R.id.tv_escort_cart_level;
            StrokeTextView tvEscortCartLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvEscortCartLevel == null) {
                break missingId;
            }

            // rootView is passed twice, once as rootLayout and once as container, in the order the
            // constructor declares them.
            return new ViewEscortCartBinding((ConstraintLayout) rootView, container, ivAttackAnim,
                    ivEqSecure, ivEscortCart, progressBlood, spaceName, tvAttackBlood,
                    tvBloodPercent, tvDeadStauts, tvEscortCartLevel);
        }
        // Because lookups stop at the first null, a layout missing both progress_blood and
        // tv_attack_blood reports only progress_blood.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
