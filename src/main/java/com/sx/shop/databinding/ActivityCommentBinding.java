/*
 * Exposes the review screen's views as public final fields: the content editor and its counter,
 * the image list, the rating bar, the product summary and the submit button. The subclass supplies
 * the views by position. The constructor renames most of them, and cardView is received without
 * being kept.
 */
package com.sx.shop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sx.baseui.widget.SimpleRatingBar;
import com.sx.baseui.widget.SxTextView;
import com.sx.baseui.widget.shape.view.ShapeButton;

public abstract class ActivityCommentBinding extends ViewDataBinding {
  @NonNull
  public final SxTextView titleText;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final SxTextView counterText;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final SimpleRatingBar ratingBar;

  @NonNull
  public final ShapeButton submitButton;

  @NonNull
  public final ImageView addImageView;

  @NonNull
  public final SxTextView tagText;

  /**
   * Stored from the tvSwitch parameter.
   */
  @NonNull
  public final SxTextView anonymousText;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final SxTextView productNameText;

  @NonNull
  public final SxTextView productSkuText;

  /**
   * Parameters must stay in the subclass's argument order. Because many neighbouring parameters
   * are SxTextView or ImageView, a reorder would compile but bind the wrong views.
   */
  protected ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SxTextView tvTitle, CardView cardView, EditText etContent, SxTextView labelCount,
      RecyclerView rvImgs, SimpleRatingBar ratingBar, ShapeButton submitButton,
      ImageView tvAddImg, SxTextView labelTag, SxTextView tvSwitch, ImageView ivProduct,
      SxTextView tvProductName, SxTextView tvProductSku) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = tvTitle;
    this.contentEdit = etContent;
    // labelCount becomes counterText, and labelTag becomes tagText.
    this.counterText = labelCount;
    this.imageList = rvImgs;
    this.ratingBar = ratingBar;
    this.submitButton = submitButton;
    this.addImageView = tvAddImg;
    this.tagText = labelTag;
    this.anonymousText = tvSwitch;
    this.productImage = ivProduct;
    this.productNameText = tvProductName;
    this.productSkuText = tvProductSku;
  }
}
