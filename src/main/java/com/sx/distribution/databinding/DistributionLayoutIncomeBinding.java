/*
 * Builds a binding for an income layout by adding the layout's children straight into a
 * caller-supplied parent, then finding them under that parent. bind looks up twelve ids in a fixed
 * order: the two groups first, then each value view followed by its title view. It stops at the
 * first id that is absent and throws with that id's resource name, so a binding is created only
 * when every child is present. The parent itself becomes the root, and the two groups and five
 * value text views are exposed as public fields.
 */
package com.sx.distribution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sx.baseui.widget.SxTextView;
import com.sx.distribution.R;

public final class DistributionLayoutIncomeBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final Group incomeGroup;

  @NonNull
  public final Group priceGroup;

  @NonNull
  public final SxTextView commissionRate;

  @NonNull
  public final SxTextView estimateIncome;

  @NonNull
  public final SxTextView payPrice;

  @NonNull
  public final SxTextView settlementIncome;

  @NonNull
  public final SxTextView settlementPrice;

  /**
   * Arguments come in the order bind finds them, and bind passes only views it has already checked
   * for null.
   */
  private DistributionLayoutIncomeBinding(@NonNull View root, @NonNull Group incomeGroup,
      @NonNull Group priceGroup, @NonNull SxTextView commissionRate,
      @NonNull SxTextView commissionRateTitle, @NonNull SxTextView estimateIncome,
      @NonNull SxTextView estimateIncomeTitle, @NonNull SxTextView payPrice,
      @NonNull SxTextView payPriceTitle, @NonNull SxTextView settlementIncome,
      @NonNull SxTextView settlementIncomeTitle, @NonNull SxTextView settlementPrice,
      @NonNull SxTextView settlementPriceTitle) {
    this.root = root;
    this.incomeGroup = incomeGroup;
    this.priceGroup = priceGroup;
    this.commissionRate = commissionRate;
    this.estimateIncome = estimateIncome;
    this.payPrice = payPrice;
    this.settlementIncome = settlementIncome;
    this.settlementPrice = settlementPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent when the binding came from inflate, so callers must not add this view to
    // another container.
    return root;
  }

  /**
   * Lookups stop at the first gap. For example, if tv_commission_rate is absent, the two group
   * lookups pass, the block is left there, and the message names tv_commission_rate; later ids are
   * not checked.
   */
  @NonNull
  public static DistributionLayoutIncomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaving the block early keeps the id of the first missing one.
    int id;
    missingId: {
      id = R.id.group_settlement_income;
      Group incomeGroup = ViewBindings.findChildViewById(rootView, id);
      if (incomeGroup == null) {
        break missingId;
      }

      id = R.id.group_settlement_price;
      Group priceGroup = ViewBindings.findChildViewById(rootView, id);
      if (priceGroup == null) {
        break missingId;
      }

      id = R.id.tv_commission_rate;
      SxTextView commissionRate = ViewBindings.findChildViewById(rootView, id);
      if (commissionRate == null) {
        break missingId;
      }

      id = R.id.tv_commission_rate_title;
      SxTextView commissionRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (commissionRateTitle == null) {
        break missingId;
      }

      id = R.id.tv_estimate_income;
      SxTextView estimateIncome = ViewBindings.findChildViewById(rootView, id);
      if (estimateIncome == null) {
        break missingId;
      }

      id = R.id.tv_estimate_income_title;
      SxTextView estimateIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (estimateIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      SxTextView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_price_title;
      SxTextView payPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (payPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_settlement_income;
      SxTextView settlementIncome = ViewBindings.findChildViewById(rootView, id);
      if (settlementIncome == null) {
        break missingId;
      }

      id = R.id.tv_settlement_income_title;
      SxTextView settlementIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (settlementIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_settlement_price;
      SxTextView settlementPrice = ViewBindings.findChildViewById(rootView, id);
      if (settlementPrice == null) {
        break missingId;
      }

      id = R.id.tv_settlement_price_title;
      SxTextView settlementPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (settlementPriceTitle == null) {
        break missingId;
      }

      return new DistributionLayoutIncomeBinding(rootView, incomeGroup, priceGroup, commissionRate,
          commissionRateTitle, estimateIncome, estimateIncomeTitle, payPrice, payPriceTitle,
          settlementIncome, settlementIncomeTitle, settlementPrice, settlementPriceTitle);
    }
    // This line is reached only by a break, so id still holds the id that failed; getResourceName
    // gives the readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent is required because the layout has no root of its own here: its children are placed
   * directly into parent, and parent then serves as the binding's root.
   */
  @NonNull
  public static DistributionLayoutIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated children go into parent and this call's result is not kept, so bind must search
    // parent for them.
    inflater.inflate(R.layout.distribution_layout_income, parent);
    return bind(parent);
  }
}
