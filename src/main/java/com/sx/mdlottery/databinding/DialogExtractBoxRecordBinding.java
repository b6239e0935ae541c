/*
 * Binds the extract-box record dialog, whose root is a ShapeConstraintLayout holding a close icon,
 * a TabLayout and a ViewPager2. inflate passes the new tree to bind, which requires four children
 * by id. If any child is absent, bind throws an exception naming the first missing one. Otherwise
 * the binding exposes the close icon, the pager and the tabs.
 */
package com.sx.mdlottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sx.baseui.widget.StrokeTextViewV2;
import com.sx.baseui.widget.shape.layout.ShapeConstraintLayout;
import com.sx.mdlottery.R;

public final class DialogExtractBoxRecordBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final ViewPager2 recordVp;

    @NonNull
    public final TabLayout tabLayout;

    private DialogExtractBoxRecordBinding(@NonNull ShapeConstraintLayout rootView,
                                          @NonNull ImageView closeIv, @NonNull ViewPager2 recordVp,
                                          @NonNull TabLayout tabLayout, @NonNull StrokeTextViewV2 titleTv) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.recordVp = recordVp;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogExtractBoxRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given parent-based layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExtractBoxRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by hand after inflation, so inflate always gets false here.
        View root = inflater.inflate(R.layout.dialog_extract_box_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogExtractBoxRecordBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Lookups run in the order close_iv, record_vp, tab_layout, title_tv, and id tracks the
        // current one. If tab_layout is missing, the message names tab_layout and title_tv is
        // never searched for.
        missingId: {
            id = R.id.close_iv;
            ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.record_vp;
            ViewPager2 recordVp = ViewBindings.findChildViewById(rootView, id);
            if (recordVp == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title_tv;
            // title_tv must be present for the bind to succeed, though only the close icon, pager
            // and tabs are kept.
            StrokeTextViewV2 titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // The root must be a ShapeConstraintLayout, or the cast throws.
            return new DialogExtractBoxRecordBinding((ShapeConstraintLayout) rootView, closeIv,
                    recordVp, tabLayout, titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
