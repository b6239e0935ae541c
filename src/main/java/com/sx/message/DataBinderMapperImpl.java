/*
 * Resolves a view and a layout resource id to the binding class for activity_message_list or
 * fragment_message_list. The id is first mapped to a small local code. The root view's tag must
 * then equal that layout's "layout/<name>_0" string before the binding is built. getLayoutId runs
 * the other way, from tag to layout id, and convertBrIdToString names binding variable ids.
 */
package com.sx.message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.message.databinding.ActivityMessageListBindingImpl;
import com.sx.message.databinding.FragmentMessageListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The message module's binding layouts, in the form the data-binding compiler writes its mapper. */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 1;

  private static final int LAYOUT_FRAGMENTMESSAGELIST = 2;

  /**
   * Maps layout resource ids to the local codes above, sized for the two layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.message.R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.message.R.layout.fragment_message_list, LAYOUT_FRAGMENTMESSAGELIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Codes start at 1 because SparseIntArray.get returns 0 for a missing key. So 0 means the
    // layout belongs elsewhere, and the method falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A view with no tag is an error, not a null result.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMESSAGELIST: {
          if ("layout/activity_message_list_0".equals(tag)) {
            return new ActivityMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGELIST: {
          if ("layout/fragment_message_list_0".equals(tag)) {
            return new FragmentMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_list is invalid. Received: " + tag);
        }
      }
    }
    // Null for any layout this mapper does not know.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Layouts built from several root views are never resolved here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Null or unknown tags give 0, the same "not found" value the lookup above relies on.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, "_all", has a name; any other id gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<DataBinderMapper>();
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_message_list_0", com.sx.message.R.layout.activity_message_list);
      sKeys.put("layout/fragment_message_list_0", com.sx.message.R.layout.fragment_message_list);
    }
  }
}
