package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

/**
 * Views of the tools tab under the names ToolsFragment reads: a the ad mark, c the feed ad frame,
 * f to k the six tool entries and l the status bar spacer.
 */
public abstract class FragmentToolsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView a;

  @NonNull
  public final ImageView b;

  @NonNull
  public final FrameLayout c;

  @NonNull
  public final LinearLayout d;

  @NonNull
  public final LinearLayout e;

  @NonNull
  public final LinearLayout f;

  @NonNull
  public final LinearLayout g;

  @NonNull
  public final LinearLayout h;

  @NonNull
  public final ShapeLinearLayout i;

  @NonNull
  public final ShapeLinearLayout j;

  @NonNull
  public final ShapeLinearLayout k;

  @NonNull
  public final View l;

  protected FragmentToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView a, ImageView b, FrameLayout c, LinearLayout d, LinearLayout e, LinearLayout f,
      LinearLayout g, LinearLayout h, ShapeLinearLayout i, ShapeLinearLayout j, ShapeLinearLayout k,
      View l) {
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
  }
}
