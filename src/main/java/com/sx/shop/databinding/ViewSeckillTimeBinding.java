/*
 * View binding for the seckill time block, whose views are added straight into a caller's parent.
 * inflate puts the layout's views into parent and then binds against that parent, so rootView is
 * the parent itself. bind looks up all nine required views in a fixed order and either builds the
 * binding or throws, naming the first id it could not find.
 */
package com.sx.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.sx.shop.R;

public final class ViewSeckillTimeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView dayUnit;

  @NonNull
  public final Group timeGroup;

  @NonNull
  public final TextView seckillPrice;

  @NonNull
  public final Group seckillPriceGroup;

  @NonNull
  public final Space space;

  private ViewSeckillTimeBinding(@NonNull View rootView, @NonNull TextView title, @NonNull TextView hourText, @NonNull TextView minuteText, @NonNull TextView secondText, @NonNull TextView dayUnit, @NonNull Group timeGroup, @NonNull TextView seckillPrice, @NonNull Group seckillPriceGroup, @NonNull Space space) {
    this.rootView = rootView;
    this.title = title;
    this.hourText = hourText;
    this.minuteText = minuteText;
    this.secondText = secondText;
    this.dayUnit = dayUnit;
    this.timeGroup = timeGroup;
    this.seckillPrice = seckillPrice;
    this.seckillPriceGroup = seckillPriceGroup;
    this.space = space;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeckillTimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout can only be inflated into a real parent, so a null one is rejected even though
    // the parameter is declared non-null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent; its return value is ignored because
    // binding starts from parent.
    inflater.inflate(R.layout.view_seckill_time, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSeckillTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // missing, so the error reports the first absent view; for example, a layout without day_unit
    // throws after the title and the three time texts were found.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.hour_text;
      TextView hourText = ViewBindings.findChildViewById(rootView, id);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.minute_text;
      TextView minuteText = ViewBindings.findChildViewById(rootView, id);
      if (minuteText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.day_unit;
      TextView dayUnit = ViewBindings.findChildViewById(rootView, id);
      if (dayUnit == null) {
        break missingId;
      }

      id = R.id.time_group;
      Group timeGroup = ViewBindings.findChildViewById(rootView, id);
      if (timeGroup == null) {
        break missingId;
      }

      id = R.id.seckill_price;
      TextView seckillPrice = ViewBindings.findChildViewById(rootView, id);
      if (seckillPrice == null) {
        break missingId;
      }

      id = R.id.seckill_price_group;
      Group seckillPriceGroup = ViewBindings.findChildViewById(rootView, id);
      if (seckillPriceGroup == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      return new ViewSeckillTimeBinding((View) rootView, title, hourText, minuteText, secondText, dayUnit, timeGroup, seckillPrice, seckillPriceGroup, space);
    }
    // getResourceName turns the id into its package:type/entry name for the message, and throws
    // instead if the id is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
