/*
 * Holds final references to sixteen views, each set once by the constructor from a subclass's
 * mapped view array. Seven of them are ShapeTextView rows. The rest are image views, two
 * FrameLayouts, two LinearLayouts, two TextViews and one plain View. The class adds no behaviour
 * to ViewDataBinding.
 */
package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final FrameLayout actionCard;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageFilterView headerView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout layoutUser;

  @NonNull
  public final TextView tvRecordNumber;

  /**
   * The seven ShapeTextView fields are declared in alphabetical order, not layout order, and the
   * subclass supplies each one from its own slot.
   */
  @NonNull
  public final ShapeTextView itemAbout;

  @NonNull
  public final ShapeTextView itemCommonAction;

  @NonNull
  public final ShapeTextView itemFeedback;

  @NonNull
  public final ShapeTextView itemPersonalInfo;

  @NonNull
  public final ShapeTextView itemPrivacy;

  @NonNull
  public final ShapeTextView itemSdk;

  @NonNull
  public final ShapeTextView itemService;

  @NonNull
  public final TextView nickName;

  /**
   * Typed as a plain View, so whatever view carries the mapped id can fill it.
   */
  @NonNull
  public final View topBarView;

  /**
   * Seven consecutive ShapeTextView parameters, plus pairs of FrameLayouts and LinearLayouts,
   * share types. A reordered call still compiles but binds the wrong views, so the subclass must
   * pass its slots in exactly this order.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, FrameLayout actionCard, FrameLayout adContainer,
      ImageFilterView headerView,
      LinearLayout actionLayout, LinearLayout layoutUser, TextView tvRecordNumber,
      ShapeTextView itemAbout, ShapeTextView itemCommonAction, ShapeTextView itemFeedback,
      ShapeTextView itemPersonalInfo, ShapeTextView itemPrivacy, ShapeTextView itemSdk,
      ShapeTextView itemService, TextView nickName, View topBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.actionCard = actionCard;
    this.adContainer = adContainer;
    this.headerView = headerView;
    this.actionLayout = actionLayout;
    this.layoutUser = layoutUser;
    this.tvRecordNumber = tvRecordNumber;
    this.itemAbout = itemAbout;
    this.itemCommonAction = itemCommonAction;
    this.itemFeedback = itemFeedback;
    this.itemPersonalInfo = itemPersonalInfo;
    this.itemPrivacy = itemPrivacy;
    this.itemSdk = itemSdk;
    this.itemService = itemService;
    this.nickName = nickName;
    this.topBarView = topBarView;
  }
}
