/*
 * Holds the views of the tools layout as public final @NonNull fields that are fixed at
 * construction. The constructor passes the root and field count to ViewDataBinding and stores each
 * view.
 */
package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

/**
 * Views of the tools tab that ToolsFragment reads: ad the ad mark, flAd the feed ad frame, llf1 to
 * llf6 the six tool entries and vStatusBar the status bar spacer.
 */
public abstract class FragmentToolsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ad;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final LinearLayout llTools;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llf1;

  @NonNull
  public final LinearLayout llf2;

  @NonNull
  public final LinearLayout llf3;

  @NonNull
  public final ShapeLinearLayout llf4;

  @NonNull
  public final ShapeLinearLayout llf5;

  @NonNull
  public final ShapeLinearLayout llf6;

  @NonNull
  public final View vStatusBar;

  /**
   * The parameters follow the alphabetical order of the names. llf1 to llf3 are LinearLayout while
   * llf4 to llf6 are ShapeLinearLayout, so passing views across that split fails to compile, but
   * swapping two within a group does not.
   */
  protected FragmentToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ad, ImageView bg, FrameLayout flAd, LinearLayout llTools, LinearLayout llTop,
      LinearLayout llf1, LinearLayout llf2, LinearLayout llf3, ShapeLinearLayout llf4,
      ShapeLinearLayout llf5, ShapeLinearLayout llf6, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ad = ad;
    this.bg = bg;
    this.flAd = flAd;
    this.llTools = llTools;
    this.llTop = llTop;
    this.llf1 = llf1;
    this.llf2 = llf2;
    this.llf3 = llf3;
    this.llf4 = llf4;
    this.llf5 = llf5;
    this.llf6 = llf6;
    this.vStatusBar = vStatusBar;
  }
}
