/*
 * Holds final references to twenty views of the comment media layout: five FrameLayouts, thirteen
 * ImageViews and two count TextViews, grouped by prefix into one_image, one_video, two, more and
 * more_image sets. The class is abstract and only stores what its subclass hands it. The generated
 * implementation maps the views from the inflated tree and calls the protected constructor once,
 * and after that the fields never change.
 */
package com.sx.shop.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout_comment_media.xml: the views it names by id. */
public abstract class LayoutCommentMediaBinding extends ViewDataBinding {
    @NonNull
    public final TextView moreCountTv;

    @NonNull
    public final TextView moreImageCountTv;

    @NonNull
    public final ImageView moreImageIv1;

    @NonNull
    public final ImageView moreImageIv2;

    @NonNull
    public final ImageView moreImageIv3;

    @NonNull
    public final FrameLayout moreImageLayout;

    @NonNull
    public final ImageView moreIv1;

    @NonNull
    public final ImageView moreIv2;

    @NonNull
    public final ImageView moreIv3;

    @NonNull
    public final FrameLayout moreLayout;

    /**
     * One of three play images, next to oneVideoPlayIv and twoPlayIv; the one_image and more_image
     * sets have no play image.
     */
    @NonNull
    public final ImageView morePlayIv;

    @NonNull
    public final ImageView oneImageIv1;

    @NonNull
    public final FrameLayout oneImageLayout;

    @NonNull
    public final ImageView oneVideoIv1;

    @NonNull
    public final FrameLayout oneVideoLayout;

    @NonNull
    public final ImageView oneVideoPlayIv;

    @NonNull
    public final ImageView twoIv1;

    @NonNull
    public final ImageView twoIv2;

    @NonNull
    public final FrameLayout twoLayout;

    @NonNull
    public final ImageView twoPlayIv;

    /**
     * Parameters follow alphabetical field order, and the subclass must place each mapped view at
     * the matching position. Many parameters share a type, so a swapped pair would still compile
     * yet bind the wrong view.
     */
    protected LayoutCommentMediaBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView moreCountTv, TextView moreImageCountTv, ImageView moreImageIv1, ImageView moreImageIv2, ImageView moreImageIv3, FrameLayout moreImageLayout, ImageView moreIv1, ImageView moreIv2, ImageView moreIv3, FrameLayout moreLayout, ImageView morePlayIv, ImageView oneImageIv1, FrameLayout oneImageLayout, ImageView oneVideoIv1, FrameLayout oneVideoLayout, ImageView oneVideoPlayIv, ImageView twoIv1, ImageView twoIv2, FrameLayout twoLayout, ImageView twoPlayIv) {
        // _localFieldCount sizes the base class's table of observed fields; the shown subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.moreCountTv = moreCountTv;
        this.moreImageCountTv = moreImageCountTv;
        this.moreImageIv1 = moreImageIv1;
        this.moreImageIv2 = moreImageIv2;
        this.moreImageIv3 = moreImageIv3;
        this.moreImageLayout = moreImageLayout;
        this.moreIv1 = moreIv1;
        this.moreIv2 = moreIv2;
        this.moreIv3 = moreIv3;
        this.moreLayout = moreLayout;
        this.morePlayIv = morePlayIv;
        this.oneImageIv1 = oneImageIv1;
        this.oneImageLayout = oneImageLayout;
        this.oneVideoIv1 = oneVideoIv1;
        this.oneVideoLayout = oneVideoLayout;
        this.oneVideoPlayIv = oneVideoPlayIv;
        this.twoIv1 = twoIv1;
        this.twoIv2 = twoIv2;
        this.twoLayout = twoLayout;
        this.twoPlayIv = twoPlayIv;
    }
}
