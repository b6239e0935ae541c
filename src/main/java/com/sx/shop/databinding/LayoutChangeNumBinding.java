/*
 * Gives field access to the three views of a quantity stepper layout: a minus image, a number text
 * and a plus image under a LinearLayout root. Both inflate overloads end in bind. bind looks up
 * each child by id and builds the instance only when all three exist, so a constructed binding
 * never holds a null view.
 */
package com.sx.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.sx.shop.R;

public final class LayoutChangeNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView minusNumView;

  @NonNull
  public final TextView cnlTvNum;

  @NonNull
  public final ImageView addNumView;

  private LayoutChangeNumBinding(@NonNull LinearLayout rootView, @NonNull ImageView minusNumView, @NonNull TextView cnlTvNum, @NonNull ImageView addNumView) {
    this.rootView = rootView;
    this.minusNumView = minusNumView;
    this.cnlTvNum = cnlTvNum;
    this.addNumView = addNumView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChangeNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangeNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by the explicit addView
    // below. Because of that, attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.layout_change_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangeNumBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it holding the first id
    // not found, checked in the order minus, number, plus.
    missingId: {
      id = R.id.minus_num_view;
      ImageView minusNumView = ViewBindings.findChildViewById(rootView, id);
      if (minusNumView == null) {
        break missingId;
      }

      id = R.id.cnl_tv_num;
      TextView cnlTvNum = ViewBindings.findChildViewById(rootView, id);
      if (cnlTvNum == null) {
        break missingId;
      }

      id = R.id.add_num_view;
      ImageView addNumView = ViewBindings.findChildViewById(rootView, id);
      if (addNumView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new LayoutChangeNumBinding((LinearLayout) rootView, minusNumView, cnlTvNum, addNumView);
    }
    // Turns the numeric id into its resource name for the message, and the method throws rather
    // than return a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
