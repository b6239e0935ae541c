/*
 * Abstract binding for fragment_bind_phone_number. It exposes the root, the title and
 * confirm-bottom include bindings, the inner container and the phone input as non-null final
 * fields. The generated subclass fills them from its slot array and drives the two includes.
 */
package com.sx.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The binding of fragment_bind_phone_number: its root and the views its fragment reads. */
public abstract class FragmentBindPhoneNumberBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final LayoutLoginCommonTitleBinding commonTitleLayout;
    @NonNull
    public final LayoutLoginConfirmBottomBinding confirmBottom;
    @NonNull
    public final android.widget.LinearLayout linearContainer;
    @NonNull
    public final android.widget.EditText tvPhoneNumberInput;

    /**
     * Stores each view or include binding exactly as the subclass hands it over.
     */
    protected FragmentBindPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout rootLayout, LayoutLoginCommonTitleBinding commonTitleLayout, LayoutLoginConfirmBottomBinding confirmBottom, android.widget.LinearLayout linearContainer, android.widget.EditText tvPhoneNumberInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.commonTitleLayout = commonTitleLayout;
        this.confirmBottom = confirmBottom;
        this.linearContainer = linearContainer;
        this.tvPhoneNumberInput = tvPhoneNumberInput;
    }
}
