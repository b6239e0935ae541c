/*
 * Binds a LinearLayout root that must hold the image prod_iv and the text view reward_tv. Unlike
 * the similar bindings beside it, this one has no remind_tv. bind looks up prod_iv first, then
 * reward_tv, and either returns a binding exposing both or throws a NullPointerException naming
 * the first missing id. The layout must already be inflated when bind is called.
 */
package com.sx.mdlottery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sx.mdlottery.R;

public final class DialogExtractByCoinWinningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView prodIv;

  @NonNull
  public final TextView rewardTv;

  private DialogExtractByCoinWinningBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView prodIv, @NonNull TextView rewardTv) {
    this.rootView = rootView;
    this.prodIv = prodIv;
    this.rewardTv = rewardTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExtractByCoinWinningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If prod_iv is absent, reward_tv is not searched for and prod_iv is the id reported.
    missingId: {
      id = R.id.prod_iv;
      ImageView prodIv = ViewBindings.findChildViewById(rootView, id);
      if (prodIv == null) {
        break missingId;
      }

      id = R.id.reward_tv;
      TextView rewardTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardTv == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other type fails this cast with a
      // ClassCastException.
      return new DialogExtractByCoinWinningBinding((LinearLayout) rootView, prodIv, rewardTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
