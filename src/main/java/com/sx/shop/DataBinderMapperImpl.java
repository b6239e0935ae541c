/*
 * Maps layout resource ids to data-binding classes for this shop module's screens, dialogs,
 * fragments, list items and sub-layouts. Both lookups are fixed tables that are filled once, when
 * their class is initialised. The `getDataBinder` overloads read a layout id, turn it into a small
 * local code through `INTERNAL_LAYOUT_ID_LOOKUP`, and switch on that code. The view's tag must
 * match the expected layout string before the matching binding class is built. `getLayoutId` runs
 * the mapping the other way, from tag string to resource id, and `collectDependencies` lists the
 * mappers of the modules this one builds on.
 */
package com.sx.shop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sx.shop.databinding.ActivityAcceptPrizeBindingImpl;
import com.sx.shop.databinding.ActivityApplyRefundDetailLayoutBindingImpl;
import com.sx.shop.databinding.ActivityApplyRefundLayoutBindingImpl;
import com.sx.shop.databinding.ActivityApplyRefundingLayoutBindingImpl;
import com.sx.shop.databinding.ActivityCashierBindingImpl;
import com.sx.shop.databinding.ActivityCommentBindingImpl;
import com.sx.shop.databinding.ActivityCommentMineBindingImpl;
import com.sx.shop.databinding.ActivityConfirmOrderBindingImpl;
import com.sx.shop.databinding.ActivityExchangeLayoutBindingImpl;
import com.sx.shop.databinding.ActivityFragmentContainerBindingImpl;
import com.sx.shop.databinding.ActivityInflateLogLayoutBindingImpl;
import com.sx.shop.databinding.ActivityIntegralLayoutBindingImpl;
import com.sx.shop.databinding.ActivityIntegralMallBindingImpl;
import com.sx.shop.databinding.ActivityIntegralProductDetailBindingImpl;
import com.sx.shop.databinding.ActivityLimitedTimeProductBindingImpl;
import com.sx.shop.databinding.ActivityMyOrderLayoutBindingImpl;
import com.sx.shop.databinding.ActivityOrderDetailLayoutBindingImpl;
import com.sx.shop.databinding.ActivityOrderRefundSalesAfterLayoutBindingImpl;
import com.sx.shop.databinding.ActivityPayResultBindingImpl;
import com.sx.shop.databinding.ActivityProductDetailBindingImpl;
import com.sx.shop.databinding.ActivityRefundAftersalesLayoutBindingImpl;
import com.sx.shop.databinding.ActivityShopCarBindingImpl;
import com.sx.shop.databinding.ActivitySingleOrderCommentBindingImpl;
import com.sx.shop.databinding.ActivityTradingResultLayoutBindingImpl;
import com.sx.shop.databinding.ActivityYuanBaoDetailBindingImpl;
import com.sx.shop.databinding.DialogFastEntryBindingImpl;
import com.sx.shop.databinding.DialogInputNumBindingImpl;
import com.sx.shop.databinding.DialogProductIntroduceBindingImpl;
import com.sx.shop.databinding.DialogRemarkBindingImpl;
import com.sx.shop.databinding.DialogSavePosterBindingImpl;
import com.sx.shop.databinding.DialogSelectCouponBindingImpl;
import com.sx.shop.databinding.DialogSelectSkuBindingImpl;
import com.sx.shop.databinding.FragmentApplyRefundingLayoutBindingImpl;
import com.sx.shop.databinding.FragmentCommentListBindingImpl;
import com.sx.shop.databinding.FragmentImageBindingImpl;
import com.sx.shop.databinding.FragmentIntegralLayoutBindingImpl;
import com.sx.shop.databinding.FragmentIntegralProductListBindingImpl;
//import com.sx.shop.databinding.FragmentOrderAllLayoutBindingImpl;
import com.sx.shop.databinding.FragmentOrderListBindingImpl;
import com.sx.shop.databinding.FragmentProductListBindingImpl;
import com.sx.shop.databinding.FragmentProductVideoBindingImpl;
import com.sx.shop.databinding.FragmentShopBindingImpl;
import com.sx.shop.databinding.ItemIntegralProductListBindingImpl;
import com.sx.shop.databinding.ItemNewProductBindingImpl;
import com.sx.shop.databinding.ItemProductListBindingImpl;
import com.sx.shop.databinding.ItemProductSkuParentBindingImpl;
//import com.sx.shop.databinding.ItemShopCarBindingImpl;
import com.sx.shop.databinding.LayoutCommentMediaBindingImpl;
import com.sx.shop.databinding.LayoutConfirmOrderAddressBindingImpl;
import com.sx.shop.databinding.LayoutConfirmOrderBalanceInfoBindingImpl;
import com.sx.shop.databinding.LayoutConfirmOrderFrontmoneyInfoBindingImpl;
import com.sx.shop.databinding.LayoutConfirmOrderIntegralInfoBindingImpl;
import com.sx.shop.databinding.LayoutConfirmOrderNormalInfoBindingImpl;
import com.sx.shop.databinding.LayoutConfirmOrderProductBindingImpl;
import com.sx.shop.databinding.LayoutConfirmOrderRewardBindingImpl;
import com.sx.shop.databinding.LayoutLimitedTimeBindingImpl;
import com.sx.shop.databinding.LayoutNewProductBindingImpl;
import com.sx.shop.databinding.LayoutOrderDetailViewBindingImpl;
import com.sx.shop.databinding.LayoutOrderInnerViewBindingImpl;
import com.sx.shop.databinding.LayoutOrderLocationViewBindingImpl;
import com.sx.shop.databinding.LayoutOrderProductBindingImpl;
import com.sx.shop.databinding.LayoutOrderRefundInformationViewBindingImpl;
import com.sx.shop.databinding.LayoutOrderRefundingViewBindingImpl;
//import com.sx.shop.databinding.LayoutOrderSigninViewBindingImpl;
import com.sx.shop.databinding.LayoutOrderSimpleLogViewBindingImpl;
import com.sx.shop.databinding.LayoutProductNoPriceBindingImpl;
import com.sx.shop.databinding.LayoutProductRefundBindingImpl;
//import com.sx.shop.databinding.LayoutSearchBoxBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers binding requests only for layouts registered in its own static tables. Any layout id
 * outside them yields null from both `getDataBinder` overloads, and an unknown tag yields 0 from
 * `getLayoutId`. Every table here is static and filled once, so instances carry no state of their
 * own, and creating several of them costs nothing beyond the object.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes run from 1 to 68, one per layout, in the same order as the binding imports.
   * They start at 1 because `SparseIntArray.get` returns 0 for an absent key. That lets 0 mean
   * "not a layout of this module" in both `getDataBinder` overloads. A new code must therefore
   * stay positive and must not repeat another code, or its switch case would be unreachable or
   * clash with another case.
   */
  private static final int LAYOUT_ACTIVITYACCEPTPRIZE = 1;

  private static final int LAYOUT_ACTIVITYAPPLYREFUNDDETAILLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYAPPLYREFUNDLAYOUT = 3;

  private static final int LAYOUT_ACTIVITYAPPLYREFUNDINGLAYOUT = 4;

  /**
   * The cashier code 5 is used in the worked lookup traced in `getDataBinder`.
   * `R.layout.activity_cashier` is stored against 5, and that lookup selects the case labelled
   * with this constant.
   */
  private static final int LAYOUT_ACTIVITYCASHIER = 5;

  private static final int LAYOUT_ACTIVITYCOMMENT = 6;

  private static final int LAYOUT_ACTIVITYCOMMENTMINE = 7;

  private static final int LAYOUT_ACTIVITYCONFIRMORDER = 8;

  private static final int LAYOUT_ACTIVITYEXCHANGELAYOUT = 9;

  private static final int LAYOUT_ACTIVITYFRAGMENTCONTAINER = 10;

  private static final int LAYOUT_ACTIVITYINFLATELOGLAYOUT = 11;

  private static final int LAYOUT_ACTIVITYINTEGRALLAYOUT = 12;

  private static final int LAYOUT_ACTIVITYINTEGRALMALL = 13;

  private static final int LAYOUT_ACTIVITYINTEGRALPRODUCTDETAIL = 14;

  private static final int LAYOUT_ACTIVITYLIMITEDTIMEPRODUCT = 15;

  private static final int LAYOUT_ACTIVITYMYORDERLAYOUT = 16;

  private static final int LAYOUT_ACTIVITYORDERDETAILLAYOUT = 17;

  private static final int LAYOUT_ACTIVITYORDERREFUNDSALESAFTERLAYOUT = 18;

  private static final int LAYOUT_ACTIVITYPAYRESULT = 19;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 20;

  private static final int LAYOUT_ACTIVITYREFUNDAFTERSALESLAYOUT = 21;

  /**
   * Code 22 is paired with `R.layout.activity_shop_car` in the static table and selects the case
   * that builds `ActivityShopCarBindingImpl`.
   */
  private static final int LAYOUT_ACTIVITYSHOPCAR = 22;

  private static final int LAYOUT_ACTIVITYSINGLEORDERCOMMENT = 23;

  private static final int LAYOUT_ACTIVITYTRADINGRESULTLAYOUT = 24;

  private static final int LAYOUT_ACTIVITYYUANBAODETAIL = 25;

  /**
   * Dialog layouts take codes 26 to 32. The order of the codes has no effect on lookup, because
   * both the table and the switch refer to these constants by name.
   */
  private static final int LAYOUT_DIALOGFASTENTRY = 26;

  private static final int LAYOUT_DIALOGINPUTNUM = 27;

  private static final int LAYOUT_DIALOGPRODUCTINTRODUCE = 28;

  private static final int LAYOUT_DIALOGREMARK = 29;

  private static final int LAYOUT_DIALOGSAVEPOSTER = 30;

  private static final int LAYOUT_DIALOGSELECTCOUPON = 31;

  private static final int LAYOUT_DIALOGSELECTSKU = 32;

  /**
   * Fragment layouts take codes 33 to 42. Each code is used as both the value stored in
   * `INTERNAL_LAYOUT_ID_LOOKUP` and the label of a switch case, so the two must always agree.
   */
  private static final int LAYOUT_FRAGMENTAPPLYREFUNDINGLAYOUT = 33;

  private static final int LAYOUT_FRAGMENTCOMMENTLIST = 34;

  private static final int LAYOUT_FRAGMENTIMAGE = 35;

  private static final int LAYOUT_FRAGMENTINTEGRALLAYOUT = 36;

  private static final int LAYOUT_FRAGMENTINTEGRALPRODUCTLIST = 37;

  private static final int LAYOUT_FRAGMENTORDERALLLAYOUT = 38;

  private static final int LAYOUT_FRAGMENTORDERLIST = 39;

  private static final int LAYOUT_FRAGMENTPRODUCTLIST = 40;

  private static final int LAYOUT_FRAGMENTPRODUCTVIDEO = 41;

  private static final int LAYOUT_FRAGMENTSHOP = 42;

  /**
   * List-item layouts take codes 43 to 47.
   */
  private static final int LAYOUT_ITEMINTEGRALPRODUCTLIST = 43;

  private static final int LAYOUT_ITEMNEWPRODUCT = 44;

  private static final int LAYOUT_ITEMPRODUCTLIST = 45;

  private static final int LAYOUT_ITEMPRODUCTSKUPARENT = 46;

  private static final int LAYOUT_ITEMSHOPCAR = 47;

  /**
   * Sub-layouts included by the larger screens take codes 48 to 68, from comment media through the
   * order and product fragments.
   */
  private static final int LAYOUT_LAYOUTCOMMENTMEDIA = 48;

  private static final int LAYOUT_LAYOUTCONFIRMORDERADDRESS = 49;

  private static final int LAYOUT_LAYOUTCONFIRMORDERBALANCEINFO = 50;

  private static final int LAYOUT_LAYOUTCONFIRMORDERFRONTMONEYINFO = 51;

  private static final int LAYOUT_LAYOUTCONFIRMORDERINTEGRALINFO = 52;

  private static final int LAYOUT_LAYOUTCONFIRMORDERNORMALINFO = 53;

  private static final int LAYOUT_LAYOUTCONFIRMORDERPRODUCT = 54;

  /**
   * Code 55 belongs to the one layout whose binding class is built from an array of views. It is
   * the only code with a case in both `getDataBinder` overloads.
   */
  private static final int LAYOUT_LAYOUTCONFIRMORDERREWARD = 55;

  private static final int LAYOUT_LAYOUTLIMITEDTIME = 56;

  private static final int LAYOUT_LAYOUTNEWPRODUCT = 57;

  private static final int LAYOUT_LAYOUTORDERDETAILVIEW = 58;

  private static final int LAYOUT_LAYOUTORDERINNERVIEW = 59;

  private static final int LAYOUT_LAYOUTORDERLOCATIONVIEW = 60;

  private static final int LAYOUT_LAYOUTORDERPRODUCT = 61;

  private static final int LAYOUT_LAYOUTORDERREFUNDINFORMATIONVIEW = 62;

  private static final int LAYOUT_LAYOUTORDERREFUNDINGVIEW = 63;

  private static final int LAYOUT_LAYOUTORDERSIGNINVIEW = 64;

  private static final int LAYOUT_LAYOUTORDERSIMPLELOGVIEW = 65;

  private static final int LAYOUT_LAYOUTPRODUCTNOPRICE = 66;

  private static final int LAYOUT_LAYOUTPRODUCTREFUND = 67;

  private static final int LAYOUT_LAYOUTSEARCHBOX = 68;

  /**
   * Translates a resource id (the key) into a local code from the constants above (the value). A
   * key that was never stored reads back as 0, which both `getDataBinder` overloads treat as "not
   * ours". The constructor argument only sets the starting capacity; the array grows if more
   * entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(68);

  // A layout whose binding class is not in the build yet stays commented out (here and below) until it joins.
  static {
    // The static initialiser runs once, when the class is first initialised. Every lookup
    // therefore sees a fully filled table. Each line ties an `R.layout` resource id to its local
    // code. For example, the activity_accept_prize layout id is stored against 1, so a later `get`
    // of that id returns 1 and selects the first switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accept_prize, LAYOUT_ACTIVITYACCEPTPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_refund_detail_layout, LAYOUT_ACTIVITYAPPLYREFUNDDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_refund_layout, LAYOUT_ACTIVITYAPPLYREFUNDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_refunding_layout, LAYOUT_ACTIVITYAPPLYREFUNDINGLAYOUT);
    // A worked pairing: `R.layout.activity_cashier` is stored against 5. A lookup of that resource
    // id returns 5, and the case for `LAYOUT_ACTIVITYCASHIER` then checks for the tag
    // `"layout/activity_cashier_0"`.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cashier, LAYOUT_ACTIVITYCASHIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_mine, LAYOUT_ACTIVITYCOMMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_order, LAYOUT_ACTIVITYCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_layout, LAYOUT_ACTIVITYEXCHANGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment_container, LAYOUT_ACTIVITYFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inflate_log_layout, LAYOUT_ACTIVITYINFLATELOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_layout, LAYOUT_ACTIVITYINTEGRALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_mall, LAYOUT_ACTIVITYINTEGRALMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_product_detail, LAYOUT_ACTIVITYINTEGRALPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_limited_time_product, LAYOUT_ACTIVITYLIMITEDTIMEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order_layout, LAYOUT_ACTIVITYMYORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail_layout, LAYOUT_ACTIVITYORDERDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_refund_sales_after_layout, LAYOUT_ACTIVITYORDERREFUNDSALESAFTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_result, LAYOUT_ACTIVITYPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_aftersales_layout, LAYOUT_ACTIVITYREFUNDAFTERSALESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_car, LAYOUT_ACTIVITYSHOPCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_order_comment, LAYOUT_ACTIVITYSINGLEORDERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trading_result_layout, LAYOUT_ACTIVITYTRADINGRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yuan_bao_detail, LAYOUT_ACTIVITYYUANBAODETAIL);
    // Dialog layouts are registered the same way as activities. The binding mapper does not tell
    // them apart; only the code and the tag string select the class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fast_entry, LAYOUT_DIALOGFASTENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_num, LAYOUT_DIALOGINPUTNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_product_introduce, LAYOUT_DIALOGPRODUCTINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remark, LAYOUT_DIALOGREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_poster, LAYOUT_DIALOGSAVEPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_coupon, LAYOUT_DIALOGSELECTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_sku, LAYOUT_DIALOGSELECTSKU);
    // From here on the fragment layouts are registered. Each resource id must appear once, because
    // a second `put` with the same key would silently replace the earlier code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apply_refunding_layout, LAYOUT_FRAGMENTAPPLYREFUNDINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_list, LAYOUT_FRAGMENTCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image, LAYOUT_FRAGMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_integral_layout, LAYOUT_FRAGMENTINTEGRALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_integral_product_list, LAYOUT_FRAGMENTINTEGRALPRODUCTLIST);
//    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_all_layout, LAYOUT_FRAGMENTORDERALLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list, LAYOUT_FRAGMENTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_video, LAYOUT_FRAGMENTPRODUCTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    // List-item layouts are bound through the same path as whole screens. Each inflated row's root
    // view needs the matching `"layout/..._0"` tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_integral_product_list, LAYOUT_ITEMINTEGRALPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_product, LAYOUT_ITEMNEWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_list, LAYOUT_ITEMPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_sku_parent, LAYOUT_ITEMPRODUCTSKUPARENT);
//    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_car, LAYOUT_ITEMSHOPCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_comment_media, LAYOUT_LAYOUTCOMMENTMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirm_order_address, LAYOUT_LAYOUTCONFIRMORDERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirm_order_balance_info, LAYOUT_LAYOUTCONFIRMORDERBALANCEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirm_order_frontmoney_info, LAYOUT_LAYOUTCONFIRMORDERFRONTMONEYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirm_order_integral_info, LAYOUT_LAYOUTCONFIRMORDERINTEGRALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirm_order_normal_info, LAYOUT_LAYOUTCONFIRMORDERNORMALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirm_order_product, LAYOUT_LAYOUTCONFIRMORDERPRODUCT);
    // The reward layout's code 55 is the one value that the view-array overload of `getDataBinder`
    // handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirm_order_reward, LAYOUT_LAYOUTCONFIRMORDERREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_limited_time, LAYOUT_LAYOUTLIMITEDTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_product, LAYOUT_LAYOUTNEWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_detail_view, LAYOUT_LAYOUTORDERDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_inner_view, LAYOUT_LAYOUTORDERINNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_location_view, LAYOUT_LAYOUTORDERLOCATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_product, LAYOUT_LAYOUTORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_refund_information_view, LAYOUT_LAYOUTORDERREFUNDINFORMATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_refunding_view, LAYOUT_LAYOUTORDERREFUNDINGVIEW);
//    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_signin_view, LAYOUT_LAYOUTORDERSIGNINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_simple_log_view, LAYOUT_LAYOUTORDERSIMPLELOGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_no_price, LAYOUT_LAYOUTPRODUCTNOPRICE);
    // Last registration in the table; the lookup is complete once this static block finishes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_refund, LAYOUT_LAYOUTPRODUCTREFUND);
//    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_box, LAYOUT_LAYOUTSEARCHBOX);
  }

  /**
   * Builds the binding object for a single root view. It checks, in order: that the layout id
   * belongs to this module (otherwise it returns null), that the view carries a tag (otherwise
   * `RuntimeException`), and that the tag equals the string expected for that layout (otherwise
   * `IllegalArgumentException`). The `component` argument is passed unchanged to the binding
   * constructor. A null `view` for a known layout fails at `getTag` with a `NullPointerException`,
   * because the view is used before any check on it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never registered, including 0 or any negative value, reads back as 0
    // here and skips straight to the final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive codes are handled. This keeps foreign layouts from reaching the tag check and
    // raising an error meant for this module's own layouts.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every comparison in the switch. Its value comes from
      // the layout's inflated root view, not from this class.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag cannot be matched to a binding class. Failing
      // here gives a clear message instead of the confusing "invalid tag ... Received: null" that
      // the case checks would otherwise produce.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows the same pattern: compare the tag to `"layout/"` + layout name + `"_0"`,
      // build the binding on a match, and throw otherwise. A case can never fall through to the
      // next, because every path through a case either returns or throws.
      switch(localizedLayoutId) {
        // Worked trace: for `R.layout.activity_accept_prize` the lookup gives 1. This case runs,
        // and a root tagged `"layout/activity_accept_prize_0"` yields a new
        // `ActivityAcceptPrizeBindingImpl`.
        case  LAYOUT_ACTIVITYACCEPTPRIZE: {
          // The literal is the receiver of `equals`, so the comparison is null-safe. A tag that is
          // not a `String` with exactly this text never matches, even if it prints the same.
          if ("layout/activity_accept_prize_0".equals(tag)) {
            return new ActivityAcceptPrizeBindingImpl(component, view);
          }
          // The message names the expected layout and includes the tag actually found. A root
          // inflated from a different layout, but passed in with this id, is reported here instead
          // of producing a binding that does not fit the view.
          throw new IllegalArgumentException("The tag for activity_accept_prize is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYREFUNDDETAILLAYOUT: {
          if ("layout/activity_apply_refund_detail_layout_0".equals(tag)) {
            return new ActivityApplyRefundDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_refund_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYREFUNDLAYOUT: {
          if ("layout/activity_apply_refund_layout_0".equals(tag)) {
            return new ActivityApplyRefundLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_refund_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYREFUNDINGLAYOUT: {
          if ("layout/activity_apply_refunding_layout_0".equals(tag)) {
            return new ActivityApplyRefundingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_refunding_layout is invalid. Received: " + tag);
        }
        // Worked trace: resource id `R.layout.activity_cashier` → code 5 → this case. The tag must
        // be exactly `"layout/activity_cashier_0"`; a tag with any other suffix throws.
        case  LAYOUT_ACTIVITYCASHIER: {
          if ("layout/activity_cashier_0".equals(tag)) {
            return new ActivityCashierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cashier is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENT: {
          if ("layout/activity_comment_0".equals(tag)) {
            return new ActivityCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENTMINE: {
          if ("layout/activity_comment_mine_0".equals(tag)) {
            return new ActivityCommentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMORDER: {
          if ("layout/activity_confirm_order_0".equals(tag)) {
            return new ActivityConfirmOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGELAYOUT: {
          if ("layout/activity_exchange_layout_0".equals(tag)) {
            return new ActivityExchangeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRAGMENTCONTAINER: {
          if ("layout/activity_fragment_container_0".equals(tag)) {
            return new ActivityFragmentContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fragment_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFLATELOGLAYOUT: {
          if ("layout/activity_inflate_log_layout_0".equals(tag)) {
            return new ActivityInflateLogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inflate_log_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEGRALLAYOUT: {
          if ("layout/activity_integral_layout_0".equals(tag)) {
            return new ActivityIntegralLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEGRALMALL: {
          if ("layout/activity_integral_mall_0".equals(tag)) {
            return new ActivityIntegralMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEGRALPRODUCTDETAIL: {
          if ("layout/activity_integral_product_detail_0".equals(tag)) {
            return new ActivityIntegralProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIMITEDTIMEPRODUCT: {
          if ("layout/activity_limited_time_product_0".equals(tag)) {
            return new ActivityLimitedTimeProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_limited_time_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDERLAYOUT: {
          if ("layout/activity_my_order_layout_0".equals(tag)) {
            return new ActivityMyOrderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILLAYOUT: {
          if ("layout/activity_order_detail_layout_0".equals(tag)) {
            return new ActivityOrderDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERREFUNDSALESAFTERLAYOUT: {
          if ("layout/activity_order_refund_sales_after_layout_0".equals(tag)) {
            return new ActivityOrderRefundSalesAfterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_refund_sales_after_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYRESULT: {
          if ("layout/activity_pay_result_0".equals(tag)) {
            return new ActivityPayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
          if ("layout/activity_product_detail_0".equals(tag)) {
            return new ActivityProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFUNDAFTERSALESLAYOUT: {
          if ("layout/activity_refund_aftersales_layout_0".equals(tag)) {
            return new ActivityRefundAftersalesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund_aftersales_layout is invalid. Received: " + tag);
        }
        // Worked trace: `R.layout.activity_shop_car` → 22 → this case, which requires
        // `"layout/activity_shop_car_0"` before it creates the cart binding.
        case  LAYOUT_ACTIVITYSHOPCAR: {
          if ("layout/activity_shop_car_0".equals(tag)) {
            return new ActivityShopCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLEORDERCOMMENT: {
          if ("layout/activity_single_order_comment_0".equals(tag)) {
            return new ActivitySingleOrderCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_order_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRADINGRESULTLAYOUT: {
          if ("layout/activity_trading_result_layout_0".equals(tag)) {
            return new ActivityTradingResultLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trading_result_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYUANBAODETAIL: {
          if ("layout/activity_yuan_bao_detail_0".equals(tag)) {
            return new ActivityYuanBaoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yuan_bao_detail is invalid. Received: " + tag);
        }
        // The dialog cases behave the same as the activity cases. The view passed in must be the
        // dialog layout's tagged root.
        case  LAYOUT_DIALOGFASTENTRY: {
          if ("layout/dialog_fast_entry_0".equals(tag)) {
            return new DialogFastEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fast_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTNUM: {
          if ("layout/dialog_input_num_0".equals(tag)) {
            return new DialogInputNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_num is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRODUCTINTRODUCE: {
          if ("layout/dialog_product_introduce_0".equals(tag)) {
            return new DialogProductIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_product_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREMARK: {
          if ("layout/dialog_remark_0".equals(tag)) {
            return new DialogRemarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_remark is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAVEPOSTER: {
          if ("layout/dialog_save_poster_0".equals(tag)) {
            return new DialogSavePosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_save_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTCOUPON: {
          if ("layout/dialog_select_coupon_0".equals(tag)) {
            return new DialogSelectCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTSKU: {
          if ("layout/dialog_select_sku_0".equals(tag)) {
            return new DialogSelectSkuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_sku is invalid. Received: " + tag);
        }
        // The fragment cases start here. Each relies on the fragment's inflated root carrying its
        // layout tag.
        case  LAYOUT_FRAGMENTAPPLYREFUNDINGLAYOUT: {
          if ("layout/fragment_apply_refunding_layout_0".equals(tag)) {
            return new FragmentApplyRefundingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apply_refunding_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMENTLIST: {
          if ("layout/fragment_comment_list_0".equals(tag)) {
            return new FragmentCommentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGE: {
          if ("layout/fragment_image_0".equals(tag)) {
            return new FragmentImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTEGRALLAYOUT: {
          if ("layout/fragment_integral_layout_0".equals(tag)) {
            return new FragmentIntegralLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_integral_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTEGRALPRODUCTLIST: {
          if ("layout/fragment_integral_product_list_0".equals(tag)) {
            return new FragmentIntegralProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_integral_product_list is invalid. Received: " + tag);
        }
//        case  LAYOUT_FRAGMENTORDERALLLAYOUT: {
//          if ("layout/fragment_order_all_layout_0".equals(tag)) {
//            return new FragmentOrderAllLayoutBindingImpl(component, view);
//          }
//          throw new IllegalArgumentException("The tag for fragment_order_all_layout is invalid. Received: " + tag);
//        }
        case  LAYOUT_FRAGMENTORDERLIST: {
          if ("layout/fragment_order_list_0".equals(tag)) {
            return new FragmentOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTLIST: {
          if ("layout/fragment_product_list_0".equals(tag)) {
            return new FragmentProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTVIDEO: {
          if ("layout/fragment_product_video_0".equals(tag)) {
            return new FragmentProductVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOP: {
          if ("layout/fragment_shop_0".equals(tag)) {
            return new FragmentShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
        }
        // The item-layout cases start here. They are reached once per bound row, so a wrong tag on
        // an item layout throws as soon as the first row is bound.
        case  LAYOUT_ITEMINTEGRALPRODUCTLIST: {
          if ("layout/item_integral_product_list_0".equals(tag)) {
            return new ItemIntegralProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_integral_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWPRODUCT: {
          if ("layout/item_new_product_0".equals(tag)) {
            return new ItemNewProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTLIST: {
          if ("layout/item_product_list_0".equals(tag)) {
            return new ItemProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTSKUPARENT: {
          if ("layout/item_product_sku_parent_0".equals(tag)) {
            return new ItemProductSkuParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_sku_parent is invalid. Received: " + tag);
        }
//        case  LAYOUT_ITEMSHOPCAR: {
//          if ("layout/item_shop_car_0".equals(tag)) {
//            return new ItemShopCarBindingImpl(component, view);
//          }
//          throw new IllegalArgumentException("The tag for item_shop_car is invalid. Received: " + tag);
//        }
        case  LAYOUT_LAYOUTCOMMENTMEDIA: {
          if ("layout/layout_comment_media_0".equals(tag)) {
            return new LayoutCommentMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_comment_media is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONFIRMORDERADDRESS: {
          if ("layout/layout_confirm_order_address_0".equals(tag)) {
            return new LayoutConfirmOrderAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_confirm_order_address is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONFIRMORDERBALANCEINFO: {
          if ("layout/layout_confirm_order_balance_info_0".equals(tag)) {
            return new LayoutConfirmOrderBalanceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_confirm_order_balance_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONFIRMORDERFRONTMONEYINFO: {
          if ("layout/layout_confirm_order_frontmoney_info_0".equals(tag)) {
            return new LayoutConfirmOrderFrontmoneyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_confirm_order_frontmoney_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONFIRMORDERINTEGRALINFO: {
          if ("layout/layout_confirm_order_integral_info_0".equals(tag)) {
            return new LayoutConfirmOrderIntegralInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_confirm_order_integral_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONFIRMORDERNORMALINFO: {
          if ("layout/layout_confirm_order_normal_info_0".equals(tag)) {
            return new LayoutConfirmOrderNormalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_confirm_order_normal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONFIRMORDERPRODUCT: {
          if ("layout/layout_confirm_order_product_0".equals(tag)) {
            return new LayoutConfirmOrderProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_confirm_order_product is invalid. Received: " + tag);
        }
        // Unlike every other case, the reward binding's constructor takes an array of views. The
        // single root is therefore wrapped in a one-element array, so that this overload and the
        // array overload build the object the same way.
        case  LAYOUT_LAYOUTCONFIRMORDERREWARD: {
          if ("layout/layout_confirm_order_reward_0".equals(tag)) {
            // The array built here has length 1 and holds the view whose tag was just checked.
            return new LayoutConfirmOrderRewardBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_confirm_order_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIMITEDTIME: {
          if ("layout/layout_limited_time_0".equals(tag)) {
            return new LayoutLimitedTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_limited_time is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNEWPRODUCT: {
          if ("layout/layout_new_product_0".equals(tag)) {
            return new LayoutNewProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_new_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERDETAILVIEW: {
          if ("layout/layout_order_detail_view_0".equals(tag)) {
            return new LayoutOrderDetailViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_detail_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERINNERVIEW: {
          if ("layout/layout_order_inner_view_0".equals(tag)) {
            return new LayoutOrderInnerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_inner_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERLOCATIONVIEW: {
          if ("layout/layout_order_location_view_0".equals(tag)) {
            return new LayoutOrderLocationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_location_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERPRODUCT: {
          if ("layout/layout_order_product_0".equals(tag)) {
            return new LayoutOrderProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERREFUNDINFORMATIONVIEW: {
          if ("layout/layout_order_refund_information_view_0".equals(tag)) {
            return new LayoutOrderRefundInformationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_refund_information_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERREFUNDINGVIEW: {
          if ("layout/layout_order_refunding_view_0".equals(tag)) {
            return new LayoutOrderRefundingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_refunding_view is invalid. Received: " + tag);
        }
//        case  LAYOUT_LAYOUTORDERSIGNINVIEW: {
//          if ("layout/layout_order_signin_view_0".equals(tag)) {
//            return new LayoutOrderSigninViewBindingImpl(component, view);
//          }
//          throw new IllegalArgumentException("The tag for layout_order_signin_view is invalid. Received: " + tag);
//        }
        case  LAYOUT_LAYOUTORDERSIMPLELOGVIEW: {
          if ("layout/layout_order_simple_log_view_0".equals(tag)) {
            return new LayoutOrderSimpleLogViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_simple_log_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRODUCTNOPRICE: {
          if ("layout/layout_product_no_price_0".equals(tag)) {
            return new LayoutProductNoPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_no_price is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRODUCTREFUND: {
          if ("layout/layout_product_refund_0".equals(tag)) {
            return new LayoutProductRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_refund is invalid. Received: " + tag);
        }
//        case  LAYOUT_LAYOUTSEARCHBOX: {
//          if ("layout/layout_search_box_0".equals(tag)) {
//            return new LayoutSearchBoxBindingImpl(component, view);
//          }
//          throw new IllegalArgumentException("The tag for layout_search_box is invalid. Received: " + tag);
//        }
      }
    }
    // Reached when the layout id is not registered here. Returning null, instead of throwing, lets
    // a caller that chains several mappers try the next one for a layout owned by another module.
    return null;
  }

  /**
   * Binding for a layout that has several root views, given as an array. Null or empty input
   * returns null before any lookup. The tag is read from the first view only, and among registered
   * codes only the reward layout has a case here. Any other registered layout falls out of the
   * switch and returns null, so those layouts must be bound through the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking before the lookup keeps `views[0]` from throwing an index or null-pointer exception
    // on empty or null input. An array that holds a null first element is not covered and fails at
    // `getTag`.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so an unregistered id also reads back as 0
    // and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are passed to the
      // constructor without any tag check here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same rule as the single-view path: a known layout with an untagged first root is treated
        // as an error, not as "not ours".
        throw new RuntimeException("view must have a tag");
      }
      // Only code 55 is listed. For example, code 5 (cashier) matches no case, leaves the switch,
      // and reaches the final `return null`.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTCONFIRMORDERREWARD: {
          if ("layout/layout_confirm_order_reward_0".equals(tag)) {
            // The whole array is handed over, so the binding receives every root view and not only
            // the tagged first one.
            return new LayoutConfirmOrderRewardBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_confirm_order_reward is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unregistered layouts and for registered layouts that have no case in this
    // overload.
    return null;
  }

  /**
   * Reverse lookup from a layout tag string to its resource id. A null tag and an unknown tag both
   * give 0, which `SparseIntArray` readers in this class also use as "none". Touching
   * `InnerLayoutIdLookup` here is what first initialises its map, so the map is built only once a
   * tag needs resolving.
   */
  @Override
  public int getLayoutId(String tag) {
    // `HashMap` would accept a null key and simply return null for it. The explicit check makes
    // the null case return 0 without touching the nested class.
    if (tag == null) {
      return 0;
    }
    // The value is boxed, so a missing key comes back as null rather than 0. Example:
    // `"layout/activity_cashier_0"` gives `R.layout.activity_cashier`, while
    // `"layout/activity_cashier_1"` gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null `Integer` would throw `NullPointerException`, so null is turned into 0
    // before the return.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a local binding-variable id into its name. Only id 0 is registered, as `"_all"`; every
   * other id returns null, because `SparseArray.get` without a default returns null for absent
   * keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initialises `InnerBrLookup` and its one-entry array; later calls reuse
    // it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the binding mappers of the modules and libraries this module depends on, one new
   * instance each, 11 in total. A caller that chains mappers can then ask them about layouts this
   * class returns null for. Each call builds a fresh list and fresh mapper objects. The order of
   * the list is the order in which they are added below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The starting capacity 11 equals the number of `add` calls below, so the list does not grow
    // while it is being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    // The data binding library's own base-adapter mapper is listed first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.kk.taurus.playerbase.DataBinderMapperImpl());
    // From here on, the mappers of the app's other internal modules are added, each under its own
    // package name.
    result.add(new com.sx.baseui.DataBinderMapperImpl());
    result.add(new com.sx.bridge.DataBinderMapperImpl());
    result.add(new com.sx.core.DataBinderMapperImpl());
    result.add(new com.sx.mutimedia.DataBinderMapperImpl());
    result.add(new com.sx.network.DataBinderMapperImpl());
    result.add(new com.sx.pay.DataBinderMapperImpl());
    result.add(new com.sx.social.DataBinderMapperImpl());
    result.add(new com.sx.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables in a nested class. Java initialises a nested
   * class only when it is first used, so the table is filled the first time `convertBrIdToString`
   * runs and never before.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, so only 0 maps to a name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-layout table. Like `InnerBrLookup`, it is initialised only when `getLayoutId`
   * first reads it, which keeps the string map from being built in apps that never resolve a tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same `"layout/<name>_0"` strings that the switch cases in `getDataBinder`
     * compare against. Values are `R.layout` ids. The constructor argument is only a starting
     * capacity; the map resizes as needed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(68);

    static {
      // Each entry must use exactly the tag text checked in the matching switch case. Otherwise
      // `getLayoutId` and `getDataBinder` would disagree about which tag belongs to which layout.
      sKeys.put("layout/activity_accept_prize_0", R.layout.activity_accept_prize);
      sKeys.put("layout/activity_apply_refund_detail_layout_0", R.layout.activity_apply_refund_detail_layout);
      sKeys.put("layout/activity_apply_refund_layout_0", R.layout.activity_apply_refund_layout);
      sKeys.put("layout/activity_apply_refunding_layout_0", R.layout.activity_apply_refunding_layout);
      sKeys.put("layout/activity_cashier_0", R.layout.activity_cashier);
      sKeys.put("layout/activity_comment_0", R.layout.activity_comment);
      sKeys.put("layout/activity_comment_mine_0", R.layout.activity_comment_mine);
      sKeys.put("layout/activity_confirm_order_0", R.layout.activity_confirm_order);
      sKeys.put("layout/activity_exchange_layout_0", R.layout.activity_exchange_layout);
      sKeys.put("layout/activity_fragment_container_0", R.layout.activity_fragment_container);
      sKeys.put("layout/activity_inflate_log_layout_0", R.layout.activity_inflate_log_layout);
      sKeys.put("layout/activity_integral_layout_0", R.layout.activity_integral_layout);
      sKeys.put("layout/activity_integral_mall_0", R.layout.activity_integral_mall);
      sKeys.put("layout/activity_integral_product_detail_0", R.layout.activity_integral_product_detail);
      sKeys.put("layout/activity_limited_time_product_0", R.layout.activity_limited_time_product);
      sKeys.put("layout/activity_my_order_layout_0", R.layout.activity_my_order_layout);
      sKeys.put("layout/activity_order_detail_layout_0", R.layout.activity_order_detail_layout);
      sKeys.put("layout/activity_order_refund_sales_after_layout_0", R.layout.activity_order_refund_sales_after_layout);
      sKeys.put("layout/activity_pay_result_0", R.layout.activity_pay_result);
      sKeys.put("layout/activity_product_detail_0", R.layout.activity_product_detail);
      sKeys.put("layout/activity_refund_aftersales_layout_0", R.layout.activity_refund_aftersales_layout);
      sKeys.put("layout/activity_shop_car_0", R.layout.activity_shop_car);
      sKeys.put("layout/activity_single_order_comment_0", R.layout.activity_single_order_comment);
      sKeys.put("layout/activity_trading_result_layout_0", R.layout.activity_trading_result_layout);
      sKeys.put("layout/activity_yuan_bao_detail_0", R.layout.activity_yuan_bao_detail);
      // Dialog tags resolve the same way as activity tags. For example, `"layout/dialog_remark_0"`
      // returns `R.layout.dialog_remark`.
      sKeys.put("layout/dialog_fast_entry_0", R.layout.dialog_fast_entry);
      sKeys.put("layout/dialog_input_num_0", R.layout.dialog_input_num);
      sKeys.put("layout/dialog_product_introduce_0", R.layout.dialog_product_introduce);
      sKeys.put("layout/dialog_remark_0", R.layout.dialog_remark);
      sKeys.put("layout/dialog_save_poster_0", R.layout.dialog_save_poster);
      sKeys.put("layout/dialog_select_coupon_0", R.layout.dialog_select_coupon);
      sKeys.put("layout/dialog_select_sku_0", R.layout.dialog_select_sku);
      sKeys.put("layout/fragment_apply_refunding_layout_0", R.layout.fragment_apply_refunding_layout);
      sKeys.put("layout/fragment_comment_list_0", R.layout.fragment_comment_list);
      sKeys.put("layout/fragment_image_0", R.layout.fragment_image);
      sKeys.put("layout/fragment_integral_layout_0", R.layout.fragment_integral_layout);
      sKeys.put("layout/fragment_integral_product_list_0", R.layout.fragment_integral_product_list);
//      sKeys.put("layout/fragment_order_all_layout_0", R.layout.fragment_order_all_layout);
      sKeys.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
      sKeys.put("layout/fragment_product_list_0", R.layout.fragment_product_list);
      sKeys.put("layout/fragment_product_video_0", R.layout.fragment_product_video);
      sKeys.put("layout/fragment_shop_0", R.layout.fragment_shop);
      sKeys.put("layout/item_integral_product_list_0", R.layout.item_integral_product_list);
      sKeys.put("layout/item_new_product_0", R.layout.item_new_product);
      sKeys.put("layout/item_product_list_0", R.layout.item_product_list);
      sKeys.put("layout/item_product_sku_parent_0", R.layout.item_product_sku_parent);
//      sKeys.put("layout/item_shop_car_0", R.layout.item_shop_car);
      sKeys.put("layout/layout_comment_media_0", R.layout.layout_comment_media);
      sKeys.put("layout/layout_confirm_order_address_0", R.layout.layout_confirm_order_address);
      sKeys.put("layout/layout_confirm_order_balance_info_0", R.layout.layout_confirm_order_balance_info);
      sKeys.put("layout/layout_confirm_order_frontmoney_info_0", R.layout.layout_confirm_order_frontmoney_info);
      sKeys.put("layout/layout_confirm_order_integral_info_0", R.layout.layout_confirm_order_integral_info);
      sKeys.put("layout/layout_confirm_order_normal_info_0", R.layout.layout_confirm_order_normal_info);
      sKeys.put("layout/layout_confirm_order_product_0", R.layout.layout_confirm_order_product);
      // The reward layout's tag is registered here like every other tag. Its array-based binding
      // does not change how the tag resolves.
      sKeys.put("layout/layout_confirm_order_reward_0", R.layout.layout_confirm_order_reward);
      sKeys.put("layout/layout_limited_time_0", R.layout.layout_limited_time);
      sKeys.put("layout/layout_new_product_0", R.layout.layout_new_product);
      sKeys.put("layout/layout_order_detail_view_0", R.layout.layout_order_detail_view);
      sKeys.put("layout/layout_order_inner_view_0", R.layout.layout_order_inner_view);
      sKeys.put("layout/layout_order_location_view_0", R.layout.layout_order_location_view);
      sKeys.put("layout/layout_order_product_0", R.layout.layout_order_product);
      sKeys.put("layout/layout_order_refund_information_view_0", R.layout.layout_order_refund_information_view);
      sKeys.put("layout/layout_order_refunding_view_0", R.layout.layout_order_refunding_view);
//      sKeys.put("layout/layout_order_signin_view_0", R.layout.layout_order_signin_view);
      sKeys.put("layout/layout_order_simple_log_view_0", R.layout.layout_order_simple_log_view);
      sKeys.put("layout/layout_product_no_price_0", R.layout.layout_product_no_price);
      // Last entry; the reverse table holds the same layouts as `INTERNAL_LAYOUT_ID_LOOKUP`, keyed
      // by tag rather than by resource id.
      sKeys.put("layout/layout_product_refund_0", R.layout.layout_product_refund);
//      sKeys.put("layout/layout_search_box_0", R.layout.layout_search_box);
    }
  }
}
