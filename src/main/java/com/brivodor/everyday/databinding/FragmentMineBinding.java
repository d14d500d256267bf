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

/**
 * Holds the mine layout's views. Every field is final and assigned exactly once in the
 * constructor.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final FrameLayout actionCard;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ImageFilterView avatar;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView fillingNumber;

  @NonNull
  public final ShapeTextView aboutButton;

  @NonNull
  public final ShapeTextView agreementButton;

  @NonNull
  public final ShapeTextView feedbackButton;

  @NonNull
  public final ShapeTextView personalInfoButton;

  @NonNull
  public final ShapeTextView policyButton;

  @NonNull
  public final ShapeTextView sdkListButton;

  @NonNull
  public final ShapeTextView serviceButton;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final View statusBar;

  /**
   * Seven ShapeTextView parameters sit side by side, so reordering them still compiles but
   * attaches each button field to another view. Keep this order in step with the subclass's super
   * call.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, FrameLayout actionCard, FrameLayout adFrame, ImageFilterView avatar,
      LinearLayout actionLayout, LinearLayout topLayout, TextView fillingNumber,
      ShapeTextView aboutButton, ShapeTextView agreementButton, ShapeTextView feedbackButton,
      ShapeTextView personalInfoButton, ShapeTextView policyButton, ShapeTextView sdkListButton,
      ShapeTextView serviceButton, TextView nickName, View statusBar) {
    // The local field count is forwarded unchanged. FragmentMineBindingImpl passes 0, since it
    // observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.actionCard = actionCard;
    this.adFrame = adFrame;
    this.avatar = avatar;
    this.actionLayout = actionLayout;
    this.topLayout = topLayout;
    this.fillingNumber = fillingNumber;
    this.aboutButton = aboutButton;
    this.agreementButton = agreementButton;
    this.feedbackButton = feedbackButton;
    this.personalInfoButton = personalInfoButton;
    this.policyButton = policyButton;
    this.sdkListButton = sdkListButton;
    this.serviceButton = serviceButton;
    this.nickName = nickName;
    this.statusBar = statusBar;
  }
}
