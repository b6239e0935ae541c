/*
 * Exposes four views of activity_sign, an ImageView, a TextView and the SignProgress and
 * SignCalendar widgets, set once by the subclass constructor. Both inflate overloads build the
 * layout through ViewDataBinding.inflateInternal with the default DataBindingComponent from
 * DataBindingUtil, so a component registered there applies to this binding.
 */
package com.sx.legendmall.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sx.legendmall.home.R;
import com.sx.legendmall.home.widget.SignCalendar;
import com.sx.legendmall.home.widget.SignProgress;

/** Binding for activity_sign: the views that its screen binds, found by id. */
public abstract class ActivitySignBinding extends ViewDataBinding {
    @NonNull
    public final ImageView headIv;

    @NonNull
    public final TextView integralTv;

    @NonNull
    public final SignProgress signProgress;

    @NonNull
    public final SignCalendar signCalendar;

    protected ActivitySignBinding(@Nullable Object bindingComponent, View root, int localFieldCount, ImageView headIv, TextView integralTv, SignProgress signProgress, SignCalendar signCalendar) {
        super(bindingComponent, root, localFieldCount);
        this.headIv = headIv;
        this.integralTv = integralTv;
        this.signProgress = signProgress;
        this.signCalendar = signCalendar;
    }

    @NonNull
    public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree with no parent and nothing attached, so the caller adds getRoot()
        // to its window or container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent, the root's layout params are resolved against it; attachToRoot true also
        // adds the root to that parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
