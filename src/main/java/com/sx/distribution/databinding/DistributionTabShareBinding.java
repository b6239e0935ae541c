/*
 * Builds a binding for the share tab layout by adding its children directly into a caller-supplied
 * parent. bind then finds the space, title and indicator views by id under that parent and throws
 * on the first one that is absent. The parent becomes the root, and the title text and indicator
 * are exposed as public fields.
 */
package com.sx.distribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sx.baseui.widget.shape.view.ShapeTextView;
import com.sx.distribution.R;

public final class DistributionTabShareBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final View indicator;

  @NonNull
  public final ShapeTextView tabTitle;

  /**
   * Parameters follow bind's lookup order (space, title, indicator), not the order in which the
   * fields are declared.
   */
  private DistributionTabShareBinding(@NonNull View root,
      @NonNull Space space, @NonNull ShapeTextView tabTitle, @NonNull View indicator) {
    this.root = root;
    this.indicator = indicator;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * For example, a tree lacking v_indicator passes the space and title lookups and then throws
   * with the indicator's resource name.
   */
  @NonNull
  public static DistributionTabShareBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaving the block early keeps the id of the first missing one.
    int id;
    missingId: {
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      ShapeTextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.v_indicator;
      // Typed as plain View, so any widget carrying this id satisfies the lookup.
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      return new DistributionTabShareBinding(rootView, space, tabTitle, indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DistributionTabShareBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Needed because the children go straight into parent and parent becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.distribution_tab_share, parent);
    return bind(parent);
  }
}
