/*
 * Holds typed, final references to the views of the verify-code login screen: the phone-number
 * input, the agreement checkbox with its row and text, the other-login-way text, the input
 * container and the root. The implementing subclass resolves each view from the inflated hierarchy
 * and passes it, already cast, to the protected constructor. The references therefore stay fixed
 * for the binding's whole life.
 */
package com.sx.user.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the verify-code login screen. Both included layouts are exposed as their own
 * bindings, so their views are reached through confirmBottom and commonTitleLayout.
 */
public abstract class FragmentLoginVerifycodeBinding extends ViewDataBinding {
    @NonNull
    public final LayoutLoginConfirmBottomBinding confirmBottom;

    @NonNull
    public final LayoutLoginCommonTitleBinding commonTitleLayout;

    @NonNull
    public final CheckBox agreeCheckBox;

    @NonNull
    public final LinearLayout llAgree;

    @NonNull
    public final LinearLayout inputLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView tvOtherLoginWay;

    @NonNull
    public final EditText tvPhoneNumberInput;

    @NonNull
    public final TextView userAgreementText;

    /**
     * The constructor only copies what the subclass hands over and does no lookups of its own, so
     * every argument must already be the right view type. The _localFieldCount value is the number
     * of observable slots the base class tracks; the implementation passes 2, one slot per nested
     * binding.
     */
    protected FragmentLoginVerifycodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutLoginConfirmBottomBinding confirmBottom, LayoutLoginCommonTitleBinding commonTitleLayout,
        CheckBox agreeCheckBox, LinearLayout llAgree, LinearLayout otherLayout, LinearLayout inputLayout,
        ConstraintLayout rootLayout, AppCompatTextView tvOtherLoginWay, EditText tvPhoneNumberInput,
        TextView userAgreementText) {
        // The base class must be initialised before the fields are assigned, because it sets up
        // the root and the observer slots that the subclass later uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmBottom = confirmBottom;
        this.commonTitleLayout = commonTitleLayout;
        this.agreeCheckBox = agreeCheckBox;
        this.llAgree = llAgree;
        this.inputLayout = inputLayout;
        this.rootLayout = rootLayout;
        this.tvOtherLoginWay = tvOtherLoginWay;
        this.tvPhoneNumberInput = tvPhoneNumberInput;
        this.userAgreementText = userAgreementText;
    }
}
