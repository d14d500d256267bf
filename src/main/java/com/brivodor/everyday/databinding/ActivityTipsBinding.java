/*
 * Holds the views of a tips screen as final fields filled once in the constructor. These are an ad
 * frame, four text views, an included white title bar binding, eight section containers and a bare
 * view. The first section is a plain LinearLayout and the other seven are ShapeLinearLayout. No
 * logic runs here; a subclass locates the views and passes them in.
 */
package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

/**
 * Views of the tips detail screen that TipsActivity reads: flAd the feed ad frame, tips1 to tips8
 * the filled texts, titleBar the white title bar, type1 to type8 the eight sections, vStatusBar a
 * status bar spacer.
 */
public abstract class ActivityTipsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips2;

  @NonNull
  public final TextView tips5;

  @NonNull
  public final TextView tips8;

  @NonNull
  public final IncludeTitleBarWhiteBinding titleBar;

  /**
   * Only type1 is a plain LinearLayout, so code treating all eight sections alike must use their
   * common LinearLayout-compatible API.
   */
  @NonNull
  public final LinearLayout type1;

  @NonNull
  public final ShapeLinearLayout type2;

  @NonNull
  public final ShapeLinearLayout type3;

  @NonNull
  public final ShapeLinearLayout type4;

  @NonNull
  public final ShapeLinearLayout type5;

  @NonNull
  public final ShapeLinearLayout type6;

  @NonNull
  public final ShapeLinearLayout type7;

  @NonNull
  public final ShapeLinearLayout type8;

  @NonNull
  public final View vStatusBar;

  /**
   * Parameters follow the field order, so a subclass must pass the texts and the sections type1 to
   * type8 in exactly this sequence. Swapping two same-typed arguments, such as type2 and type3,
   * still compiles but wires the wrong views.
   */
  protected ActivityTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAd, TextView tips1, TextView tips2, TextView tips5, TextView tips8,
      IncludeTitleBarWhiteBinding titleBar, LinearLayout type1, ShapeLinearLayout type2,
      ShapeLinearLayout type3, ShapeLinearLayout type4, ShapeLinearLayout type5,
      ShapeLinearLayout type6, ShapeLinearLayout type7, ShapeLinearLayout type8, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.tips5 = tips5;
    this.tips8 = tips8;
    this.titleBar = titleBar;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
    this.type4 = type4;
    this.type5 = type5;
    this.type6 = type6;
    this.type7 = type7;
    this.type8 = type8;
    this.vStatusBar = vStatusBar;
  }
}
