/*
 * Holds the quake detail screen's views: the included title bar binding and seven text views for
 * time, place, magnitude, depth, longitude, latitude and distance. The protected constructor
 * stores each argument in the field of the same name and passes the local field count to the base
 * class.
 */
package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the quake detail screen: the title bar and one text view per field of the quake.
 */
public abstract class ActivityDetailBinding extends ViewDataBinding {

  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final TextView tvDepth;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLatitude;

  @NonNull
  public final TextView tvLongitude;

  @NonNull
  public final TextView tvMagnitude;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvTime;

  /**
   * The parameters are in name order, while the subclass reads them from slots in layout order, so
   * each call must pair every parameter with its slot.
   */
  protected ActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBarBinding titleBar, TextView tvDepth, TextView tvDistance, TextView tvLatitude,
      TextView tvLongitude, TextView tvMagnitude, TextView tvPlace, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvDepth = tvDepth;
    this.tvDistance = tvDistance;
    this.tvLatitude = tvLatitude;
    this.tvLongitude = tvLongitude;
    this.tvMagnitude = tvMagnitude;
    this.tvPlace = tvPlace;
    this.tvTime = tvTime;
  }
}
