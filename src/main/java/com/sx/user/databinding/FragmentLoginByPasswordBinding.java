/*
 * Abstract binding for fragment_login_by_password. It holds eleven non-null final references: the
 * root, the title and confirm-bottom include bindings, compat_container, the phone and password
 * inputs, the eye icon, and two forget-password rows each with its own text. The generated
 * subclass fills them from its slot array and keeps the includes rebinding. The fields are only
 * references; listeners and text changes belong to whoever reads them.
 */
package com.sx.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The binding of fragment_login_by_password: its root and the views its fragment reads. */
public abstract class FragmentLoginByPasswordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final LayoutLoginCommonTitleBinding commonTitleLayout;
    @NonNull
    public final LayoutLoginConfirmBottomBinding confirmBottom;
    @NonNull
    public final android.widget.LinearLayout compatContainer;
    @NonNull
    public final android.widget.EditText phoneNumberInput;
    @NonNull
    public final android.widget.EditText tvPassword;
    @NonNull
    public final android.widget.ImageView ivEye;
    @NonNull
    public final android.widget.LinearLayout forgetView;
    @NonNull
    public final android.widget.TextView tvForgetPassword;
    @NonNull
    public final android.widget.LinearLayout forgetView2;
    @NonNull
    public final android.widget.TextView tvForgetPassword2;

    /**
     * Assigns all eleven references in the order the subclass passes them.
     */
    protected FragmentLoginByPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout rootLayout, LayoutLoginCommonTitleBinding commonTitleLayout, LayoutLoginConfirmBottomBinding confirmBottom, android.widget.LinearLayout compatContainer, android.widget.EditText phoneNumberInput, android.widget.EditText tvPassword, android.widget.ImageView ivEye, android.widget.LinearLayout forgetView, android.widget.TextView tvForgetPassword, android.widget.LinearLayout forgetView2, android.widget.TextView tvForgetPassword2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.commonTitleLayout = commonTitleLayout;
        this.confirmBottom = confirmBottom;
        this.compatContainer = compatContainer;
        this.phoneNumberInput = phoneNumberInput;
        this.tvPassword = tvPassword;
        this.ivEye = ivEye;
        this.forgetView = forgetView;
        this.tvForgetPassword = tvForgetPassword;
        this.forgetView2 = forgetView2;
        this.tvForgetPassword2 = tvForgetPassword2;
    }
}
