/*
 * Maps each of this module's fourteen layout resources to its binding class, so an inflated view
 * can be turned into a typed binding object. A request arrives with a layout resource id,
 * layoutIds turns it into a small local number, and the switch on that number checks the root
 * view's tag against the expected tag string before building the binding. getLayoutId runs the
 * reverse lookup from tag string to resource id. convertBrIdToString resolves binding-variable ids
 * to names. collectDependencies returns a fresh list of the mappers from eight other packages.
 */
package com.sx.mdescort;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.mdescort.databinding.ActivityEscortHijackBindingImpl;
import com.sx.mdescort.databinding.ActivityEscortHijackMainBindingImpl;
import com.sx.mdescort.databinding.ActivityEscortMainBindingImpl;
import com.sx.mdescort.databinding.DialogEscortBaseBindingImpl;
import com.sx.mdescort.databinding.FragmentAttackHistoryBindingImpl;
import com.sx.mdescort.databinding.FragmentEscortBaseMapBindingImpl;
import com.sx.mdescort.databinding.FragmentEscortHomeBindingImpl;
import com.sx.mdescort.databinding.FragmentEscortLoginBindingImpl;
import com.sx.mdescort.databinding.FragmentEscortMapBindingImpl;
import com.sx.mdescort.databinding.FragmentExperienceBindingImpl;
import com.sx.mdescort.databinding.FragmentMaterialBindingImpl;
import com.sx.mdescort.databinding.FragmentPieceBindingImpl;
import com.sx.mdescort.databinding.FragmentPieceRewardBindingImpl;
import com.sx.mdescort.databinding.FragmentRankListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1, not 0. layoutIds.get returns 0 for an unknown resource id,
   * and getDataBinder treats any value not above 0 as a layout this mapper does not own. Each
   * number must stay unique and match exactly one case in the switch.
   */
  private static final int LAYOUT_ACTIVITYESCORTHIJACK = 1;

  private static final int LAYOUT_ACTIVITYESCORTHIJACKMAIN = 2;

  private static final int LAYOUT_ACTIVITYESCORTMAIN = 3;

  private static final int LAYOUT_DIALOGESCORTBASE = 4;

  private static final int LAYOUT_FRAGMENTATTACKHISTORY = 5;

  private static final int LAYOUT_FRAGMENTESCORTBASEMAP = 6;

  private static final int LAYOUT_FRAGMENTESCORTHOME = 7;

  private static final int LAYOUT_FRAGMENTESCORTLOGIN = 8;

  private static final int LAYOUT_FRAGMENTESCORTMAP = 9;

  private static final int LAYOUT_FRAGMENTEXPERIENCE = 10;

  private static final int LAYOUT_FRAGMENTMATERIAL = 11;

  private static final int LAYOUT_FRAGMENTPIECE = 12;

  private static final int LAYOUT_FRAGMENTPIECEREWARD = 13;

  private static final int LAYOUT_FRAGMENTRANKLIST = 14;

  /**
   * Translates R.layout resource ids into the local numbers above, and the initial capacity of 14
   * equals the number of entries put below. For example, R.layout.fragment_piece maps to 12, which
   * selects the LAYOUT_FRAGMENTPIECE case. Adding a layout needs a new constant, an entry here, an
   * entry in LayoutTagIds and a new case.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(14);

  static {
    layoutIds.put(R.layout.activity_escort_hijack, LAYOUT_ACTIVITYESCORTHIJACK);
    layoutIds.put(R.layout.activity_escort_hijack_main, LAYOUT_ACTIVITYESCORTHIJACKMAIN);
    layoutIds.put(R.layout.activity_escort_main, LAYOUT_ACTIVITYESCORTMAIN);
    layoutIds.put(R.layout.dialog_escort_base, LAYOUT_DIALOGESCORTBASE);
    layoutIds.put(R.layout.fragment_attack_history, LAYOUT_FRAGMENTATTACKHISTORY);
    layoutIds.put(R.layout.fragment_escort_base_map, LAYOUT_FRAGMENTESCORTBASEMAP);
    layoutIds.put(R.layout.fragment_escort_home, LAYOUT_FRAGMENTESCORTHOME);
    layoutIds.put(R.layout.fragment_escort_login, LAYOUT_FRAGMENTESCORTLOGIN);
    layoutIds.put(R.layout.fragment_escort_map, LAYOUT_FRAGMENTESCORTMAP);
    layoutIds.put(R.layout.fragment_experience, LAYOUT_FRAGMENTEXPERIENCE);
    layoutIds.put(R.layout.fragment_material, LAYOUT_FRAGMENTMATERIAL);
    layoutIds.put(R.layout.fragment_piece, LAYOUT_FRAGMENTPIECE);
    layoutIds.put(R.layout.fragment_piece_reward, LAYOUT_FRAGMENTPIECEREWARD);
    layoutIds.put(R.layout.fragment_rank_list, LAYOUT_FRAGMENTRANKLIST);
  }

  /**
   * This holder class means the name table is built only when convertBrIdToString first touches
   * it, because Java initializes a nested class on first use. Only id 0 is named, as "_all".
   */
  private static class BrIdNames {
    static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      brIdNames.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource table used only by getLayoutId, also built lazily on first access. Every key
   * is the layout name written as "layout/<name>_0", the same string getDataBinder expects to find
   * as the root view's tag.
   */
  private static class LayoutTagIds {
    static final HashMap<String, Integer> layoutTagToId = new HashMap<String, Integer>(14);

    static {
      layoutTagToId.put("layout/activity_escort_hijack_0", R.layout.activity_escort_hijack);
      layoutTagToId.put("layout/activity_escort_hijack_main_0", R.layout.activity_escort_hijack_main);
      layoutTagToId.put("layout/activity_escort_main_0", R.layout.activity_escort_main);
      layoutTagToId.put("layout/dialog_escort_base_0", R.layout.dialog_escort_base);
      layoutTagToId.put("layout/fragment_attack_history_0", R.layout.fragment_attack_history);
      layoutTagToId.put("layout/fragment_escort_base_map_0", R.layout.fragment_escort_base_map);
      layoutTagToId.put("layout/fragment_escort_home_0", R.layout.fragment_escort_home);
      layoutTagToId.put("layout/fragment_escort_login_0", R.layout.fragment_escort_login);
      layoutTagToId.put("layout/fragment_escort_map_0", R.layout.fragment_escort_map);
      layoutTagToId.put("layout/fragment_experience_0", R.layout.fragment_experience);
      layoutTagToId.put("layout/fragment_material_0", R.layout.fragment_material);
      layoutTagToId.put("layout/fragment_piece_0", R.layout.fragment_piece);
      layoutTagToId.put("layout/fragment_piece_reward_0", R.layout.fragment_piece_reward);
      layoutTagToId.put("layout/fragment_rank_list_0", R.layout.fragment_rank_list);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids come back as 0 from the SparseIntArray, so they skip the whole block
    // and fall through to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag must hold the layout tag string. A missing tag fails with
      // RuntimeException before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag for its layout. For example,
      // R.layout.fragment_rank_list gives 14 and needs the tag "layout/fragment_rank_list_0". Any
      // other tag raises IllegalArgumentException naming the layout and the tag received, so a
      // view carrying another layout's tag is never bound with this class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYESCORTHIJACK: {
          if ("layout/activity_escort_hijack_0".equals(tag)) {
            return new ActivityEscortHijackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_escort_hijack is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYESCORTHIJACKMAIN: {
          if ("layout/activity_escort_hijack_main_0".equals(tag)) {
            return new ActivityEscortHijackMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_escort_hijack_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYESCORTMAIN: {
          if ("layout/activity_escort_main_0".equals(tag)) {
            return new ActivityEscortMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_escort_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGESCORTBASE: {
          if ("layout/dialog_escort_base_0".equals(tag)) {
            return new DialogEscortBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_escort_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTACKHISTORY: {
          if ("layout/fragment_attack_history_0".equals(tag)) {
            return new FragmentAttackHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attack_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTESCORTBASEMAP: {
          if ("layout/fragment_escort_base_map_0".equals(tag)) {
            return new FragmentEscortBaseMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_escort_base_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTESCORTHOME: {
          if ("layout/fragment_escort_home_0".equals(tag)) {
            return new FragmentEscortHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_escort_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTESCORTLOGIN: {
          if ("layout/fragment_escort_login_0".equals(tag)) {
            return new FragmentEscortLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_escort_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTESCORTMAP: {
          if ("layout/fragment_escort_map_0".equals(tag)) {
            return new FragmentEscortMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_escort_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPERIENCE: {
          if ("layout/fragment_experience_0".equals(tag)) {
            return new FragmentExperienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_experience is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATERIAL: {
          if ("layout/fragment_material_0".equals(tag)) {
            return new FragmentMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_material is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPIECE: {
          if ("layout/fragment_piece_0".equals(tag)) {
            return new FragmentPieceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_piece is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPIECEREWARD: {
          if ("layout/fragment_piece_reward_0".equals(tag)) {
            return new FragmentPieceRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_piece_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKLIST: {
          if ("layout/fragment_rank_list_0".equals(tag)) {
            return new FragmentRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids absent from layoutIds, because every local number from 1 to 14
    // has a case that either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array yields null at once, before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout it still requires the first view to carry a tag, but no case builds a
    // binding from several root views, so every path that does not throw returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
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
    // A null tag gives 0, the same value returned for any tag not in the table, so the two results
    // cannot be told apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagIds.layoutTagToId.get(tag);
    // The ternary avoids unboxing a null Integer, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, so unknown ids yield null rather than
    // an exception.
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added below. Each call builds new mapper
    // instances rather than reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.sx.baseui.DataBinderMapperImpl());
    result.add(new com.sx.bridge.DataBinderMapperImpl());
    result.add(new com.sx.core.DataBinderMapperImpl());
    result.add(new com.sx.network.DataBinderMapperImpl());
    result.add(new com.sx.social.DataBinderMapperImpl());
    result.add(new com.sx.ui.DataBinderMapperImpl());
    return result;
  }
}
