/*
 * Declares the limited-time product screen's binding type, exposing its background ImageView and
 * its RecyclerView as public final fields set once in the constructor.
 */
package com.sx.shop.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityLimitedTimeProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final RecyclerView limitedTimeRv;

  protected ActivityLimitedTimeProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgIv, RecyclerView limitedTimeRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgIv = bgIv;
    this.limitedTimeRv = limitedTimeRv;
  }
}
