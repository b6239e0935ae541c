/*
 * Maps the setting module's layouts to their binding classes for the data-binding framework.
 * INTERNAL_LAYOUT_ID_LOOKUP first turns a layout resource id into a small local number.
 * getDataBinder then checks the root view's tag against the one tag that layout expects before
 * constructing the matching Impl. getLayoutId goes the other way, from tag string to resource id,
 * and convertBrIdToString names variable ids. Layouts this module does not know yield null or 0.
 * collectDependencies lists the mappers of the modules this one depends on.
 */
package com.sx.setting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.setting.databinding.ActivityAddressEditBindingImpl;
import com.sx.setting.databinding.ActivityAddressManagerBindingImpl;
import com.sx.setting.databinding.ActivitySettingBindingImpl;
import com.sx.setting.databinding.FragmentAboutUsBindingImpl;
import com.sx.setting.databinding.FragmentAgreementBindingImpl;
import com.sx.setting.databinding.FragmentBindPhoneBindingImpl;
import com.sx.setting.databinding.FragmentChangePasswordBindingImpl;
import com.sx.setting.databinding.FragmentCommonSettingBindingImpl;
import com.sx.setting.databinding.FragmentFeedbackBindingImpl;
import com.sx.setting.databinding.FragmentLogoffBindingImpl;
import com.sx.setting.databinding.FragmentLogoffFinishBindingImpl;
import com.sx.setting.databinding.FragmentLogoffVerifyBindingImpl;
import com.sx.setting.databinding.FragmentSafeBindBindingImpl;
import com.sx.setting.databinding.FragmentSettingBindingImpl;
import com.sx.setting.databinding.FragmentSettingCheckVerifycodeBindingImpl;
import com.sx.setting.databinding.FragmentSettingGetVerifycodeBindingImpl;
import com.sx.setting.databinding.FragmentSettingNicknameBindingImpl;
import com.sx.setting.databinding.FragmentSettingUserInfoBindingImpl;
import com.sx.setting.databinding.FragmentUserCoverBindingImpl;
import com.sx.setting.databinding.LayoutSettingCommonTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1 so that 0, which SparseIntArray.get returns for a missing key,
   * can mean an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYADDRESSEDIT = 1;

  private static final int LAYOUT_ACTIVITYADDRESSMANAGER = 2;

  private static final int LAYOUT_ACTIVITYSETTING = 3;

  private static final int LAYOUT_FRAGMENTABOUTUS = 4;

  private static final int LAYOUT_FRAGMENTAGREEMENT = 5;

  private static final int LAYOUT_FRAGMENTBINDPHONE = 6;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 7;

  private static final int LAYOUT_FRAGMENTCOMMONSETTING = 8;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 9;

  private static final int LAYOUT_FRAGMENTLOGOFF = 10;

  private static final int LAYOUT_FRAGMENTLOGOFFFINISH = 11;

  private static final int LAYOUT_FRAGMENTLOGOFFVERIFY = 12;

  private static final int LAYOUT_FRAGMENTSAFEBIND = 13;

  private static final int LAYOUT_FRAGMENTSETTING = 14;

  private static final int LAYOUT_FRAGMENTSETTINGCHECKVERIFYCODE = 15;

  private static final int LAYOUT_FRAGMENTSETTINGGETVERIFYCODE = 16;

  private static final int LAYOUT_FRAGMENTSETTINGNICKNAME = 17;

  private static final int LAYOUT_FRAGMENTSETTINGUSERINFO = 18;

  private static final int LAYOUT_FRAGMENTUSERCOVER = 19;

  /**
   * The largest local number, 20, equals the count of layouts. A new layout needs the next number,
   * a lookup entry, a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_LAYOUTSETTINGCOMMONTITLE = 20;

  /**
   * Capacity 20 matches the number of layouts. Resource ids are not contiguous, so a sparse array
   * maps them onto 1 to 20.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each put pairs an R.layout id with its local number. A layout left out here would make
    // getDataBinder return null for it, even though a case for it exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.setting.R.layout.activity_address_edit, LAYOUT_ACTIVITYADDRESSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.setting.R.layout.activity_address_manager, LAYOUT_ACTIVITYADDRESSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.setting.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.setting.R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.setting.R.layout.fragment_agreement, LAYOUT_FRAGMENTAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.setting.R.layout.fragment_bind_phone, LAYOUT_FRAGMENTBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.setting.R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.setting.R.layout.fragment_common_setting, LAYOUT_FRAGMENTCOMMONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.setting.R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.setting.R.layout.fragment_logoff, LAYOUT_FRAGMENTLOGOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.setting.R.layout.fragment_logoff_finish, LAYOUT_FRAGMENTLOGOFFFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.setting.R.layout.fragment_logoff_verify, LAYOUT_FRAGMENTLOGOFFVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.setting.R.layout.fragment_safe_bind, LAYOUT_FRAGMENTSAFEBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.setting.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.setting.R.layout.fragment_setting_check_verifycode, LAYOUT_FRAGMENTSETTINGCHECKVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.setting.R.layout.fragment_setting_get_verifycode, LAYOUT_FRAGMENTSETTINGGETVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.setting.R.layout.fragment_setting_nickname, LAYOUT_FRAGMENTSETTINGNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.setting.R.layout.fragment_setting_user_info, LAYOUT_FRAGMENTSETTINGUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.setting.R.layout.fragment_user_cover, LAYOUT_FRAGMENTUSERCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.setting.R.layout.layout_setting_common_title, LAYOUT_LAYOUTSETTINGCOMMONTITLE);
  }

  /**
   * Resolves the binding for a single-root layout. For example, the fragment_feedback resource id
   * becomes 9, and a root tagged "layout/fragment_feedback_0" then yields a
   * FragmentFeedbackBindingImpl. A resource id from another module becomes 0 and falls through to
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for ids not in the table, which covers every layout owned by
    // another module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts are checked, so the tag test below never runs for any other layout.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root lacks a tag cannot be matched, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name with the suffix _0. Any other tag
      // throws an IllegalArgumentException that names the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDRESSEDIT: {
          if ("layout/activity_address_edit_0".equals(tag)) {
            return new ActivityAddressEditBindingImpl(component, view);
          }
          // Reaching here means the view came with activity_address_edit's resource id but carries
          // some other tag.
          throw new IllegalArgumentException("The tag for activity_address_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSMANAGER: {
          if ("layout/activity_address_manager_0".equals(tag)) {
            return new ActivityAddressManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAGREEMENT: {
          if ("layout/fragment_agreement_0".equals(tag)) {
            return new FragmentAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDPHONE: {
          if ("layout/fragment_bind_phone_0".equals(tag)) {
            return new FragmentBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONSETTING: {
          if ("layout/fragment_common_setting_0".equals(tag)) {
            return new FragmentCommonSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGOFF: {
          if ("layout/fragment_logoff_0".equals(tag)) {
            return new FragmentLogoffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logoff is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGOFFFINISH: {
          if ("layout/fragment_logoff_finish_0".equals(tag)) {
            return new FragmentLogoffFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logoff_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGOFFVERIFY: {
          if ("layout/fragment_logoff_verify_0".equals(tag)) {
            return new FragmentLogoffVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logoff_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAFEBIND: {
          if ("layout/fragment_safe_bind_0".equals(tag)) {
            return new FragmentSafeBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_safe_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGCHECKVERIFYCODE: {
          if ("layout/fragment_setting_check_verifycode_0".equals(tag)) {
            return new FragmentSettingCheckVerifycodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_check_verifycode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGGETVERIFYCODE: {
          if ("layout/fragment_setting_get_verifycode_0".equals(tag)) {
            return new FragmentSettingGetVerifycodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_get_verifycode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGNICKNAME: {
          if ("layout/fragment_setting_nickname_0".equals(tag)) {
            return new FragmentSettingNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGUSERINFO: {
          if ("layout/fragment_setting_user_info_0".equals(tag)) {
            return new FragmentSettingUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERCOVER: {
          if ("layout/fragment_user_cover_0".equals(tag)) {
            return new FragmentUserCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGCOMMONTITLE: {
          if ("layout/layout_setting_common_title_0".equals(tag)) {
            // The shared title layout is mapped the same way as the screen layouts, so the same
            // tag rule applies to it.
            return new LayoutSettingCommonTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_setting_common_title is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case above
    // either returns or throws.
    return null;
  }

  /**
   * Variant for layouts inflated with several root views. None of this module's layouts has a case
   * here. After the null-or-empty check and the tag check on the first view, it returns null or
   * throws, never a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An absent or empty array yields null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view still falls through to
      // null.
      switch(localizedLayoutId) {
      }
    }
    // Also reached for unknown layouts, where no tag is ever read.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. For example,
   * "layout/fragment_logoff_0" gives R.layout.fragment_logoff, while a null or unknown tag gives
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The HashMap returns null for an unknown tag, which becomes 0 instead of being unboxed into a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id from InnerBrLookup: 0 is "_all" and 1 is "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Ids other than 0 and 1 return null, since this SparseArray.get call is given no default.
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one depends on, each created fresh on every call. The
   * com.sx.network entry is the empty subclass of com.sx.baseui's mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.sx.baseui.DataBinderMapperImpl());
    result.add(new com.sx.bridge.DataBinderMapperImpl());
    result.add(new com.sx.core.DataBinderMapperImpl());
    result.add(new com.sx.network.DataBinderMapperImpl());
    result.add(new com.sx.social.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds variable-id names for convertBrIdToString. As a nested static class, it is initialized
   * only when that method first touches it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId, the inverse of the tags getDataBinder accepts. Like
   * InnerBrLookup, it is initialized on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 20 tags, one per layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Every tag string here must equal the one the matching case in getDataBinder compares
      // against; otherwise getLayoutId and getDataBinder would disagree about the same layout.
      sKeys.put("layout/activity_address_edit_0", com.sx.setting.R.layout.activity_address_edit);
      sKeys.put("layout/activity_address_manager_0", com.sx.setting.R.layout.activity_address_manager);
      sKeys.put("layout/activity_setting_0", com.sx.setting.R.layout.activity_setting);
      sKeys.put("layout/fragment_about_us_0", com.sx.setting.R.layout.fragment_about_us);
      sKeys.put("layout/fragment_agreement_0", com.sx.setting.R.layout.fragment_agreement);
      sKeys.put("layout/fragment_bind_phone_0", com.sx.setting.R.layout.fragment_bind_phone);
      sKeys.put("layout/fragment_change_password_0", com.sx.setting.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_common_setting_0", com.sx.setting.R.layout.fragment_common_setting);
      sKeys.put("layout/fragment_feedback_0", com.sx.setting.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_logoff_0", com.sx.setting.R.layout.fragment_logoff);
      sKeys.put("layout/fragment_logoff_finish_0", com.sx.setting.R.layout.fragment_logoff_finish);
      sKeys.put("layout/fragment_logoff_verify_0", com.sx.setting.R.layout.fragment_logoff_verify);
      sKeys.put("layout/fragment_safe_bind_0", com.sx.setting.R.layout.fragment_safe_bind);
      sKeys.put("layout/fragment_setting_0", com.sx.setting.R.layout.fragment_setting);
      sKeys.put("layout/fragment_setting_check_verifycode_0", com.sx.setting.R.layout.fragment_setting_check_verifycode);
      sKeys.put("layout/fragment_setting_get_verifycode_0", com.sx.setting.R.layout.fragment_setting_get_verifycode);
      sKeys.put("layout/fragment_setting_nickname_0", com.sx.setting.R.layout.fragment_setting_nickname);
      sKeys.put("layout/fragment_setting_user_info_0", com.sx.setting.R.layout.fragment_setting_user_info);
      sKeys.put("layout/fragment_user_cover_0", com.sx.setting.R.layout.fragment_user_cover);
      sKeys.put("layout/layout_setting_common_title_0", com.sx.setting.R.layout.layout_setting_common_title);
    }
  }
}
