/*
 * Holds fragment_product_video's FrameLayout play container and ImageView volume switch and offers
 * static inflate methods that build this binding from R.layout.fragment_product_video. The
 * three-argument and one-argument forms use DataBindingUtil's default component and delegate to
 * the deprecated forms, which call inflateInternal.
 */
package com.sx.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sx.shop.R;

public abstract class FragmentProductVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout playContainer;

  @NonNull
  public final ImageView ivVolumeSwitch;

  /**
   * _localFieldCount goes to the base class as the number of observable fields; playContainer and
   * ivVolumeSwitch are each assigned once.
   */
  protected FragmentProductVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout playContainer, ImageView ivVolumeSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playContainer = playContainer;
    this.ivVolumeSwitch = ivVolumeSwitch;
  }

  @NonNull
  public static FragmentProductVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; passing false for attachToRoot inflates with root's layout
    // params but leaves the view detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_product_video, optionally adds it to root when
    // attachToRoot is true, and returns it as this binding type.
    return ViewDataBinding.<FragmentProductVideoBinding>inflateInternal(inflater, R.layout.fragment_product_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // inflate(inflater) goes to inflate(inflater, default component), which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentProductVideoBinding>inflateInternal(inflater, R.layout.fragment_product_video, null, false, component);
  }
}
