// The view binding of view_message_main_item, in the form the view-binding compiler writes.
package com.sx.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.sx.message.R;

/**
 * Holds the RelativeLayout root of view_message_main_item and its five id-bearing children, found
 * once in bind so callers skip repeated lookups.
 */
public final class ViewMessageMainItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView tvLastMessage;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvMessageType;

  @NonNull
  public final TextView tvUnreadCount;

  private ViewMessageMainItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageIcon,
      @NonNull TextView tvLastMessage, @NonNull TextView tvLastTime,
      @NonNull TextView tvMessageType, @NonNull TextView tvUnreadCount) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.tvLastMessage = tvLastMessage;
    this.tvLastTime = tvLastTime;
    this.tvMessageType = tvMessageType;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes do not become layout params, so the caller
    // must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches there, so the layout params come from parent.
    // attachToParent=true then adds the view here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_message_main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so the same id checks apply to inflated and existing views.
    return bind(root);
  }

  @NonNull
  public static ViewMessageMainItemBinding bind(@NonNull View rootView) {
    // id always holds the id being sought, so after a break it names the first view that was
    // missing.
    int id;
    // Lookups run in a fixed order and leave the block at the first miss; the method returns only
    // when all five exist.
    missingId: {
      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }
      id = R.id.tv_last_message;
      TextView tvLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMessage == null) {
        break missingId;
      }
      id = R.id.tv_last_time;
      TextView tvLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTime == null) {
        break missingId;
      }
      id = R.id.tv_message_type;
      TextView tvMessageType = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageType == null) {
        break missingId;
      }
      id = R.id.tv_unread_count;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }
      // The root must be a RelativeLayout, or the cast fails.
      return new ViewMessageMainItemBinding((RelativeLayout) rootView, imageIcon, tvLastMessage,
          tvLastTime, tvMessageType, tvUnreadCount);
    }
    // getResourceName gives the full "package:id/name" form, naming for example tv_last_time when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
