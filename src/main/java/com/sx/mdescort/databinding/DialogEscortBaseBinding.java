/*
 * Abstract data-binding base for the escort dialog frame. Its constructor receives the close icon,
 * title text, title bar, content FrameLayout and title background views, along with the component,
 * root and local field count that it hands to ViewDataBinding.
 */
package com.sx.mdescort.databinding;

import android.view.View;

abstract public class DialogEscortBaseBinding extends androidx.databinding.ViewDataBinding {

    protected DialogEscortBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView dialogCloseIv
        , com.sx.baseui.widget.StrokeTextView dialogTitleTv
        , androidx.constraintlayout.widget.ConstraintLayout dialogTitleView
        , android.widget.FrameLayout flContent
        , android.widget.ImageView titleBgIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
