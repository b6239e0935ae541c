/*
 * Binds the edit-text form row. bind finds the content EditText and the title text view under a
 * root by id and throws, naming the first one missing. inflate adds the layout to a parent and
 * binds that parent, so the parent becomes the binding's root.
 */
package com.sx.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sx.baseui.widget.SxTextView;
import com.sx.mine.R;

import java.util.Objects;

public final class ViewFormEdittextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText formEtContent;

  @NonNull
  public final SxTextView formTvTitle;

  private ViewFormEdittextBinding(@NonNull View rootView, @NonNull EditText formEtContent,
      @NonNull SxTextView formTvTitle) {
    this.rootView = rootView;
    this.formEtContent = formEtContent;
    this.formTvTitle = formTvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormEdittextBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in order and stop at the first miss, so if both views are absent only
    // form_et_content is named and form_tv_title is never checked.
    missingId: {
      id = R.id.form_et_content;
      EditText formEtContent = ViewBindings.findChildViewById(rootView, id);
      if (formEtContent == null) {
        break missingId;
      }

      id = R.id.form_tv_title;
      SxTextView formTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (formTvTitle == null) {
        break missingId;
      }

      return new ViewFormEdittextBinding(rootView, formEtContent, formTvTitle);
    }
    // getResourceName turns the numeric id into a package:id/name string, for example one ending
    // in id/form_tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewFormEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, before anything is inflated; the two-argument inflate attaches the
    // layout's views to parent, so bind searches parent itself.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_form_edittext, parent);
    return bind(parent);
  }
}
