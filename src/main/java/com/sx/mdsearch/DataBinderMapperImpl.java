/*
 * Turns an inflated view of one of the three search layouts into its binding class, and answers
 * reverse lookups from tag to layout id. getDataBinder maps the resource id to a small internal
 * constant, then checks the root's tag before building the Impl; getLayoutId uses a separate
 * string table. Both tables must list the same layouts, or binding and tag lookup disagree.
 */
package com.sx.mdsearch;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.mdsearch.databinding.ActivitySearchBindingImpl;
import com.sx.mdsearch.databinding.FragmentSearchMainBindingImpl;
import com.sx.mdsearch.databinding.FragmentSearchProductResultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The search module's binding layouts, in the form the data-binding compiler writes its mapper. */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal constants start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder reads as a layout this module does not own.
   */
  private static final int LAYOUT_ACTIVITYSEARCH = 1;

  private static final int LAYOUT_FRAGMENTSEARCHMAIN = 2;

  private static final int LAYOUT_FRAGMENTSEARCHPRODUCTRESULT = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.mdsearch.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.mdsearch.R.layout.fragment_search_main, LAYOUT_FRAGMENTSEARCHMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.mdsearch.R.layout.fragment_search_product_result, LAYOUT_FRAGMENTSEARCHPRODUCTRESULT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be bound, so this throws rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHMAIN: {
          // Example: R.layout.fragment_search_main maps to 2, and the view must carry exactly this
          // tag string before FragmentSearchMainBindingImpl is built; any other tag throws.
          if ("layout/fragment_search_main_0".equals(tag)) {
            return new FragmentSearchMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHPRODUCTRESULT: {
          if ("layout/fragment_search_product_result_0".equals(tag)) {
            return new FragmentSearchProductResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_product_result is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This mapper builds no binding from an array of roots, so it always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or one missing from the table, gives 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name; any other id returns null from the SparseArray.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a new empty list on each call, because this mapper names no other module's mapper.
    return new ArrayList<DataBinderMapper>();
  }

  /**
   * Nested holder classes are initialized on first use, so these tables are built only when a
   * lookup needs them.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_search_0", com.sx.mdsearch.R.layout.activity_search);
      sKeys.put("layout/fragment_search_main_0", com.sx.mdsearch.R.layout.fragment_search_main);
      sKeys.put("layout/fragment_search_product_result_0", com.sx.mdsearch.R.layout.fragment_search_product_result);
    }
  }
}
