/*
 * Abstract holder for a cover-image screen: back and right icons, the cover image and a plain
 * title container. The constructor only stores these references once a subclass has mapped them.
 */
package com.sx.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentUserCoverBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backIv;
    @NonNull
    public final android.widget.ImageView rightImageView;
    /**
     * A ConstraintLayout view here, not the shared title binding used by the other screens.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout titleLayout;
    @NonNull
    public final android.widget.ImageView userCoverImageView;
    protected FragmentUserCoverBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backIv
        , android.widget.ImageView rightImageView
        , androidx.constraintlayout.widget.ConstraintLayout titleLayout
        , android.widget.ImageView userCoverImageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.rightImageView = rightImageView;
        this.titleLayout = titleLayout;
        this.userCoverImageView = userCoverImageView;
    }
}
