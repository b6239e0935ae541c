/*
 * Holds a plain View, guideView, and a RecyclerView, materialList, as final fields that the
 * concrete binding fills through the constructor.
 */
package com.sx.mdescort.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding of the knapsack props page: the list and the guide anchor.
 */
public abstract class FragmentMaterialBinding extends ViewDataBinding {
  @NonNull
  public final View guideView;

  @NonNull
  public final RecyclerView materialList;

  /**
   * The order matches slots 1 and 2 of the concrete binding's array: guide_view, then
   * material_list.
   */
  protected FragmentMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View guideView,
      RecyclerView materialList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideView = guideView;
    this.materialList = materialList;
  }
}
