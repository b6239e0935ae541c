/*
 * Abstract binding for the video-play layout. It holds the back icon, the finish text, the
 * playerbase BaseVideoView and the ConstraintLayout root as final fields. The Impl subclass sets
 * them once through the protected constructor, and no binding variables are declared.
 */
package com.sx.mutimedia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backIv;
    @NonNull
    public final android.widget.TextView finishTv;
    @NonNull
    public final com.kk.taurus.playerbase.widget.BaseVideoView playPv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backIv
        , android.widget.TextView finishTv
        , com.kk.taurus.playerbase.widget.BaseVideoView playPv
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.finishTv = finishTv;
        this.playPv = playPv;
        this.rootLayout = rootLayout;
    }
}
