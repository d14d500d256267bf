/*
 * Holds a FrameLayout, two ImageViews and an included white title bar binding as public final
 * fields, assigned once by the protected constructor. titleBar is a nested binding, so the views
 * inside the title bar are reached through it.
 */
package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySosBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final IncludeTitleBarWhiteBinding titleBar;

  protected ActivitySosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView firstImage, ImageView secondImage,
      IncludeTitleBarWhiteBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleBar = titleBar;
  }
}
