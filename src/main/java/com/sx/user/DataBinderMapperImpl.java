/*
 * Maps this module's layout resources to their binding classes, so that a binding can be built for
 * an inflated view. A layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP
 * into a small local constant. The view's tag is then checked against the expected
 * "layout/<name>_0" string, and only then is the matching binding constructed. The reverse
 * direction, from tag string to resource id, goes through InnerLayoutIdLookup, and
 * binding-variable ids are named through InnerBrLookup. collectDependencies lists the mappers of
 * six other modules alongside this one.
 */
package com.sx.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.user.databinding.ActivityBindMobileBindingImpl;
import com.sx.user.databinding.ActivityLoginBindingImpl;
import com.sx.user.databinding.ActivityLoginByPasswordBindingImpl;
import com.sx.user.databinding.FragmentBindPhoneNumberBindingImpl;
import com.sx.user.databinding.FragmentCheckVerifycodeBindingImpl;
import com.sx.user.databinding.FragmentLoginByPasswordBindingImpl;
import com.sx.user.databinding.FragmentLoginVerifycodeBindingImpl;
import com.sx.user.databinding.FragmentSetPasswordBindingImpl;
import com.sx.user.databinding.LayoutLoginCommonTitleBindingImpl;
import com.sx.user.databinding.LayoutLoginConfirmBottomBindingImpl;
import com.sx.user.databinding.PopupAgreeTipLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup here answers null or 0 for layouts it does not know, instead of throwing. A layout
 * this module owns but with a wrong or absent tag throws instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 11 with no gaps and never use 0. SparseIntArray.get returns 0 for an
   * absent key, so 0 is reserved to mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYBINDMOBILE = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYLOGINBYPASSWORD = 3;

  private static final int LAYOUT_FRAGMENTBINDPHONENUMBER = 4;

  private static final int LAYOUT_FRAGMENTCHECKVERIFYCODE = 5;

  private static final int LAYOUT_FRAGMENTLOGINBYPASSWORD = 6;

  private static final int LAYOUT_FRAGMENTLOGINVERIFYCODE = 7;

  private static final int LAYOUT_FRAGMENTSETPASSWORD = 8;

  private static final int LAYOUT_LAYOUTLOGINCOMMONTITLE = 9;

  private static final int LAYOUT_LAYOUTLOGINCONFIRMBOTTOM = 10;

  private static final int LAYOUT_POPUPAGREETIPLAYOUT = 11;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The capacity of 11
   * matches the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Filled once when the class initializes, so the table is complete before any getDataBinder
    // call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.user.R.layout.activity_bind_mobile, LAYOUT_ACTIVITYBINDMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.user.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.user.R.layout.activity_login_by_password, LAYOUT_ACTIVITYLOGINBYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.user.R.layout.fragment_bind_phone_number, LAYOUT_FRAGMENTBINDPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.user.R.layout.fragment_check_verifycode, LAYOUT_FRAGMENTCHECKVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.user.R.layout.fragment_login_by_password, LAYOUT_FRAGMENTLOGINBYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.user.R.layout.fragment_login_verifycode, LAYOUT_FRAGMENTLOGINVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.user.R.layout.fragment_set_password, LAYOUT_FRAGMENTSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.user.R.layout.layout_login_common_title, LAYOUT_LAYOUTLOGINCOMMONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.user.R.layout.layout_login_confirm_bottom, LAYOUT_LAYOUTLOGINCONFIRMBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sx.user.R.layout.popup_agree_tip_layout, LAYOUT_POPUPAGREETIPLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_login gives 2 and takes the LAYOUT_ACTIVITYLOGIN case. A
    // layout id from another module gives 0, skips the whole block and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is required for any layout this module owns. A null tag throws before the switch,
      // even though the switch would name the layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal, so a tag of any type is compared without
      // risk of a NullPointerException. A tag that is not the exact "_0" string throws
      // IllegalArgumentException with the received value. No other layout's binding is ever tried.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBINDMOBILE: {
          if ("layout/activity_bind_mobile_0".equals(tag)) {
            return new ActivityBindMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINBYPASSWORD: {
          if ("layout/activity_login_by_password_0".equals(tag)) {
            return new ActivityLoginByPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_by_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDPHONENUMBER: {
          if ("layout/fragment_bind_phone_number_0".equals(tag)) {
            return new FragmentBindPhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKVERIFYCODE: {
          if ("layout/fragment_check_verifycode_0".equals(tag)) {
            return new FragmentCheckVerifycodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_verifycode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINBYPASSWORD: {
          if ("layout/fragment_login_by_password_0".equals(tag)) {
            return new FragmentLoginByPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_by_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINVERIFYCODE: {
          if ("layout/fragment_login_verifycode_0".equals(tag)) {
            return new FragmentLoginVerifycodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_verifycode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETPASSWORD: {
          if ("layout/fragment_set_password_0".equals(tag)) {
            return new FragmentSetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOGINCOMMONTITLE: {
          if ("layout/layout_login_common_title_0".equals(tag)) {
            return new LayoutLoginCommonTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_login_common_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOGINCONFIRMBOTTOM: {
          if ("layout/layout_login_confirm_bottom_0".equals(tag)) {
            return new LayoutLoginConfirmBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_login_confirm_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPAGREETIPLAYOUT: {
          if ("layout/popup_agree_tip_layout_0".equals(tag)) {
            return new PopupAgreeTipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_agree_tip_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the others in the array are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the layout constants has a case here. After the tag check, every path reaches the
      // final return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_login_0" yields R.layout.activity_login, and any other string
    // yields null, which becomes 0. The null test comes before unboxing, so no
    // NullPointerException can occur.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only local id 0 has a name, "_all". Any other id returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added. Each call builds fresh instances rather
    // than reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.sx.baseui.DataBinderMapperImpl());
    result.add(new com.sx.core.DataBinderMapperImpl());
    result.add(new com.sx.network.DataBinderMapperImpl());
    result.add(new com.sx.social.DataBinderMapperImpl());
    return result;
  }

  /**
   * This holder class is initialized by the JVM only on its first access, so the table is built
   * when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys must match, character for character, the tag strings compared in getDataBinder.
     * Adding a layout needs four changes kept in step: a new local constant, an entry in
     * INTERNAL_LAYOUT_ID_LOOKUP, a switch case, and an entry here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_bind_mobile_0", com.sx.user.R.layout.activity_bind_mobile);
      sKeys.put("layout/activity_login_0", com.sx.user.R.layout.activity_login);
      sKeys.put("layout/activity_login_by_password_0", com.sx.user.R.layout.activity_login_by_password);
      sKeys.put("layout/fragment_bind_phone_number_0", com.sx.user.R.layout.fragment_bind_phone_number);
      sKeys.put("layout/fragment_check_verifycode_0", com.sx.user.R.layout.fragment_check_verifycode);
      sKeys.put("layout/fragment_login_by_password_0", com.sx.user.R.layout.fragment_login_by_password);
      sKeys.put("layout/fragment_login_verifycode_0", com.sx.user.R.layout.fragment_login_verifycode);
      sKeys.put("layout/fragment_set_password_0", com.sx.user.R.layout.fragment_set_password);
      sKeys.put("layout/layout_login_common_title_0", com.sx.user.R.layout.layout_login_common_title);
      sKeys.put("layout/layout_login_confirm_bottom_0", com.sx.user.R.layout.layout_login_confirm_bottom);
      sKeys.put("layout/popup_agree_tip_layout_0", com.sx.user.R.layout.popup_agree_tip_layout);
    }
  }
}
