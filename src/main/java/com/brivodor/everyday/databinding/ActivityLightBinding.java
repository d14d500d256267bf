/*
 * Holds the views of a light screen as final fields set once by the constructor: an ad container
 * frame, three image views and an included white title bar binding.
 */
package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the flashlight screen: the white title bar, three images and the feed ad frame.
 */
public abstract class ActivityLightBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final IncludeTitleBarWhiteBinding titleBar;

  /**
   * Each argument is stored unchanged in its final field; the field count goes to the base class.
   */
  protected ActivityLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAd, ImageView iv, ImageView iv1, ImageView iv2,
      IncludeTitleBarWhiteBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.iv = iv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.titleBar = titleBar;
  }
}
