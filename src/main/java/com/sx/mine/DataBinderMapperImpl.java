/*
 * Resolves Android data binding requests for this package's layouts. Given a layout resource ID
 * and an inflated root view, it builds the matching binding object. It can also turn a root view's
 * tag string back into a layout resource ID, and a binding variable ID into its name. Binding
 * lookups take two steps: a sparse table maps the resource ID to a local number from 1 to 39, then
 * a switch on that number checks the root view's tag and constructs the binding. Each tag string
 * is written twice, once in the switch and once in the tag-to-resource map, so both must change
 * together when a layout is added, renamed or removed. Unknown resource IDs and unknown tags give
 * null or 0, while a known resource ID with a missing or wrong tag throws.
 */
package com.sx.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.mine.databinding.ActivityAddInvoiceHeaderBindingImpl;
import com.sx.mine.databinding.ActivityAntiFakeBindingImpl;
import com.sx.mine.databinding.ActivityBrowseRecordLayoutBindingImpl;
import com.sx.mine.databinding.ActivityCardPackageLayoutBindingImpl;
import com.sx.mine.databinding.ActivityCardUseRecordLayoutBindingImpl;
import com.sx.mine.databinding.ActivityCollectCardLayoutBindingImpl;
import com.sx.mine.databinding.ActivityCollectListLayoutBindingImpl;
import com.sx.mine.databinding.ActivityCollectMainLayoutBindingImpl;
import com.sx.mine.databinding.ActivityCouponDetailBindingImpl;
import com.sx.mine.databinding.ActivityInvoiceDetailBindingImpl;
import com.sx.mine.databinding.ActivityInvoicePreviewBindingImpl;
import com.sx.mine.databinding.ActivityInvoicingApplyBindingImpl;
import com.sx.mine.databinding.ActivityInvoicingApplyConfirmBindingImpl;
import com.sx.mine.databinding.ActivityMemberEquityDetailBindingImpl;
import com.sx.mine.databinding.ActivityMyCollectLayoutBindingImpl;
import com.sx.mine.databinding.ActivityMyInvoiceBindingImpl;
import com.sx.mine.databinding.ActivityRewardRecordBindingImpl;
import com.sx.mine.databinding.ActivityScanLayoutBindingImpl;
import com.sx.mine.databinding.ActivityUserAgreeLayoutBindingImpl;
import com.sx.mine.databinding.ActivityVipLayoutBindingImpl;
import com.sx.mine.databinding.ActivityWelfareLayoutBindingImpl;
import com.sx.mine.databinding.DialogInvoiceContentBindingImpl;
import com.sx.mine.databinding.DialogPlacardLayoutBindingImpl;
import com.sx.mine.databinding.DialogProductOfCardDeckBindingImpl;
import com.sx.mine.databinding.DialogSelectInvoiceHeaderBindingImpl;
import com.sx.mine.databinding.FragmentCardPackageLayoutBindingImpl;
import com.sx.mine.databinding.FragmentCouponListBindingImpl;
import com.sx.mine.databinding.FragmentCouponUseHistoryBindingImpl;
import com.sx.mine.databinding.FragmentMineBindingImpl;
import com.sx.mine.databinding.FragmentRewardProductBindingImpl;
import com.sx.mine.databinding.FragmentRewardScoreCouponBindingImpl;
import com.sx.mine.databinding.ItemMineMoreBindingImpl;
import com.sx.mine.databinding.ItemProductOfCardDeckBindingImpl;
import com.sx.mine.databinding.LayoutCouponTabBindingImpl;
import com.sx.mine.databinding.LayoutMineMoreViewBindingImpl;
import com.sx.mine.databinding.LayoutMineOrderViewBindingImpl;
import com.sx.mine.databinding.LayoutMineUserInfoBindingImpl;
import com.sx.mine.databinding.LayoutMyInvoiceBindingImpl;
import com.sx.mine.databinding.ViewCardDeckQuestionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, only static lookup tables that are filled once during class
 * initialization and only read afterwards, so its methods can be called in any order on any
 * instance.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 39 with no gaps and no zero. 0 is left free because
   * SparseIntArray.get returns 0 for a key it does not hold, so getDataBinder reads 0 as "not one
   * of these layouts". A new layout needs the next number, a constant here, a put in the static
   * block below, a case in the switch and an entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYADDINVOICEHEADER = 1;

  private static final int LAYOUT_ACTIVITYANTIFAKE = 2;

  private static final int LAYOUT_ACTIVITYBROWSERECORDLAYOUT = 3;

  private static final int LAYOUT_ACTIVITYCARDPACKAGELAYOUT = 4;

  private static final int LAYOUT_ACTIVITYCARDUSERECORDLAYOUT = 5;

  private static final int LAYOUT_ACTIVITYCOLLECTCARDLAYOUT = 6;

  private static final int LAYOUT_ACTIVITYCOLLECTLISTLAYOUT = 7;

  private static final int LAYOUT_ACTIVITYCOLLECTMAINLAYOUT = 8;

  private static final int LAYOUT_ACTIVITYCOUPONDETAIL = 9;

  private static final int LAYOUT_ACTIVITYINVOICEDETAIL = 10;

  private static final int LAYOUT_ACTIVITYINVOICEPREVIEW = 11;

  private static final int LAYOUT_ACTIVITYINVOICINGAPPLY = 12;

  private static final int LAYOUT_ACTIVITYINVOICINGAPPLYCONFIRM = 13;

  private static final int LAYOUT_ACTIVITYMEMBEREQUITYDETAIL = 14;

  private static final int LAYOUT_ACTIVITYMYCOLLECTLAYOUT = 15;

  private static final int LAYOUT_ACTIVITYMYINVOICE = 16;

  private static final int LAYOUT_ACTIVITYREWARDRECORD = 17;

  private static final int LAYOUT_ACTIVITYSCANLAYOUT = 18;

  private static final int LAYOUT_ACTIVITYUSERAGREELAYOUT = 19;

  private static final int LAYOUT_ACTIVITYVIPLAYOUT = 20;

  private static final int LAYOUT_ACTIVITYWELFARELAYOUT = 21;

  private static final int LAYOUT_DIALOGINVOICECONTENT = 22;

  private static final int LAYOUT_DIALOGPLACARDLAYOUT = 23;

  private static final int LAYOUT_DIALOGPRODUCTOFCARDDECK = 24;

  private static final int LAYOUT_DIALOGSELECTINVOICEHEADER = 25;

  private static final int LAYOUT_FRAGMENTCARDPACKAGELAYOUT = 26;

  private static final int LAYOUT_FRAGMENTCOUPONLIST = 27;

  private static final int LAYOUT_FRAGMENTCOUPONUSEHISTORY = 28;

  private static final int LAYOUT_FRAGMENTMINE = 29;

  private static final int LAYOUT_FRAGMENTREWARDPRODUCT = 30;

  private static final int LAYOUT_FRAGMENTREWARDSCORECOUPON = 31;

  private static final int LAYOUT_ITEMMINEMORE = 32;

  private static final int LAYOUT_ITEMPRODUCTOFCARDDECK = 33;

  private static final int LAYOUT_LAYOUTCOUPONTAB = 34;

  private static final int LAYOUT_LAYOUTMINEMOREVIEW = 35;

  private static final int LAYOUT_LAYOUTMINEORDERVIEW = 36;

  private static final int LAYOUT_LAYOUTMINEUSERINFO = 37;

  private static final int LAYOUT_LAYOUTMYINVOICE = 38;

  /**
   * Highest local number; it also equals the number of layouts, which is the size given to both
   * lookup tables.
   */
  private static final int LAYOUT_VIEWCARDDECKQUESTION = 39;

  /**
   * Keyed by layout resource ID and valued by local number. The initial capacity of 39 equals the
   * number of puts below. The switch in getDataBinder works on these compact local numbers, not on
   * the resource IDs themselves.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Each line pairs one layout resource with its local number. The pairs must stay one-to-one:
    // two resources sharing a number would reach the same case and fail its tag check, and a
    // resource put twice keeps only its last number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_invoice_header, LAYOUT_ACTIVITYADDINVOICEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anti_fake, LAYOUT_ACTIVITYANTIFAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browse_record_layout, LAYOUT_ACTIVITYBROWSERECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_package_layout, LAYOUT_ACTIVITYCARDPACKAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_use_record_layout, LAYOUT_ACTIVITYCARDUSERECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect_card_layout, LAYOUT_ACTIVITYCOLLECTCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect_list_layout, LAYOUT_ACTIVITYCOLLECTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect_main_layout, LAYOUT_ACTIVITYCOLLECTMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_detail, LAYOUT_ACTIVITYCOUPONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_detail, LAYOUT_ACTIVITYINVOICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_preview, LAYOUT_ACTIVITYINVOICEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoicing_apply, LAYOUT_ACTIVITYINVOICINGAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoicing_apply_confirm, LAYOUT_ACTIVITYINVOICINGAPPLYCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_equity_detail, LAYOUT_ACTIVITYMEMBEREQUITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_collect_layout, LAYOUT_ACTIVITYMYCOLLECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_invoice, LAYOUT_ACTIVITYMYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reward_record, LAYOUT_ACTIVITYREWARDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_layout, LAYOUT_ACTIVITYSCANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_agree_layout, LAYOUT_ACTIVITYUSERAGREELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_layout, LAYOUT_ACTIVITYVIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welfare_layout, LAYOUT_ACTIVITYWELFARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invoice_content, LAYOUT_DIALOGINVOICECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_placard_layout, LAYOUT_DIALOGPLACARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_product_of_card_deck, LAYOUT_DIALOGPRODUCTOFCARDDECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_invoice_header, LAYOUT_DIALOGSELECTINVOICEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_package_layout, LAYOUT_FRAGMENTCARDPACKAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_list, LAYOUT_FRAGMENTCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_use_history, LAYOUT_FRAGMENTCOUPONUSEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward_product, LAYOUT_FRAGMENTREWARDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward_score_coupon, LAYOUT_FRAGMENTREWARDSCORECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_more, LAYOUT_ITEMMINEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_of_card_deck, LAYOUT_ITEMPRODUCTOFCARDDECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coupon_tab, LAYOUT_LAYOUTCOUPONTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine_more_view, LAYOUT_LAYOUTMINEMOREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine_order_view, LAYOUT_LAYOUTMINEORDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine_user_info, LAYOUT_LAYOUTMINEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_invoice, LAYOUT_LAYOUTMYINVOICE);
    // Last of the thirty-nine puts, one for each constant above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_deck_question, LAYOUT_VIEWCARDDECKQUESTION);
  }

  /**
   * Builds the binding for a single-root layout. For example, layoutId R.layout.fragment_mine maps
   * to local number 29, the root's tag must equal "layout/fragment_mine_0", and a
   * FragmentMineBindingImpl over that view and component is returned. A layoutId of another
   * package maps to 0, and the method returns null without reading the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the ID is absent from the table, since no layout was given local number
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Read only after the ID is known to belong here, so views of other packages' layouts never
      // reach the null-tag error.
      final Object tag = view.getTag();
      // A known layout whose root has no tag ends in an exception rather than a null result. Null
      // is kept for layouts this mapper does not handle.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern. It compares the tag with the one exact string for that
      // layout, constructs the layout's binding class on a match, and otherwise throws
      // IllegalArgumentException quoting the tag received. No case falls through. The local number
      // always comes from the table, and all 39 numbers have a case, so the switch always lands on
      // one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDINVOICEHEADER: {
          // The string literal is the receiver of equals, so a tag of another type, such as an
          // Integer, fails the match and reaches the exception below instead of causing a cast
          // error.
          if ("layout/activity_add_invoice_header_0".equals(tag)) {
            // The binding is given the same component and view that were passed in; which child
            // views and variables it binds is up to that class.
            return new ActivityAddInvoiceHeaderBindingImpl(component, view);
          }
          // The message names the expected layout and shows the tag actually received. This
          // separates a root inflated from a different layout, or tagged by other code, from the
          // untagged case above.
          throw new IllegalArgumentException("The tag for activity_add_invoice_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANTIFAKE: {
          if ("layout/activity_anti_fake_0".equals(tag)) {
            return new ActivityAntiFakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_anti_fake is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBROWSERECORDLAYOUT: {
          if ("layout/activity_browse_record_layout_0".equals(tag)) {
            return new ActivityBrowseRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_browse_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDPACKAGELAYOUT: {
          if ("layout/activity_card_package_layout_0".equals(tag)) {
            return new ActivityCardPackageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_package_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDUSERECORDLAYOUT: {
          if ("layout/activity_card_use_record_layout_0".equals(tag)) {
            return new ActivityCardUseRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_use_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTCARDLAYOUT: {
          if ("layout/activity_collect_card_layout_0".equals(tag)) {
            return new ActivityCollectCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTLISTLAYOUT: {
          if ("layout/activity_collect_list_layout_0".equals(tag)) {
            return new ActivityCollectListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTMAINLAYOUT: {
          if ("layout/activity_collect_main_layout_0".equals(tag)) {
            return new ActivityCollectMainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect_main_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONDETAIL: {
          if ("layout/activity_coupon_detail_0".equals(tag)) {
            return new ActivityCouponDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICEDETAIL: {
          if ("layout/activity_invoice_detail_0".equals(tag)) {
            return new ActivityInvoiceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICEPREVIEW: {
          if ("layout/activity_invoice_preview_0".equals(tag)) {
            return new ActivityInvoicePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICINGAPPLY: {
          if ("layout/activity_invoicing_apply_0".equals(tag)) {
            return new ActivityInvoicingApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoicing_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICINGAPPLYCONFIRM: {
          if ("layout/activity_invoicing_apply_confirm_0".equals(tag)) {
            return new ActivityInvoicingApplyConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoicing_apply_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBEREQUITYDETAIL: {
          if ("layout/activity_member_equity_detail_0".equals(tag)) {
            return new ActivityMemberEquityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_equity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOLLECTLAYOUT: {
          if ("layout/activity_my_collect_layout_0".equals(tag)) {
            return new ActivityMyCollectLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_collect_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINVOICE: {
          if ("layout/activity_my_invoice_0".equals(tag)) {
            return new ActivityMyInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREWARDRECORD: {
          if ("layout/activity_reward_record_0".equals(tag)) {
            return new ActivityRewardRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reward_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANLAYOUT: {
          if ("layout/activity_scan_layout_0".equals(tag)) {
            return new ActivityScanLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERAGREELAYOUT: {
          if ("layout/activity_user_agree_layout_0".equals(tag)) {
            return new ActivityUserAgreeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_agree_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPLAYOUT: {
          if ("layout/activity_vip_layout_0".equals(tag)) {
            return new ActivityVipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELFARELAYOUT: {
          if ("layout/activity_welfare_layout_0".equals(tag)) {
            return new ActivityWelfareLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welfare_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINVOICECONTENT: {
          if ("layout/dialog_invoice_content_0".equals(tag)) {
            return new DialogInvoiceContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invoice_content is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPLACARDLAYOUT: {
          if ("layout/dialog_placard_layout_0".equals(tag)) {
            return new DialogPlacardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_placard_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRODUCTOFCARDDECK: {
          if ("layout/dialog_product_of_card_deck_0".equals(tag)) {
            return new DialogProductOfCardDeckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_product_of_card_deck is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTINVOICEHEADER: {
          if ("layout/dialog_select_invoice_header_0".equals(tag)) {
            return new DialogSelectInvoiceHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_invoice_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDPACKAGELAYOUT: {
          if ("layout/fragment_card_package_layout_0".equals(tag)) {
            return new FragmentCardPackageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_package_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPONLIST: {
          if ("layout/fragment_coupon_list_0".equals(tag)) {
            return new FragmentCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPONUSEHISTORY: {
          if ("layout/fragment_coupon_use_history_0".equals(tag)) {
            return new FragmentCouponUseHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_use_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDPRODUCT: {
          if ("layout/fragment_reward_product_0".equals(tag)) {
            return new FragmentRewardProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reward_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDSCORECOUPON: {
          if ("layout/fragment_reward_score_coupon_0".equals(tag)) {
            return new FragmentRewardScoreCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reward_score_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEMORE: {
          if ("layout/item_mine_more_0".equals(tag)) {
            return new ItemMineMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTOFCARDDECK: {
          if ("layout/item_product_of_card_deck_0".equals(tag)) {
            return new ItemProductOfCardDeckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_of_card_deck is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOUPONTAB: {
          if ("layout/layout_coupon_tab_0".equals(tag)) {
            return new LayoutCouponTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_coupon_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMINEMOREVIEW: {
          if ("layout/layout_mine_more_view_0".equals(tag)) {
            return new LayoutMineMoreViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mine_more_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMINEORDERVIEW: {
          if ("layout/layout_mine_order_view_0".equals(tag)) {
            return new LayoutMineOrderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mine_order_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMINEUSERINFO: {
          if ("layout/layout_mine_user_info_0".equals(tag)) {
            return new LayoutMineUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mine_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYINVOICE: {
          if ("layout/layout_my_invoice_0".equals(tag)) {
            return new LayoutMyInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_invoice is invalid. Received: " + tag);
        }
        // Last case, local number 39; a layout added after it needs its own case here using the
        // next number and its exact tag string.
        case  LAYOUT_VIEWCARDDECKQUESTION: {
          if ("layout/view_card_deck_question_0".equals(tag)) {
            return new ViewCardDeckQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_card_deck_question is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource ID is not in the table, because every known ID either returns
    // from its case or throws.
    return null;
  }

  /**
   * Variant for a layout inflated as several root views, with the first array element carrying the
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always has an
    // element to read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same rule as the single-view method: 0 means the resource ID is not one of this package's
    // layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; the other roots in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so no layout of this package is built from several roots. A
      // known ID with a tagged first view passes straight through and returns null. The only other
      // outcome is the exception for an untagged first view.
      switch(localizedLayoutId) {
      }
    }
    // Result for unknown IDs and, because of the empty switch above, for known IDs as well.
    return null;
  }

  /**
   * Reverse of the tag check: given a root view's tag, returns the layout resource ID. For
   * example, "layout/activity_vip_layout_0" gives R.layout.activity_vip_layout, while a tag from
   * another package or any other string gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map is touched, so a null tag returns 0 without triggering initialization
    // of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, so the 39-entry map is built
    // on the first non-null call, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is turned into 0
    // explicitly. 0 is never a valid Android resource ID.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable from its numeric ID. 0 gives "_all", 1 gives
   * "viewModel", and any other ID, including a negative one, gives null because SparseArray.get
   * returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, the first reference to InnerBrLookup is what runs its static block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list, holding eight newly created mappers from other packages, on every call.
   * Layouts and variable IDs this class does not know can then be resolved by those mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 equals the number of mappers added below, so the list never has to grow while
    // being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The returned list keeps the order of these adds; nothing in this class reads or depends on
    // that order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.sx.baseui.DataBinderMapperImpl());
    result.add(new com.sx.bridge.DataBinderMapperImpl());
    result.add(new com.sx.core.DataBinderMapperImpl());
    result.add(new com.sx.mutimedia.DataBinderMapperImpl());
    result.add(new com.sx.network.DataBinderMapperImpl());
    result.add(new com.sx.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the variable-name table in its own nested class, so the table is built the first time
   * convertBrIdToString runs rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Only keys 0 and 1 exist, so convertBrIdToString returns null for every other ID.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Tag-to-resource table used by getLayoutId. Because it lives in a nested class, its entries are
   * created on first use rather than with the outer class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder compares against; values are layout
     * resource IDs. Capacity 39 is the number of entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Each key must match, character for character, the literal in the matching switch case of
      // getDataBinder. If the two drift apart, getLayoutId would return a layout whose binding
      // getDataBinder then rejects for its tag.
      sKeys.put("layout/activity_add_invoice_header_0", R.layout.activity_add_invoice_header);
      sKeys.put("layout/activity_anti_fake_0", R.layout.activity_anti_fake);
      sKeys.put("layout/activity_browse_record_layout_0", R.layout.activity_browse_record_layout);
      sKeys.put("layout/activity_card_package_layout_0", R.layout.activity_card_package_layout);
      sKeys.put("layout/activity_card_use_record_layout_0", R.layout.activity_card_use_record_layout);
      sKeys.put("layout/activity_collect_card_layout_0", R.layout.activity_collect_card_layout);
      sKeys.put("layout/activity_collect_list_layout_0", R.layout.activity_collect_list_layout);
      sKeys.put("layout/activity_collect_main_layout_0", R.layout.activity_collect_main_layout);
      sKeys.put("layout/activity_coupon_detail_0", R.layout.activity_coupon_detail);
      sKeys.put("layout/activity_invoice_detail_0", R.layout.activity_invoice_detail);
      sKeys.put("layout/activity_invoice_preview_0", R.layout.activity_invoice_preview);
      sKeys.put("layout/activity_invoicing_apply_0", R.layout.activity_invoicing_apply);
      sKeys.put("layout/activity_invoicing_apply_confirm_0", R.layout.activity_invoicing_apply_confirm);
      sKeys.put("layout/activity_member_equity_detail_0", R.layout.activity_member_equity_detail);
      sKeys.put("layout/activity_my_collect_layout_0", R.layout.activity_my_collect_layout);
      sKeys.put("layout/activity_my_invoice_0", R.layout.activity_my_invoice);
      sKeys.put("layout/activity_reward_record_0", R.layout.activity_reward_record);
      sKeys.put("layout/activity_scan_layout_0", R.layout.activity_scan_layout);
      sKeys.put("layout/activity_user_agree_layout_0", R.layout.activity_user_agree_layout);
      sKeys.put("layout/activity_vip_layout_0", R.layout.activity_vip_layout);
      sKeys.put("layout/activity_welfare_layout_0", R.layout.activity_welfare_layout);
      sKeys.put("layout/dialog_invoice_content_0", R.layout.dialog_invoice_content);
      sKeys.put("layout/dialog_placard_layout_0", R.layout.dialog_placard_layout);
      sKeys.put("layout/dialog_product_of_card_deck_0", R.layout.dialog_product_of_card_deck);
      sKeys.put("layout/dialog_select_invoice_header_0", R.layout.dialog_select_invoice_header);
      sKeys.put("layout/fragment_card_package_layout_0", R.layout.fragment_card_package_layout);
      sKeys.put("layout/fragment_coupon_list_0", R.layout.fragment_coupon_list);
      sKeys.put("layout/fragment_coupon_use_history_0", R.layout.fragment_coupon_use_history);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_reward_product_0", R.layout.fragment_reward_product);
      sKeys.put("layout/fragment_reward_score_coupon_0", R.layout.fragment_reward_score_coupon);
      sKeys.put("layout/item_mine_more_0", R.layout.item_mine_more);
      sKeys.put("layout/item_product_of_card_deck_0", R.layout.item_product_of_card_deck);
      sKeys.put("layout/layout_coupon_tab_0", R.layout.layout_coupon_tab);
      sKeys.put("layout/layout_mine_more_view_0", R.layout.layout_mine_more_view);
      sKeys.put("layout/layout_mine_order_view_0", R.layout.layout_mine_order_view);
      sKeys.put("layout/layout_mine_user_info_0", R.layout.layout_mine_user_info);
      sKeys.put("layout/layout_my_invoice_0", R.layout.layout_my_invoice);
      sKeys.put("layout/view_card_deck_question_0", R.layout.view_card_deck_question);
    }
  }
}
