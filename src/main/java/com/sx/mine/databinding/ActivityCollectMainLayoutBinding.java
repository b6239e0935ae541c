/*
 * Declares the typed view fields that activity code uses for the collect main layout, filled once
 * through the constructor by a subclass that finds the views. The fields are final and non-null,
 * so each must be passed in when the binding is built.
 */
package com.sx.mine.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sx.baseui.widget.SxTextView;
import com.sx.baseui.widget.shape.layout.ShapeConstraintLayout;
import com.sx.baseui.widget.shape.layout.ShapeFrameLayout;

public abstract class ActivityCollectMainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final SxTextView tvAnchor;

  @NonNull
  public final SxTextView tvBuyNote;

  @NonNull
  public final SxTextView tvViewGoto;

  @NonNull
  public final WebView webview;

  /**
   * Subclasses must pass the views in exactly this parameter order; the Impl, for example, passes
   * slot 4 as webview.
   */
  protected ActivityCollectMainLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeConstraintLayout author, ShapeFrameLayout flWebview,
      ImageView ivImage, SxTextView tvAnchor, SxTextView tvAnchorTitle, SxTextView tvBuyNote,
      SxTextView tvViewGoto, SxTextView tvViewTitle, View viewBuy, View viewCollectStory,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvAnchor = tvAnchor;
    this.tvBuyNote = tvBuyNote;
    this.tvViewGoto = tvViewGoto;
    this.webview = webview;
  }
}
