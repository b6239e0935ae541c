/*
 * Abstract binding for fragment_check_verifycode. It exposes the root, the title and bottom
 * include bindings, the inner container and the verification-code input as non-null final fields.
 * The generated subclass assigns them from its slot array and forwards rebinds to the includes.
 */
package com.sx.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The binding of fragment_check_verifycode: its root and the views its fragment reads. */
public abstract class FragmentCheckVerifycodeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final LayoutLoginCommonTitleBinding commonTitleLayout;
    @NonNull
    public final LayoutLoginConfirmBottomBinding bottomLayout;
    @NonNull
    public final android.widget.LinearLayout compatContainer;
    @NonNull
    public final com.sx.baseui.widget.edittext.VerificationCodeEditText codeEditText;

    /**
     * Stores each view or include binding as the subclass passes it.
     */
    protected FragmentCheckVerifycodeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout rootLayout, LayoutLoginCommonTitleBinding commonTitleLayout, LayoutLoginConfirmBottomBinding bottomLayout, android.widget.LinearLayout compatContainer, com.sx.baseui.widget.edittext.VerificationCodeEditText codeEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.commonTitleLayout = commonTitleLayout;
        this.bottomLayout = bottomLayout;
        this.compatContainer = compatContainer;
        this.codeEditText = codeEditText;
    }
}
