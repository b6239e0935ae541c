/*
 * Connects this module's layout resource ids and root-view tags to the binding classes built for
 * them. INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a local code from 1 to 19. Each
 * getDataBinder overload switches on that code, checks the root view's tag against the expected
 * "layout/<name>_0" string, and constructs the matching binding. getLayoutId goes the other way,
 * from tag to resource id, through InnerLayoutIdLookup. collectDependencies hands the data binding
 * library the mappers of seven other modules, and convertBrIdToString resolves id 0 to "_all".
 * Every table is filled in a static initializer and only read afterwards.
 */
package com.sx.legendmall.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.legendmall.home.databinding.ActivityInfoDetailBindingImpl;
import com.sx.legendmall.home.databinding.ActivitySignBindingImpl;
import com.sx.legendmall.home.databinding.ActivityTaskCenterBindingImpl;
import com.sx.legendmall.home.databinding.ActivityWinningRecordBindingImpl;
import com.sx.legendmall.home.databinding.DialogRewardProdBindingImpl;
import com.sx.legendmall.home.databinding.DialogSignBindingImpl;
import com.sx.legendmall.home.databinding.FragmentHomeBindingImpl;
import com.sx.legendmall.home.databinding.FragmentPrizeListBindingImpl;
import com.sx.legendmall.home.databinding.ItemProductBindingImpl;
import com.sx.legendmall.home.databinding.PopRewardNameBindingImpl;
import com.sx.legendmall.home.databinding.ViewRewardImageBindingImpl;
import com.sx.legendmall.home.databinding.ViewSignCalendarBindingImpl;
import com.sx.legendmall.home.databinding.ViewSignProgressBindingImpl;
import com.sx.legendmall.home.databinding.ViewTaskPanelBindingImpl;
import com.sx.legendmall.home.databinding.ViewTaskPeriodShowManyBindingImpl;
import com.sx.legendmall.home.databinding.ViewTaskPeriodShowManyCurrentBindingImpl;
import com.sx.legendmall.home.databinding.ViewTaskPeriodShowManyItemBindingImpl;
import com.sx.legendmall.home.databinding.ViewTaskPeriodShowOneBindingImpl;
import com.sx.legendmall.home.databinding.ViewTaskSimpleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so every instance answers the same way from the shared static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because getDataBinder treats 0 as "not a layout of this module". Each
   * layout needs four matching edits: a unique code here, a put in the static block, a case in the
   * switch, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYINFODETAIL = 1;

  private static final int LAYOUT_ACTIVITYSIGN = 2;

  private static final int LAYOUT_ACTIVITYTASKCENTER = 3;

  private static final int LAYOUT_ACTIVITYWINNINGRECORD = 4;

  private static final int LAYOUT_DIALOGREWARDPROD = 5;

  private static final int LAYOUT_DIALOGSIGN = 6;

  private static final int LAYOUT_FRAGMENTHOME = 7;

  private static final int LAYOUT_FRAGMENTPRIZELIST = 8;

  private static final int LAYOUT_ITEMPRODUCT = 9;

  private static final int LAYOUT_POPREWARDNAME = 10;

  private static final int LAYOUT_VIEWREWARDIMAGE = 11;

  private static final int LAYOUT_VIEWSIGNCALENDAR = 12;

  private static final int LAYOUT_VIEWSIGNPROGRESS = 13;

  private static final int LAYOUT_VIEWTASKPANEL = 14;

  private static final int LAYOUT_VIEWTASKPERIODSHOWMANY = 15;

  private static final int LAYOUT_VIEWTASKPERIODSHOWMANYCURRENT = 16;

  private static final int LAYOUT_VIEWTASKPERIODSHOWMANYITEM = 17;

  private static final int LAYOUT_VIEWTASKPERIODSHOWONE = 18;

  private static final int LAYOUT_VIEWTASKSIMPLE = 19;

  /**
   * Keyed by R.layout id with the local code as value. The capacity of 19 equals the number of
   * entries. SparseIntArray.get returns 0 for an id that was never put, which is what makes 0 mean
   * "unknown".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Runs once when the class loads, before any lookup can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.legendmall.home.R.layout.activity_info_detail, LAYOUT_ACTIVITYINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.legendmall.home.R.layout.activity_sign, LAYOUT_ACTIVITYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.legendmall.home.R.layout.activity_task_center, LAYOUT_ACTIVITYTASKCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.legendmall.home.R.layout.activity_winning_record, LAYOUT_ACTIVITYWINNINGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.legendmall.home.R.layout.dialog_reward_prod, LAYOUT_DIALOGREWARDPROD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.legendmall.home.R.layout.dialog_sign, LAYOUT_DIALOGSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.legendmall.home.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.legendmall.home.R.layout.fragment_prize_list, LAYOUT_FRAGMENTPRIZELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.legendmall.home.R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.legendmall.home.R.layout.pop_reward_name, LAYOUT_POPREWARDNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.legendmall.home.R.layout.view_reward_image, LAYOUT_VIEWREWARDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.legendmall.home.R.layout.view_sign_calendar, LAYOUT_VIEWSIGNCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.legendmall.home.R.layout.view_sign_progress, LAYOUT_VIEWSIGNPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.legendmall.home.R.layout.view_task_panel, LAYOUT_VIEWTASKPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.legendmall.home.R.layout.view_task_period_show_many, LAYOUT_VIEWTASKPERIODSHOWMANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.legendmall.home.R.layout.view_task_period_show_many_current, LAYOUT_VIEWTASKPERIODSHOWMANYCURRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.legendmall.home.R.layout.view_task_period_show_many_item, LAYOUT_VIEWTASKPERIODSHOWMANYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.legendmall.home.R.layout.view_task_period_show_one, LAYOUT_VIEWTASKPERIODSHOWONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.legendmall.home.R.layout.view_task_simple, LAYOUT_VIEWTASKSIMPLE);
  }

  /**
   * Builds the binding for a single root view. For example, R.layout.fragment_home maps to 7, so
   * the tag must equal "layout/fragment_home_0" and a FragmentHomeBindingImpl is returned. An
   * unknown layout id returns null. A null tag throws RuntimeException, and a wrong tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields 0 for a layout id from another module, which skips the whole block and falls through
    // to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The binding classes are chosen by tag as well as by layout id, so the view must carry a
      // tag before any case can match.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYINFODETAIL: {
          // Calling equals on the literal means a tag that is not a String simply fails the
          // comparison and reaches the exception below, instead of causing a cast error.
          if ("layout/activity_info_detail_0".equals(tag)) {
            return new ActivityInfoDetailBindingImpl(component, view);
          }
          // A known layout with a mismatched tag is an error rather than a null result, so a
          // caller is never silently handed no binding for one of this module's layouts.
          throw new IllegalArgumentException("The tag for activity_info_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGN: {
          if ("layout/activity_sign_0".equals(tag)) {
            return new ActivitySignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKCENTER: {
          if ("layout/activity_task_center_0".equals(tag)) {
            return new ActivityTaskCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWINNINGRECORD: {
          if ("layout/activity_winning_record_0".equals(tag)) {
            return new ActivityWinningRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_winning_record is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARDPROD: {
          if ("layout/dialog_reward_prod_0".equals(tag)) {
            return new DialogRewardProdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward_prod is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGN: {
          if ("layout/dialog_sign_0".equals(tag)) {
            return new DialogSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIZELIST: {
          if ("layout/fragment_prize_list_0".equals(tag)) {
            return new FragmentPrizeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prize_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCT: {
          if ("layout/item_product_0".equals(tag)) {
            return new ItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
        }
        case  LAYOUT_POPREWARDNAME: {
          if ("layout/pop_reward_name_0".equals(tag)) {
            return new PopRewardNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_reward_name is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREWARDIMAGE: {
          if ("layout/view_reward_image_0".equals(tag)) {
            // The constructor for this layout takes a View array, so the single root is wrapped in
            // a one-element array. The same applies to view_task_period_show_many,
            // view_task_period_show_one and view_task_simple, the only four layouts the array
            // overload handles.
            return new ViewRewardImageBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_reward_image is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSIGNCALENDAR: {
          if ("layout/view_sign_calendar_0".equals(tag)) {
            return new ViewSignCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_sign_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSIGNPROGRESS: {
          if ("layout/view_sign_progress_0".equals(tag)) {
            return new ViewSignProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_sign_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTASKPANEL: {
          if ("layout/view_task_panel_0".equals(tag)) {
            return new ViewTaskPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_task_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTASKPERIODSHOWMANY: {
          if ("layout/view_task_period_show_many_0".equals(tag)) {
            return new ViewTaskPeriodShowManyBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_task_period_show_many is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTASKPERIODSHOWMANYCURRENT: {
          if ("layout/view_task_period_show_many_current_0".equals(tag)) {
            return new ViewTaskPeriodShowManyCurrentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_task_period_show_many_current is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTASKPERIODSHOWMANYITEM: {
          if ("layout/view_task_period_show_many_item_0".equals(tag)) {
            return new ViewTaskPeriodShowManyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_task_period_show_many_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTASKPERIODSHOWONE: {
          if ("layout/view_task_period_show_one_0".equals(tag)) {
            return new ViewTaskPeriodShowOneBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_task_period_show_one is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTASKSIMPLE: {
          if ("layout/view_task_simple_0".equals(tag)) {
            return new ViewTaskSimpleBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_task_simple is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Each matched case
    // either returns or throws.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to a resource id. For example, "layout/dialog_sign_0"
   * gives R.layout.dialog_sign. A null or unrecognized tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed before unboxing. Returning a null Integer as int would throw
    // NullPointerException, so a missing tag becomes 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * InnerBrLookup holds only key 0, so 0 gives "_all" and any other id gives null from
   * SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list and fresh mapper instances on every call. The capacity of 7 matches the
   * seven adds, and the list keeps the order in which they are written.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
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
   * Overload for a layout whose binding spans several root views. Only the four layouts with
   * View-array constructors have cases here. Any other known layout id, such as
   * R.layout.fragment_home (code 7), matches no case and returns null, as does an unknown id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early for a null or empty array ensures that views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and it must carry the same "layout/<name>_0" string
      // as in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWREWARDIMAGE: {
          if ("layout/view_reward_image_0".equals(tag)) {
            // The whole array is passed on unchanged, so the binding receives every root view, not
            // just the tagged first one.
            return new ViewRewardImageBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_reward_image is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTASKPERIODSHOWMANY: {
          if ("layout/view_task_period_show_many_0".equals(tag)) {
            return new ViewTaskPeriodShowManyBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_task_period_show_many is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTASKPERIODSHOWONE: {
          if ("layout/view_task_period_show_one_0".equals(tag)) {
            return new ViewTaskPeriodShowOneBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_task_period_show_one is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTASKSIMPLE: {
          if ("layout/view_task_simple_0".equals(tag)) {
            return new ViewTaskSimpleBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_task_simple is invalid. Received: " + tag);
        }
      }
    }
    // Also reached for a known layout with no case above, since the switch has no default branch.
    return null;
  }

  /**
   * As a nested static class, its table is built the first time convertBrIdToString reads sKeys,
   * not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Its keys are exactly the strings getDataBinder compares against, so a tag resolved here leads
   * to a layout whose case accepts that same tag. Like InnerBrLookup, it is initialized on the
   * first read of sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 19 is rounded up by HashMap to 32 buckets. With the default load
     * factor of 0.75, the resize threshold is 24, so the 19 puts never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Each value is the R.layout id whose entry in INTERNAL_LAYOUT_ID_LOOKUP maps to the case
      // checking this tag. For example, this key leads to code 1 and
      // ActivityInfoDetailBindingImpl.
      sKeys.put("layout/activity_info_detail_0", com.sx.legendmall.home.R.layout.activity_info_detail);
      sKeys.put("layout/activity_sign_0", com.sx.legendmall.home.R.layout.activity_sign);
      sKeys.put("layout/activity_task_center_0", com.sx.legendmall.home.R.layout.activity_task_center);
      sKeys.put("layout/activity_winning_record_0", com.sx.legendmall.home.R.layout.activity_winning_record);
      sKeys.put("layout/dialog_reward_prod_0", com.sx.legendmall.home.R.layout.dialog_reward_prod);
      sKeys.put("layout/dialog_sign_0", com.sx.legendmall.home.R.layout.dialog_sign);
      sKeys.put("layout/fragment_home_0", com.sx.legendmall.home.R.layout.fragment_home);
      sKeys.put("layout/fragment_prize_list_0", com.sx.legendmall.home.R.layout.fragment_prize_list);
      sKeys.put("layout/item_product_0", com.sx.legendmall.home.R.layout.item_product);
      sKeys.put("layout/pop_reward_name_0", com.sx.legendmall.home.R.layout.pop_reward_name);
      sKeys.put("layout/view_reward_image_0", com.sx.legendmall.home.R.layout.view_reward_image);
      sKeys.put("layout/view_sign_calendar_0", com.sx.legendmall.home.R.layout.view_sign_calendar);
      sKeys.put("layout/view_sign_progress_0", com.sx.legendmall.home.R.layout.view_sign_progress);
      sKeys.put("layout/view_task_panel_0", com.sx.legendmall.home.R.layout.view_task_panel);
      sKeys.put("layout/view_task_period_show_many_0", com.sx.legendmall.home.R.layout.view_task_period_show_many);
      sKeys.put("layout/view_task_period_show_many_current_0", com.sx.legendmall.home.R.layout.view_task_period_show_many_current);
      sKeys.put("layout/view_task_period_show_many_item_0", com.sx.legendmall.home.R.layout.view_task_period_show_many_item);
      sKeys.put("layout/view_task_period_show_one_0", com.sx.legendmall.home.R.layout.view_task_period_show_one);
      sKeys.put("layout/view_task_simple_0", com.sx.legendmall.home.R.layout.view_task_simple);
    }
  }
}
