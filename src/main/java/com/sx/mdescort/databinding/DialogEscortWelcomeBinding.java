/*
 * Binds the dialog_escort_welcome layout and exposes its list, text, container and button views as
 * typed fields. inflate wraps LayoutInflater and then calls bind. bind looks up thirteen ids under
 * the root in a fixed order, and either builds the binding from all of them or throws on the first
 * one that is absent. Callers that already hold an inflated root can call bind directly, but that
 * root must be a ConstraintLayout.
 */
package com.sx.mdescort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sx.baseui.widget.StrokeTextView;
import com.sx.mdescort.R;

public final class DialogEscortWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * RecyclerView for attack_user_rv. bind only finds it, so the adapter and layout manager are
   * left to the caller.
   */
  @NonNull
  public final RecyclerView attackUserRv;

  @NonNull
  public final TextView attackedCountTv;

  @NonNull
  public final TextView carInMapTv;

  /**
   * Declared as a plain View, so whatever widget carries close_view satisfies bind. The other
   * fields need their exact widget type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final View closeView;

  @NonNull
  public final TextView endingTimeTv;

  @NonNull
  public final LinearLayout endingView;

  @NonNull
  public final TextView eqSecureTv;

  /**
   * knowTv and lookTv are StrokeTextView, so the layout must use that class for know_tv and
   * look_tv.
   */
  @NonNull
  public final StrokeTextView knowTv;

  @NonNull
  public final TextView leftBloodTv;

  @NonNull
  public final LinearLayout leftBloodView;

  @NonNull
  public final StrokeTextView lookTv;

  private DialogEscortWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView attackUserRv, @NonNull TextView attackedCountTv,
      @NonNull TextView carInMapTv, @NonNull View closeView, @NonNull LinearLayout contentView,
      @NonNull TextView endingTimeTv, @NonNull LinearLayout endingView,
      @NonNull TextView eqSecureTv, @NonNull StrokeTextView knowTv, @NonNull TextView leftBloodTv,
      @NonNull LinearLayout leftBloodView, @NonNull StrokeTextView lookTv,
      @NonNull ImageView titleIv) {
    this.rootView = rootView;
    this.attackUserRv = attackUserRv;
    this.attackedCountTv = attackedCountTv;
    this.carInMapTv = carInMapTv;
    this.closeView = closeView;
    this.endingTimeTv = endingTimeTv;
    this.endingView = endingView;
    this.eqSecureTv = eqSecureTv;
    this.knowTv = knowTv;
    this.leftBloodTv = leftBloodTv;
    this.leftBloodView = leftBloodView;
    this.lookTv = lookTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEscortWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEscortWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflated root. A true attachToParent with a null
    // parent ends in NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_escort_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEscortWelcomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a failed lookup can be reported.
    int id;
    // Any null lookup breaks out of this block to the throw below. For example, if ending_view is
    // missing, the six lookups before it succeed, id is left at R.id.ending_view, and the
    // exception message ends with that id's resource name.
    missingId: {
      id = R.id.attack_user_rv;
      RecyclerView attackUserRv = ViewBindings.findChildViewById(rootView, id);
      if (attackUserRv == null) {
        break missingId;
      }

      id = R.id.attacked_count_tv;
      TextView attackedCountTv = ViewBindings.findChildViewById(rootView, id);
      if (attackedCountTv == null) {
        break missingId;
      }

      id = R.id.car_in_map_tv;
      TextView carInMapTv = ViewBindings.findChildViewById(rootView, id);
      if (carInMapTv == null) {
        break missingId;
      }

      id = R.id.close_view;
      View closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.ending_time_tv;
      TextView endingTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endingTimeTv == null) {
        break missingId;
      }

      id = R.id.ending_view;
      LinearLayout endingView = ViewBindings.findChildViewById(rootView, id);
      if (endingView == null) {
        break missingId;
      }

      id = R.id.eq_secure_tv;
      TextView eqSecureTv = ViewBindings.findChildViewById(rootView, id);
      if (eqSecureTv == null) {
        break missingId;
      }

      id = R.id.know_tv;
      StrokeTextView knowTv = ViewBindings.findChildViewById(rootView, id);
      if (knowTv == null) {
        break missingId;
      }

      id = R.id.left_blood_tv;
      TextView leftBloodTv = ViewBindings.findChildViewById(rootView, id);
      if (leftBloodTv == null) {
        break missingId;
      }

      id = R.id.left_blood_view;
      LinearLayout leftBloodView = ViewBindings.findChildViewById(rootView, id);
      if (leftBloodView == null) {
        break missingId;
      }

      id = R.id.look_tv;
      StrokeTextView lookTv = ViewBindings.findChildViewById(rootView, id);
      if (lookTv == null) {
        break missingId;
      }

      id = R.id.title_iv;
      ImageView titleIv = ViewBindings.findChildViewById(rootView, id);
      if (titleIv == null) {
        break missingId;
      }

      // All thirteen views are non-null at this point, which matches the NonNull contract on the
      // fields.
      return new DialogEscortWelcomeBinding((ConstraintLayout) rootView, attackUserRv,
          attackedCountTv, carInMapTv, closeView, contentView, endingTimeTv, endingView,
          eqSecureTv, knowTv, leftBloodTv, leftBloodView, lookTv, titleIv);
    }
    // getResourceName converts the id to its package:type/name form, so the message names the view
    // as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
