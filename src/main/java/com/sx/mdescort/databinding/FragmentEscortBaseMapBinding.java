/*
 * Declares the abstract data-binding base for the escort map fragment, holding the map image, the
 * overlay, three map layers and a NoScrollView.
 */
package com.sx.mdescort.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sx.baseui.widget.NoScrollView;
import com.sx.mdescort.widget.MapAnimalLayer;
import com.sx.mdescort.widget.MapEscortCartLayer;
import com.sx.mdescort.widget.MapMerchantLayer;

public abstract class FragmentEscortBaseMapBinding extends ViewDataBinding {
  @NonNull
  public final MapAnimalLayer animalLayer;

  @NonNull
  public final MapEscortCartLayer layerEscortCart;

  @NonNull
  public final MapMerchantLayer merchantLayer;

  @NonNull
  public final ImageView mapImage;

  @NonNull
  public final ImageView mapOverlay;

  @NonNull
  public final NoScrollView noScrollView;

  /**
   * Parameter order differs from field order. Subclasses pass mapImage, mapOverlay, animalLayer,
   * escortCartLayer, merchantLayer and noScrollView, and escortCartLayer lands in the field named
   * layerEscortCart. Swapping the two same-typed ImageView arguments would silently mix them up.
   */
  protected FragmentEscortBaseMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mapImage, ImageView mapOverlay,
      MapAnimalLayer animalLayer, MapEscortCartLayer escortCartLayer,
      MapMerchantLayer merchantLayer, NoScrollView noScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animalLayer = animalLayer;
    this.layerEscortCart = escortCartLayer;
    this.merchantLayer = merchantLayer;
    this.mapImage = mapImage;
    this.mapOverlay = mapOverlay;
    this.noScrollView = noScrollView;
  }
}
