package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * White title bar that its callers read: ivBack the back button, tvTitle the title and vStatusBar
 * the status bar spacer.
 */
public abstract class IncludeTitleBarWhiteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vStatusBar;

  /**
   * The Impl passes ivBack from slot 2, tvTitle from slot 3 and vStatusBar from slot 1. The
   * parameter order is not the slot order.
   */
  protected IncludeTitleBarWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.vStatusBar = vStatusBar;
  }
}
