/*
 * Holds the About screen's views as public final fields: the included title bar's own binding and
 * four text views. The protected constructor only stores what its subclass finds in the inflated
 * layout, and there are no data variables for it to bind.
 */
package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * About screen: the title bar include and the texts AboutActivity fills.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBarBinding toolbar;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAuditNumber;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvVersion;

  /**
   * Each argument is stored as given, in parameter order, with no null check.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBarBinding toolbar, TextView tvAppName, TextView tvAuditNumber,
      TextView tvChannel, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvAppName = tvAppName;
    this.tvAuditNumber = tvAuditNumber;
    this.tvChannel = tvChannel;
    this.tvVersion = tvVersion;
  }
}
