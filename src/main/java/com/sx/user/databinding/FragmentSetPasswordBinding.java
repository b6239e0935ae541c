/*
 * Holds typed, final references to the views of the set-password screen: the password and
 * confirm-password inputs, the image views beside them, the container grouping the fields, the
 * root, and the two nested layout bindings. The implementing subclass resolves every view from the
 * inflated tree and passes it to the protected constructor, which keeps eight of the arguments as
 * public fields.
 */
package com.sx.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final LayoutLoginConfirmBottomBinding confirmBottom;

    @NonNull
    public final LayoutLoginCommonTitleBinding commonTitleLayout;

    @NonNull
    public final ConstraintLayout passwordLayout;

    @NonNull
    public final ImageView ivConfirmEye;

    @NonNull
    public final ImageView ivEye;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final EditText tvConfirmPassword;

    @NonNull
    public final EditText tvPassword;

    /**
     * Arguments arrive already cast by the subclass. Their order must match the subclass call
     * exactly, because several neighbouring parameters share a type and a swap would still
     * compile.
     */
    protected FragmentSetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutLoginConfirmBottomBinding confirmBottom, LayoutLoginCommonTitleBinding commonTitleLayout, View dividerOne,
        View dividerTwo, ConstraintLayout passwordLayout, ImageView ivConfirmEye, ImageView confirmImage,
        ImageView ivEye, ImageView image, ConstraintLayout passwordContainer,
        ConstraintLayout confirmPasswordContainer, ConstraintLayout rootLayout, EditText tvConfirmPassword,
        EditText tvPassword) {
        // _localFieldCount is set to 2 by the implementation, giving the base class one observable
        // slot per nested binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmBottom = confirmBottom;
        this.commonTitleLayout = commonTitleLayout;
        this.passwordLayout = passwordLayout;
        this.ivConfirmEye = ivConfirmEye;
        this.ivEye = ivEye;
        this.rootLayout = rootLayout;
        this.tvConfirmPassword = tvConfirmPassword;
        this.tvPassword = tvPassword;
    }
}
