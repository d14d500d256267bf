/*
 * Keeps final references to six views: a title bar container, back and close icons, a root
 * LinearLayout, a progress bar and a title text. A subclass constructor supplies them together
 * with the binding component, root view and local field count, and none of them can be replaced
 * afterwards.
 */
package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebviewBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout flTitleBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvTitle;

  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout flTitleBar, ImageView ivBack, ImageView ivClose, LinearLayout llRoot,
      ProgressBar pbProgress, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTitleBar = flTitleBar;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.llRoot = llRoot;
    this.pbProgress = pbProgress;
    this.tvTitle = tvTitle;
  }
}
