/*
 * Exposes the two views of fragment_collection_login, clHotZone and btnLogin, set once by a
 * subclass's constructor; the static inflate builds the layout's tree and returns its binding.
 */
package com.sx.ixnodex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sx.ixnodex.R;

/** The binding of fragment_collection_login: the views its screen reads. */
public abstract class FragmentCollectionLoginBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHotZone;
    @NonNull
    public final android.widget.TextView btnLogin;

    protected FragmentCollectionLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clHotZone, android.widget.TextView btnLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHotZone = clHotZone;
        this.btnLogin = btnLogin;
    }

    @NonNull
    public static FragmentCollectionLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false, so the caller attaches getRoot() itself; no
        // DataBindingComponent is passed.
        return ViewDataBinding.<FragmentCollectionLoginBinding>inflateInternal(inflater, R.layout.fragment_collection_login, null, false, null);
    }
}
