/*
 * Maps this module's layout resource ids to their generated binding classes for androidx data
 * binding. getDataBinder turns a layout id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching BindingImpl. An unknown id returns null, so the
 * layout can be resolved by the mappers that collectDependencies lists. getLayoutId runs in the
 * reverse direction, from tag to layout id, and convertBrIdToString names binding variable ids, of
 * which only 0 is known here.
 */
package com.sx.mdlottery;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.mdlottery.databinding.ActivityExtractBoxBindingImpl;
import com.sx.mdlottery.databinding.ActivityExtractByCoinBindingImpl;
import com.sx.mdlottery.databinding.ActivityExtractByCoinWinnersBindingImpl;
import com.sx.mdlottery.databinding.FragmentExtractByCoinRecordBindingImpl;
import com.sx.mdlottery.databinding.FragmentExtractRecordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout this module does not own.
   */
  private static final int LAYOUT_ACTIVITYEXTRACTBOX = 1;

  private static final int LAYOUT_ACTIVITYEXTRACTBYCOIN = 2;

  private static final int LAYOUT_ACTIVITYEXTRACTBYCOINWINNERS = 3;

  private static final int LAYOUT_FRAGMENTEXTRACTBYCOINRECORD = 4;

  private static final int LAYOUT_FRAGMENTEXTRACTRECORD = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_extract_box, LAYOUT_ACTIVITYEXTRACTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_extract_by_coin, LAYOUT_ACTIVITYEXTRACTBYCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_extract_by_coin_winners, LAYOUT_ACTIVITYEXTRACTBYCOINWINNERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_extract_by_coin_record, LAYOUT_FRAGMENTEXTRACTBYCOINRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_extract_record, LAYOUT_FRAGMENTEXTRACTRECORD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the id is not in the table, so control skips the tag check and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag means the view was not inflated as a binding root, so no binding can be made
        // from it.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEXTRACTBOX: {
          // Only this exact string is accepted. A view with the right layout id but any other tag
          // throws IllegalArgumentException instead of returning null.
          if ("layout/activity_extract_box_0".equals(tag)) {
            return new ActivityExtractBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_extract_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXTRACTBYCOIN: {
          if ("layout/activity_extract_by_coin_0".equals(tag)) {
            return new ActivityExtractByCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_extract_by_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXTRACTBYCOINWINNERS: {
          if ("layout/activity_extract_by_coin_winners_0".equals(tag)) {
            return new ActivityExtractByCoinWinnersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_extract_by_coin_winners is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXTRACTBYCOINRECORD: {
          if ("layout/fragment_extract_by_coin_record_0".equals(tag)) {
            return new FragmentExtractByCoinRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_extract_by_coin_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXTRACTRECORD: {
          if ("layout/fragment_extract_record_0".equals(tag)) {
            return new FragmentExtractRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_extract_record is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, which means no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id other than 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each dependency mapper covers another library's layouts, so bindings from those modules
    // resolve alongside this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.sx.baseui.DataBinderMapperImpl());
    result.add(new com.sx.bridge.DataBinderMapperImpl());
    result.add(new com.sx.core.DataBinderMapperImpl());
    result.add(new com.sx.network.DataBinderMapperImpl());
    result.add(new com.sx.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-variable name table; 0 maps to "_all", and it serves convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The keys must match the tag strings checked in getDataBinder exactly, or getLayoutId returns 0
   * for a layout this module does build.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_extract_box_0", R.layout.activity_extract_box);
      sKeys.put("layout/activity_extract_by_coin_0", R.layout.activity_extract_by_coin);
      sKeys.put("layout/activity_extract_by_coin_winners_0", R.layout.activity_extract_by_coin_winners);
      sKeys.put("layout/fragment_extract_by_coin_record_0", R.layout.fragment_extract_by_coin_record);
      sKeys.put("layout/fragment_extract_record_0", R.layout.fragment_extract_record);
    }
  }
}
