/*
 * Implements ViewBinding for a layout whose root is a StrokeTextView; getRoot returns the rootView
 * field and nothing more.
 */
package com.sx.mdescort.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sx.baseui.widget.StrokeTextView;

public final class LayoutEscortToastBinding implements ViewBinding {

    @NonNull
    private StrokeTextView rootView;

    @Override
    @NonNull
    public StrokeTextView getRoot() {
        return rootView;
    }

}
