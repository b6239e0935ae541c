/*
 * Declares the three views of the title bar layout as final public fields that the concrete
 * binding fills once in its constructor; code holding the binding reaches the views through them
 * instead of looking them up by id.
 */
package com.sx.bridge.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sx.baseui.titlebar.TitleBar;

/**
 * Binding for activity_base_titlebar: the title bar above flContent, where BaseTitleBarActivity puts
 * each screen's own layout; llContent is the root.
 */
public abstract class ActivityBaseTitlebarBinding extends ViewDataBinding {
    @NonNull
    public final TitleBar baseTitleBar;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final LinearLayout llContent;

    /**
     * localFieldCount goes to ViewDataBinding unchanged; the implementation passes 0.
     */
    protected ActivityBaseTitlebarBinding(@Nullable Object bindingComponent, View root, int localFieldCount,
            TitleBar baseTitleBar, FrameLayout flContent, LinearLayout llContent) {
        super(bindingComponent, root, localFieldCount);
        this.baseTitleBar = baseTitleBar;
        this.flContent = flContent;
        this.llContent = llContent;
    }
}
