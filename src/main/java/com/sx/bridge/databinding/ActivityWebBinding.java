// The data binding of activity_web, in the form the data-binding compiler writes.
package com.sx.bridge.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.sx.bridge.webView.SxWebView;

/**
 * Base type for activity_web's binding; the concrete binding passes in the two views it has looked
 * up.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SxWebView webView;

    /**
     * localFieldCount is the number of observable fields the subclass watches; the concrete
     * binding passes 0.
     */
    protected ActivityWebBinding(@Nullable Object bindingComponent, View root, int localFieldCount,
            ProgressBar progressBar, SxWebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
