package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

/**
 * Views of the safety-tips tab under the names TipsFragment reads: h, m and q the three tabs, v, w
 * and x their pages, i to l and r to u the tip rows with titles y to F, n to p the sound rows
 * with play icons d to f, b the feed ad frame and G the status bar spacer.
 */
public abstract class FragmentTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView a;

  @NonNull
  public final FrameLayout b;

  @NonNull
  public final ShapeLinearLayout c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final ImageView e;

  @NonNull
  public final ImageView f;

  @NonNull
  public final TextView g;

  @NonNull
  public final ShapeTextView h;

  @NonNull
  public final ShapeLinearLayout i;

  @NonNull
  public final ShapeLinearLayout j;

  @NonNull
  public final ShapeLinearLayout k;

  @NonNull
  public final ShapeLinearLayout l;

  @NonNull
  public final ShapeTextView m;

  @NonNull
  public final ShapeLinearLayout n;

  @NonNull
  public final ShapeLinearLayout o;

  @NonNull
  public final ShapeLinearLayout p;

  @NonNull
  public final ShapeTextView q;

  @NonNull
  public final ShapeLinearLayout r;

  @NonNull
  public final ShapeLinearLayout s;

  @NonNull
  public final ShapeLinearLayout t;

  @NonNull
  public final ShapeLinearLayout u;

  @NonNull
  public final LinearLayout v;

  @NonNull
  public final LinearLayout w;

  @NonNull
  public final LinearLayout x;

  @NonNull
  public final TextView y;

  @NonNull
  public final TextView z;

  @NonNull
  public final TextView A;

  @NonNull
  public final TextView B;

  @NonNull
  public final TextView C;

  @NonNull
  public final TextView D;

  @NonNull
  public final TextView E;

  @NonNull
  public final TextView F;

  @NonNull
  public final View G;

  protected FragmentTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView a, FrameLayout b, ShapeLinearLayout c, ImageView d, ImageView e, ImageView f,
      TextView g, ShapeTextView h, ShapeLinearLayout i, ShapeLinearLayout j, ShapeLinearLayout k,
      ShapeLinearLayout l, ShapeTextView m, ShapeLinearLayout n, ShapeLinearLayout o,
      ShapeLinearLayout p, ShapeTextView q, ShapeLinearLayout r, ShapeLinearLayout s,
      ShapeLinearLayout t, ShapeLinearLayout u, LinearLayout v, LinearLayout w, LinearLayout x,
      TextView y, TextView z, TextView A, TextView B, TextView C, TextView D, TextView E,
      TextView F, View G) {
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
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
    this.t = t;
    this.u = u;
    this.v = v;
    this.w = w;
    this.x = x;
    this.y = y;
    this.z = z;
    this.A = A;
    this.B = B;
    this.C = C;
    this.D = D;
    this.E = E;
    this.F = F;
    this.G = G;
  }
}
