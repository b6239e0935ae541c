package com.sx.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the set-password screen, with the shared title and bottom includes exposed as child
 * bindings.
 */
public abstract class FragmentSetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final LayoutLoginConfirmBottomBinding confirmBottom;

    @NonNull
    public final LayoutLoginCommonTitleBinding commonTitle;

    @NonNull
    public final ConstraintLayout passwordLayout;

    @NonNull
    public final ImageView confirmEyeIcon;

    @NonNull
    public final ImageView eyeIcon;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final EditText confirmPasswordInput;

    @NonNull
    public final EditText passwordInput;

    /**
     * The dividers, both image views and both containers are accepted but not stored, so only the
     * listed fields are public.
     */
    protected FragmentSetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutLoginConfirmBottomBinding confirmBottom, LayoutLoginCommonTitleBinding commonTitle, View dividerOne,
        View dividerTwo, ConstraintLayout passwordLayout, ImageView confirmEyeIcon, ImageView confirmImage,
        ImageView eyeIcon, ImageView image, ConstraintLayout passwordContainer,
        ConstraintLayout confirmPasswordContainer, ConstraintLayout rootLayout, EditText confirmPasswordInput,
        EditText passwordInput) {
        // The base class must be set up before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmBottom = confirmBottom;
        this.commonTitle = commonTitle;
        this.passwordLayout = passwordLayout;
        this.confirmEyeIcon = confirmEyeIcon;
        this.eyeIcon = eyeIcon;
        this.rootLayout = rootLayout;
        this.confirmPasswordInput = confirmPasswordInput;
        this.passwordInput = passwordInput;
    }
}
