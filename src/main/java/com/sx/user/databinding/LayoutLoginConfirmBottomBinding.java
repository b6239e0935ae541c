/*
 * Holds final references to the confirm-bottom layout's root row and its confirm button, a
 * ShapeTextView from the shared UI library.
 */
package com.sx.user.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sx.baseui.widget.shape.view.ShapeTextView;

public abstract class LayoutLoginConfirmBottomBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ShapeTextView tvConfirm;

    /**
     * The subclass hands over the row and the button already cast, along with the observable slot
     * count.
     */
    protected LayoutLoginConfirmBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout rootLayout, ShapeTextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvConfirm = tvConfirm;
    }
}
