/*
 * Holds the views of activity_honor as final fields that the constructor sets once and that are
 * never reassigned. A subclass finds the views in the inflated tree and passes them in, and
 * inflate creates the tree and returns it typed as this class. The fields give access to the views
 * only and carry no state.
 */
package com.sx.ixnodex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sx.ixnodex.R;

/** The binding of activity_honor: the views its screen reads. */
public abstract class ActivityHonorBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backIv;
    @NonNull
    public final android.widget.TextView levelValueText;
    @NonNull
    public final android.widget.TextView aClassText;
    @NonNull
    public final android.widget.TextView aClassNumText;
    @NonNull
    public final android.widget.TextView sClassText;
    @NonNull
    public final android.widget.TextView sClassNumText;
    @NonNull
    public final android.widget.LinearLayout equityView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView equityList;
    @NonNull
    public final android.widget.TextView explainText;

    /**
     * The nine view parameters follow slots 1 to 9 of ActivityHonorBindingImpl, in the same order
     * as the fields. Reordering them, or changing a type away from the layout's view class, breaks
     * that class's casts.
     */
    protected ActivityHonorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backIv, android.widget.TextView levelValueText, android.widget.TextView aClassText, android.widget.TextView aClassNumText, android.widget.TextView sClassText, android.widget.TextView sClassNumText, android.widget.LinearLayout equityView, androidx.recyclerview.widget.RecyclerView equityList, android.widget.TextView explainText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.levelValueText = levelValueText;
        this.aClassText = aClassText;
        this.aClassNumText = aClassNumText;
        this.sClassText = sClassText;
        this.sClassNumText = sClassNumText;
        this.equityView = equityView;
        this.equityList = equityList;
        this.explainText = explainText;
    }

    @NonNull
    public static ActivityHonorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, without attaching, and with no DataBindingComponent. The
        // module's mapper builds an ActivityHonorBindingImpl for this layout, which is why the
        // cast to this type holds.
        return ViewDataBinding.<ActivityHonorBinding>inflateInternal(inflater, R.layout.activity_honor, null, false, null);
    }
}
