/*
 * Holds typed references to the views of the coin-extraction winners screen for a data-binding
 * layout. A subclass finds the views and passes them to the protected constructor, which stores
 * them in public final fields that callers read directly. The fields are set once and are not
 * reassigned afterwards.
 */
package com.sx.mdlottery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sx.baseui.widget.shape.view.ShapeTextView;

public abstract class ActivityExtractByCoinWinnersBinding extends ViewDataBinding {
    @NonNull
    public final ShapeTextView getRewardTv;
    @NonNull
    public final TextView hintTv;
    @NonNull
    public final ImageView mineHeadIv;
    @NonNull
    public final Group mineInfoGroup;
    @NonNull
    public final TextView mineNameTv;
    @NonNull
    public final ShapeTextView winTagTv;
    @NonNull
    public final RecyclerView winnerRv;
    protected ActivityExtractByCoinWinnersBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeTextView getRewardTv, TextView hintTv, ImageView mineHeadIv, Group mineInfoGroup,
            TextView mineNameTv, TextView mineTv, ShapeTextView winTagTv, RecyclerView winnerRv) {
        // The superclass keeps the binding component, the root view and the count of observed
        // local fields. The view arguments follow in a fixed order that a subclass must match.
        super(_bindingComponent, _root, _localFieldCount);
        this.getRewardTv = getRewardTv;
        this.hintTv = hintTv;
        this.mineHeadIv = mineHeadIv;
        this.mineInfoGroup = mineInfoGroup;
        this.mineNameTv = mineNameTv;
        this.winTagTv = winTagTv;
        this.winnerRv = winnerRv;
    }
}
