/*
 * Exposes the sign-in dialog's score text and its cancel and confirm buttons as final TextView
 * fields. The subclass sets them once through the protected constructor, and the static inflate
 * helpers inflate the layout through the library with its default component.
 */
package com.sx.legendmall.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sx.legendmall.home.R;

/** Binding for dialog_sign: the views that its screen binds, found by id. */
public abstract class DialogSignBinding extends ViewDataBinding {
    @NonNull
    public final TextView dialogScoreTv;

    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final TextView sureBtn;

    /**
     * The parameter order matches slots 1 to 3 in the subclass: the score text, then cancel, then
     * confirm. All three are TextView, so a mix-up would not be caught by the compiler.
     */
    protected DialogSignBinding(@Nullable Object bindingComponent, View root, int localFieldCount, TextView dialogScoreTv, TextView cancelBtn, TextView sureBtn) {
        super(bindingComponent, root, localFieldCount);
        this.dialogScoreTv = dialogScoreTv;
        this.cancelBtn = cancelBtn;
        this.sureBtn = sureBtn;
    }

    @NonNull
    public static DialogSignBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sign, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout params; attachToRoot decides whether the view is also added
        // to it now.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sign, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
