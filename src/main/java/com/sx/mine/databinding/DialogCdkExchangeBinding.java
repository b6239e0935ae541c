/*
 * Inflates the code-exchange dialog layout and keeps its root plus three child views as fields.
 * The static inflate is the only way in: it inflates the layout, finds each child by id and passes
 * everything to the private constructor. getRoot returns the same inflated root every time.
 */
package com.sx.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sx.mine.R;

public final class DialogCdkExchangeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final android.widget.ImageView closeIv;

  @NonNull
  public final android.widget.EditText inputEt;

  @NonNull
  public final android.widget.TextView btnCommit;

  /**
   * Private, so instances only come from inflate, which looks up every view first.
   */
  private DialogCdkExchangeBinding(@NonNull View rootView, android.widget.ImageView closeIv, android.widget.EditText inputEt, android.widget.TextView btnCommit) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.inputEt = inputEt;
    this.btnCommit = btnCommit;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCdkExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's own root detached, and without a
    // parent LayoutInflater does not build LayoutParams from the root's layout attributes.
    View rootView = inflater.inflate(R.layout.dialog_cdk_exchange, null, false);
    // Each lookup searches the inflated tree from its root, so an id must be unique within this
    // layout to reach the intended view.
    android.widget.ImageView closeIv = rootView.findViewById(R.id.close_iv);
    android.widget.EditText inputEt = rootView.findViewById(R.id.input_et);
    android.widget.TextView btnCommit = rootView.findViewById(R.id.btn_commit);
    return new DialogCdkExchangeBinding(rootView, closeIv, inputEt, btnCommit);
  }
}
