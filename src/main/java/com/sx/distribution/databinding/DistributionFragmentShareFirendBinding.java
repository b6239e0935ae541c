/*
 * Holds final references to the share view, a material list and two iOS password texts of the
 * friend sharing layout, set once by a subclass from the inflated hierarchy.
 */
package com.sx.distribution.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.sx.distribution.widget.ShareEditView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DistributionFragmentShareFirendBinding extends ViewDataBinding {
    @NonNull
    public final ShareEditView shareEditView;

    @NonNull
    public final RecyclerView rvSourceMaterial;

    @NonNull
    public final TextView tvIosPassword;

    @NonNull
    public final TextView tvIosCopyPassword;

    /**
     * tvIosPassword and tvIosCopyPassword are both TextViews, so swapping their order compiles but
     * exchanges which view each name points to.
     */
    protected DistributionFragmentShareFirendBinding(Object _bindingComponent, View _root, int _localFieldCount, ShareEditView shareEditView, RecyclerView rvSourceMaterial, TextView tvIosPassword, TextView tvIosCopyPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareEditView = shareEditView;
        this.rvSourceMaterial = rvSourceMaterial;
        this.tvIosPassword = tvIosPassword;
        this.tvIosCopyPassword = tvIosCopyPassword;
    }
}
