/*
 * Abstract data binding for the dialog_task_reward_score layout that exposes the logo ImageView
 * and the SxTextView title. The inflate methods go through ViewDataBinding.inflateInternal. The
 * module's mapper answers that call by building DialogTaskRewardScoreBindingImpl.
 */
package com.sx.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sx.baseui.widget.SxTextView;
import com.sx.ui.R;

public abstract class DialogTaskRewardScoreBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logo;
    @NonNull
    public final SxTextView title;

    protected DialogTaskRewardScoreBinding(Object obj, View view, int i, ImageView imageView, SxTextView sxTextView) {
        super(obj, view, i);
        this.logo = imageView;
        this.title = sxTextView;
    }

    @NonNull
    public static DialogTaskRewardScoreBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes whatever default component DataBindingUtil currently holds, which may be null.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTaskRewardScoreBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view hierarchy itself.
        return (DialogTaskRewardScoreBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_task_reward_score, null, false, obj);
    }
}
