/*
 * Binds the select form row: a title and two choice text views, enterprise and personal. bind
 * fetches all three from a root by id and reports the first one missing. inflate attaches the
 * layout to a parent and binds that parent. The fields are final, so a binding keeps the views
 * found at bind time.
 */
package com.sx.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sx.baseui.widget.SxTextView;
import com.sx.mine.R;

import java.util.Objects;

public final class ViewFormSelectBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SxTextView formTvEnterprise;

  @NonNull
  public final SxTextView formTvPersonal;

  @NonNull
  public final SxTextView formTvTitle;

  private ViewFormSelectBinding(@NonNull View rootView, @NonNull SxTextView formTvEnterprise,
      @NonNull SxTextView formTvPersonal, @NonNull SxTextView formTvTitle) {
    this.rootView = rootView;
    this.formTvEnterprise = formTvEnterprise;
    this.formTvPersonal = formTvPersonal;
    this.formTvTitle = formTvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormSelectBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Order decides which id is reported: if form_tv_personal and form_tv_title are both absent,
    // the block breaks at form_tv_personal and the message names only that id.
    missingId: {
      id = R.id.form_tv_enterprise;
      SxTextView formTvEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (formTvEnterprise == null) {
        break missingId;
      }

      id = R.id.form_tv_personal;
      SxTextView formTvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (formTvPersonal == null) {
        break missingId;
      }

      id = R.id.form_tv_title;
      SxTextView formTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (formTvTitle == null) {
        break missingId;
      }

      return new ViewFormSelectBinding(rootView, formTvEnterprise, formTvPersonal, formTvTitle);
    }
    // The numeric id is resolved through the root's resources to a package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewFormSelectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws NullPointerException with the message parent before any inflation; the attached views
    // then share parent as their root, which getRoot returns.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_form_select, parent);
    return bind(parent);
  }
}
