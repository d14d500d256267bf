package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

/**
 * Views of the tips detail screen under the names TipsActivity reads: a the feed ad frame, b to e
 * the filled texts, f the white title bar, g to n the eight sections, o a status bar spacer.
 */
public abstract class ActivityTipsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout a;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final IncludeTitleBarWhiteBinding f;

  @NonNull
  public final LinearLayout g;

  @NonNull
  public final ShapeLinearLayout h;

  @NonNull
  public final ShapeLinearLayout i;

  @NonNull
  public final ShapeLinearLayout j;

  @NonNull
  public final ShapeLinearLayout k;

  @NonNull
  public final ShapeLinearLayout l;

  @NonNull
  public final ShapeLinearLayout m;

  @NonNull
  public final ShapeLinearLayout n;

  @NonNull
  public final View o;

  protected ActivityTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout a, TextView b, TextView c, TextView d, TextView e, IncludeTitleBarWhiteBinding f,
      LinearLayout g, ShapeLinearLayout h, ShapeLinearLayout i, ShapeLinearLayout j,
      ShapeLinearLayout k, ShapeLinearLayout l, ShapeLinearLayout m, ShapeLinearLayout n, View o) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
  }
}
