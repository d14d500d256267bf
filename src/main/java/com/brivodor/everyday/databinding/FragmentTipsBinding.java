/*
 * Holds the views of the safety-tips layout as public final fields, so callers reach them without
 * lookups. The constructor passes the root and the field count to ViewDataBinding and stores each
 * given view in its field. No field changes after construction, and each is marked @NonNull, so
 * readers need no null checks.
 */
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
 * Views of the safety-tips tab that TipsFragment reads: tab1 to tab3 the three tabs, tabll1 to
 * tabll3 their pages, tab1f1 to tab1f4 and tab3f1 to tab3f4 the tip rows with titles title1 to
 * title8, tab2f1 to tab2f3 the sound rows with play icons p1 to p3, flAd the feed ad frame and
 * vStatusBar the status bar spacer.
 */
public abstract class FragmentTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ShapeLinearLayout llTab;

  @NonNull
  public final ImageView p1;

  @NonNull
  public final ImageView p2;

  @NonNull
  public final ImageView p3;

  @NonNull
  public final TextView t1;

  @NonNull
  public final ShapeTextView tab1;

  @NonNull
  public final ShapeLinearLayout tab1f1;

  @NonNull
  public final ShapeLinearLayout tab1f2;

  @NonNull
  public final ShapeLinearLayout tab1f3;

  @NonNull
  public final ShapeLinearLayout tab1f4;

  @NonNull
  public final ShapeTextView tab2;

  @NonNull
  public final ShapeLinearLayout tab2f1;

  @NonNull
  public final ShapeLinearLayout tab2f2;

  @NonNull
  public final ShapeLinearLayout tab2f3;

  @NonNull
  public final ShapeTextView tab3;

  @NonNull
  public final ShapeLinearLayout tab3f1;

  @NonNull
  public final ShapeLinearLayout tab3f2;

  @NonNull
  public final ShapeLinearLayout tab3f3;

  @NonNull
  public final ShapeLinearLayout tab3f4;

  @NonNull
  public final LinearLayout tabll1;

  @NonNull
  public final LinearLayout tabll2;

  @NonNull
  public final LinearLayout tabll3;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  @NonNull
  public final TextView title6;

  @NonNull
  public final TextView title7;

  @NonNull
  public final TextView title8;

  @NonNull
  public final View vStatusBar;

  /**
   * The parameters follow the alphabetical order of the field names, not their order on screen, so
   * a caller must pass each view in exactly this position. Two views of the same type, such as
   * title3 and title4 or tab1f2 and tab3f2, would still compile if swapped but would land in the
   * wrong fields.
   */
  protected FragmentTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, FrameLayout flAd, ShapeLinearLayout llTab, ImageView p1, ImageView p2,
      ImageView p3, TextView t1, ShapeTextView tab1, ShapeLinearLayout tab1f1,
      ShapeLinearLayout tab1f2, ShapeLinearLayout tab1f3, ShapeLinearLayout tab1f4,
      ShapeTextView tab2, ShapeLinearLayout tab2f1, ShapeLinearLayout tab2f2,
      ShapeLinearLayout tab2f3, ShapeTextView tab3, ShapeLinearLayout tab3f1,
      ShapeLinearLayout tab3f2, ShapeLinearLayout tab3f3, ShapeLinearLayout tab3f4,
      LinearLayout tabll1, LinearLayout tabll2, LinearLayout tabll3, TextView title1,
      TextView title2, TextView title3, TextView title4, TextView title5, TextView title6,
      TextView title7, TextView title8, View vStatusBar) {
    // _localFieldCount goes straight to ViewDataBinding, which uses it as the number of observable
    // fields it can track; the views stored below play no part in that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.flAd = flAd;
    this.llTab = llTab;
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
    this.t1 = t1;
    this.tab1 = tab1;
    this.tab1f1 = tab1f1;
    this.tab1f2 = tab1f2;
    this.tab1f3 = tab1f3;
    this.tab1f4 = tab1f4;
    this.tab2 = tab2;
    this.tab2f1 = tab2f1;
    this.tab2f2 = tab2f2;
    this.tab2f3 = tab2f3;
    this.tab3 = tab3;
    this.tab3f1 = tab3f1;
    this.tab3f2 = tab3f2;
    this.tab3f3 = tab3f3;
    this.tab3f4 = tab3f4;
    this.tabll1 = tabll1;
    this.tabll2 = tabll2;
    this.tabll3 = tabll3;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.title6 = title6;
    this.title7 = title7;
    this.title8 = title8;
    // These assignments run only after super() returns, so the base constructor cannot see any of
    // these fields; any work that needs the views belongs after construction.
    this.vStatusBar = vStatusBar;
  }
}
