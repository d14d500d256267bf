package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the compass page: the root, the dial that turns, the direction text and the status bar
 * spacer that CompassFragment sizes.
 */
public abstract class FragmentCompassBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView ivCompass;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final View statusBarView;

  /**
   * The generated Impl calls this with views taken from the mapped bindings array. Each argument
   * must be non-null to honour the field annotations.
   */
  protected FragmentCompassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, ImageView ivCompass, TextView tvDirection, View statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.ivCompass = ivCompass;
    this.tvDirection = tvDirection;
    this.statusBarView = statusBarView;
  }
}
