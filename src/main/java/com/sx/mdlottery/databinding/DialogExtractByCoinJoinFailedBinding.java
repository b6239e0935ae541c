/*
 * Binds a LinearLayout-rooted view tree that must hold a product image and two text views with the
 * ids prod_iv, remind_tv and reward_tv. bind takes a root the caller has already inflated and
 * checks the three ids in that order. It then either returns a binding exposing them or throws a
 * NullPointerException naming the first id it could not find. The class has no inflate method, so
 * the layout must be inflated elsewhere before bind is called.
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

public final class DialogExtractByCoinJoinFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView prodIv;

  @NonNull
  public final TextView remindTv;

  @NonNull
  public final TextView rewardTv;

  private DialogExtractByCoinJoinFailedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView prodIv, @NonNull TextView remindTv, @NonNull TextView rewardTv) {
    this.rootView = rootView;
    this.prodIv = prodIv;
    this.remindTv = remindTv;
    this.rewardTv = rewardTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExtractByCoinJoinFailedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: if prod_iv and remind_tv are found but reward_tv is not, id still holds
    // R.id.reward_tv when the block is left, so reward_tv is the name in the message.
    missingId: {
      id = R.id.prod_iv;
      ImageView prodIv = ViewBindings.findChildViewById(rootView, id);
      if (prodIv == null) {
        break missingId;
      }

      id = R.id.remind_tv;
      TextView remindTv = ViewBindings.findChildViewById(rootView, id);
      if (remindTv == null) {
        break missingId;
      }

      id = R.id.reward_tv;
      TextView rewardTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardTv == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type fails at this cast with a
      // ClassCastException even after all three children are found.
      return new DialogExtractByCoinJoinFailedBinding((LinearLayout) rootView, prodIv, remindTv,
          rewardTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
