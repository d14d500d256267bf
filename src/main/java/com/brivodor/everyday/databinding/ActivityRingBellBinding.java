/*
 * Holds a FrameLayout, two ImageViews and the binding of an included white title bar as public
 * final fields. The protected constructor passes the root and the local field count to
 * ViewDataBinding, then assigns each field once from its arguments. The subclass therefore decides
 * which mapped view becomes firstImage and which becomes secondImage.
 */
package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRingBellBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final IncludeTitleBarWhiteBinding titleBar;

  protected ActivityRingBellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView firstImage, ImageView secondImage,
      IncludeTitleBarWhiteBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleBar = titleBar;
  }
}
