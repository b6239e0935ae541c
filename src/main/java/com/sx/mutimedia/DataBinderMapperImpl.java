/*
 * Maps the media module's layouts to their binding classes. getDataBinder picks the class by
 * layout id, then requires the root's tag to be that layout's marker string, and throws if it
 * differs. getLayoutId goes the other way, from a marker tag to a layout id, through the static
 * table. Both must list the same eight layouts with the same tag strings, or a tag that one
 * direction accepts would be unknown to the other.
 */
package com.sx.mutimedia;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The media module's binding layouts, in the form the data-binding compiler writes its mapper. */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Tag string to layout resource id, filled once in the static block and read only by
   * getLayoutId.
   */
  private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();

  static {
    LAYOUT_IDS.put("layout/activity_video_play_0", com.sx.mutimedia.R.layout.activity_video_play);
    LAYOUT_IDS.put("layout/activity_select_local_media_0", com.sx.mutimedia.R.layout.activity_select_local_media);
    LAYOUT_IDS.put("layout/activity_crop_user_photo_0", com.sx.mutimedia.R.layout.activity_crop_user_photo);
    LAYOUT_IDS.put("layout/activity_image_preview_0", com.sx.mutimedia.R.layout.activity_image_preview);
    LAYOUT_IDS.put("layout/activity_image_preview_v2_0", com.sx.mutimedia.R.layout.activity_image_preview_v2);
    LAYOUT_IDS.put("layout/activity_clip_video_0", com.sx.mutimedia.R.layout.activity_clip_video);
    LAYOUT_IDS.put("layout/clip_header_view_0", com.sx.mutimedia.R.layout.clip_header_view);
    LAYOUT_IDS.put("layout/clip_footer_view_0", com.sx.mutimedia.R.layout.clip_footer_view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The tag is read once and compared with each layout's marker; calling equals on the literal
    // handles a null tag without throwing NullPointerException.
    Object tag = view.getTag();
    if (layoutId == com.sx.mutimedia.R.layout.activity_video_play) {
      // Example: layout id activity_video_play with tag "layout/activity_video_play_0" returns
      // ActivityVideoPlayBindingImpl, while the same id with a null or different tag throws
      // IllegalArgumentException showing the received tag. Layout ids are tested in turn, and the
      // first match decides the result.
      if ("layout/activity_video_play_0".equals(tag)) {
        return new com.sx.mutimedia.databinding.ActivityVideoPlayBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
    }
    if (layoutId == com.sx.mutimedia.R.layout.activity_select_local_media) {
      if ("layout/activity_select_local_media_0".equals(tag)) {
        return new com.sx.mutimedia.databinding.ActivitySelectLocalMediaBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_select_local_media is invalid. Received: " + tag);
    }
    if (layoutId == com.sx.mutimedia.R.layout.activity_crop_user_photo) {
      if ("layout/activity_crop_user_photo_0".equals(tag)) {
        return new com.sx.mutimedia.databinding.ActivityCropUserPhotoBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_crop_user_photo is invalid. Received: " + tag);
    }
    if (layoutId == com.sx.mutimedia.R.layout.activity_image_preview) {
      if ("layout/activity_image_preview_0".equals(tag)) {
        return new com.sx.mutimedia.databinding.ActivityImagePreviewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
    }
    if (layoutId == com.sx.mutimedia.R.layout.activity_image_preview_v2) {
      if ("layout/activity_image_preview_v2_0".equals(tag)) {
        return new com.sx.mutimedia.databinding.ActivityImagePreviewV2BindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_image_preview_v2 is invalid. Received: " + tag);
    }
    if (layoutId == com.sx.mutimedia.R.layout.activity_clip_video) {
      if ("layout/activity_clip_video_0".equals(tag)) {
        return new com.sx.mutimedia.databinding.ActivityClipVideoBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_clip_video is invalid. Received: " + tag);
    }
    if (layoutId == com.sx.mutimedia.R.layout.clip_header_view) {
      if ("layout/clip_header_view_0".equals(tag)) {
        return new com.sx.mutimedia.databinding.ClipHeaderViewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for clip_header_view is invalid. Received: " + tag);
    }
    if (layoutId == com.sx.mutimedia.R.layout.clip_footer_view) {
      if ("layout/clip_footer_view_0".equals(tag)) {
        return new com.sx.mutimedia.databinding.ClipFooterViewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for clip_footer_view is invalid. Received: " + tag);
    }
    // A layout id not listed here returns null instead of throwing, leaving unknown layouts to the
    // caller.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Always null: no layout in this module is bound from several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag skips the lookup. For example, "layout/clip_header_view_0" yields
    // R.layout.clip_header_view, and an unknown tag yields 0.
    Integer id = tag == null ? null : LAYOUT_IDS.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all"; every other id maps to null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a new empty list on each call, so this mapper reports no other mappers to consult.
    return new ArrayList<DataBinderMapper>();
  }
}
