/*
 * Binds the read-only form row, a title and a content text view, found under a root by id. inflate
 * attaches the layout to a given parent and binds that parent, so getRoot returns the ViewGroup
 * the caller supplied.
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

public final class ViewFormTextviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SxTextView formTvContent;

  @NonNull
  public final SxTextView formTvTitle;

  private ViewFormTextviewBinding(@NonNull View rootView, @NonNull SxTextView formTvContent,
      @NonNull SxTextView formTvTitle) {
    this.rootView = rootView;
    this.formTvContent = formTvContent;
    this.formTvTitle = formTvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormTextviewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // form_tv_content is checked first, so when both views are missing the exception names it
    // rather than form_tv_title.
    missingId: {
      id = R.id.form_tv_content;
      SxTextView formTvContent = ViewBindings.findChildViewById(rootView, id);
      if (formTvContent == null) {
        break missingId;
      }

      id = R.id.form_tv_title;
      SxTextView formTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (formTvTitle == null) {
        break missingId;
      }

      return new ViewFormTextviewBinding(rootView, formTvContent, formTvTitle);
    }
    // The name comes from the root's resources, and the thrown NullPointerException carries it in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewFormTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent; otherwise the layout's views are added to
    // parent and bind looks for them there.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_form_textview, parent);
    return bind(parent);
  }
}
