/*
 * Binds a ScrollView-rooted layout whose one required child is the SxTextView content_tv. bind
 * either returns a binding exposing that text view or throws a NullPointerException naming
 * content_tv. The caller must inflate the layout first.
 */
package com.sx.mdlottery.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sx.baseui.widget.SxTextView;
import com.sx.mdlottery.R;

public final class DialogExtractByCoinRuleBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SxTextView contentTv;

  private DialogExtractByCoinRuleBinding(@NonNull ScrollView rootView,
      @NonNull SxTextView contentTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExtractByCoinRuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing child view.
    int id;
    // With only one child to check, any exit from this block means content_tv was not found under
    // the root.
    missingId: {
      id = R.id.content_tv;
      SxTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // The root itself must be a ScrollView, or this cast throws ClassCastException.
      return new DialogExtractByCoinRuleBinding((ScrollView) rootView, contentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
