/*
 * Declares final references to eight views: a ConstraintLayout, two ImageViews, three TextViews
 * and two plain Views. A subclass fills each one once through the constructor. The class adds
 * nothing else to ViewDataBinding.
 */
package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView rightIcon;

  /**
   * bottomLine and vStatusBar are plain Views, so any view type that carries their ids can be
   * passed.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final View vStatusBar;

  /**
   * ivBack and rightIcon, the three TextViews, and bottomLine and vStatusBar share types.
   * Argument order must match the subclass's super call exactly, or views are silently swapped.
   */
  protected IncludeTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout titleBar, ImageView ivBack, ImageView rightIcon, View bottomLine,
      TextView tvTitle, TextView subtitleText, TextView actionText, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.ivBack = ivBack;
    this.rightIcon = rightIcon;
    this.bottomLine = bottomLine;
    this.tvTitle = tvTitle;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
    this.vStatusBar = vStatusBar;
  }
}
