/*
 * Binds the common extract-box dialog layout, which has a title, content text, a close icon and
 * two buttons. inflate builds the view tree from the layout resource and passes it to bind. bind
 * looks up each required child by id and either returns a binding holding them or throws an
 * exception naming the first id it could not find. The fields are final and are filled only
 * through the private constructor.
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
import com.sx.baseui.widget.SxTextView;
import com.sx.mdlottery.R;

public final class DialogExtractBoxCommonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final StrokeTextViewV2 btn1TextTv;

    @NonNull
    public final RelativeLayout btn1View;

    @NonNull
    public final StrokeTextViewV2 btn2TextTv;

    @NonNull
    public final RelativeLayout btn2View;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final SxTextView contentTv;

    @NonNull
    public final StrokeTextViewV2 titleTv;

    private DialogExtractBoxCommonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgIv,
                                          @NonNull StrokeTextViewV2 btn1TextTv, @NonNull RelativeLayout btn1View,
                                          @NonNull StrokeTextViewV2 btn2TextTv, @NonNull RelativeLayout btn2View,
                                          @NonNull ImageView closeIv, @NonNull SxTextView contentTv,
                                          @NonNull StrokeTextViewV2 titleTv) {
        this.rootView = rootView;
        this.btn1TextTv = btn1TextTv;
        this.btn1View = btn1View;
        this.btn2TextTv = btn2TextTv;
        this.btn2View = btn2View;
        this.closeIv = closeIv;
        this.contentTv = contentTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogExtractBoxCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExtractBoxCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated unattached. parent is passed only so the root's layout
        // params are built for that parent, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.dialog_extract_box_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogExtractBoxCommonBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each lookup sets id before searching, so when a view is missing and the block is left by
        // break, id still names that view for the error message. Lookups run in a fixed order and
        // stop at the first miss. For example, if btn1_view is absent, bgIv and btn1TextTv are
        // found first and the error names btn1_view.
        missingId: {
            id = R.id.bg_iv;
            // A missing bg_iv fails the bind like any other id, although the binding exposes no
            // field for it.
            ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
            if (bgIv == null) {
                break missingId;
            }

            id = R.id.btn1_text_tv;
            StrokeTextViewV2 btn1TextTv = ViewBindings.findChildViewById(rootView, id);
            if (btn1TextTv == null) {
                break missingId;
            }

            id = R.id.btn1_view;
            RelativeLayout btn1View = ViewBindings.findChildViewById(rootView, id);
            if (btn1View == null) {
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

            id = R.id.close_iv;
            ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.content_tv;
            SxTextView contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            StrokeTextViewV2 titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded. The root is cast to ConstraintLayout,
            // so a root of another type throws ClassCastException.
            return new DialogExtractBoxCommonBinding((ConstraintLayout) rootView, bgIv, btn1TextTv,
                    btn1View, btn2TextTv, btn2View, closeIv, contentTv, titleTv);
        }
        // getResourceName turns the numeric id into its full resource name for the message, and
        // the failure is reported as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
