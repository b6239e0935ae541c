/*
 * Abstract holder for the shared title bar included by the setting screens: a back icon, a title
 * text, right-side icon and text, and the bar container itself. The constructor only stores the
 * references a subclass maps.
 */
package com.sx.setting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSettingCommonTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final ImageView rightIv;
    @NonNull
    public final TextView rightTv;
    /**
     * The bar's root container. The subclass passes its root view in here.
     */
    @NonNull
    public final ConstraintLayout titleBar;
    @NonNull
    public final TextView titleTv;

    protected LayoutSettingCommonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backIv
        , ImageView rightIv
        , TextView rightTv
        , ConstraintLayout titleBar
        , TextView titleTv
    ) {
        // Base initialisation precedes the assignment of the final view fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.rightIv = rightIv;
        this.rightTv = rightTv;
        this.titleBar = titleBar;
        this.titleTv = titleTv;
    }
}
