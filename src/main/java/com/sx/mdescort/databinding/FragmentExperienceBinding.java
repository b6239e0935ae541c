/*
 * Holds one RecyclerView, experienceList, as a final field that the concrete binding sets through
 * the constructor after mapping the root.
 */
package com.sx.mdescort.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding of the escort history page: its list.
 */
public abstract class FragmentExperienceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView experienceList;

  /**
   * The list comes from slot 1 of the concrete binding's mapped array.
   */
  protected FragmentExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView experienceList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.experienceList = experienceList;
  }
}
