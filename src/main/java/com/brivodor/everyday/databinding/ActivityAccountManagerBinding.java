/*
 * Holds the account screen's views: two RelativeLayout rows and the included title bar binding.
 * The protected constructor stores each one as its subclass passes it.
 */
package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Account screen: the title bar include and the log-out and deregister rows.
 */
public abstract class ActivityAccountManagerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlExit;

  @NonNull
  public final RelativeLayout rlLogout;

  @NonNull
  public final IncludeTitleBarBinding toolbar;

  /**
   * The arguments come from the slots the subclass maps, and each is stored unchecked.
   */
  protected ActivityAccountManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlExit, RelativeLayout rlLogout, IncludeTitleBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlExit = rlExit;
    this.rlLogout = rlLogout;
    this.toolbar = toolbar;
  }
}
