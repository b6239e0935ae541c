/*
 * Holds the tab strip and ViewPager2 of the winning-record screen in final fields, which the
 * subclass constructor sets once. The static inflate methods inflate the layout through the
 * library with its default component, so callers get a ready binding and reach the views through
 * recordTab and recordVp.
 */
package com.sx.legendmall.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.sx.legendmall.home.R;
import com.sx.ui.tablayout.SxTabLayout;

/** Binding for activity_winning_record: the views that its screen binds, found by id. */
public abstract class ActivityWinningRecordBinding extends ViewDataBinding {
    @NonNull
    public final SxTabLayout recordTab;

    @NonNull
    public final ViewPager2 recordVp;

    protected ActivityWinningRecordBinding(@Nullable Object bindingComponent, View root, int localFieldCount, SxTabLayout recordTab, ViewPager2 recordVp) {
        // localFieldCount tells the base class how many observable fields to watch; the subclass
        // passes 0.
        super(bindingComponent, root, localFieldCount);
        this.recordTab = recordTab;
        this.recordVp = recordVp;
    }

    @NonNull
    public static ActivityWinningRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root gets no layout params from a
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_winning_record, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWinningRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Giving a parent lets its layout params apply, and attachToRoot decides whether the view
        // is added to that parent now.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_winning_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
