package com.brivodor.everyday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Compass screen: the title bar include; the page itself goes into the fl_content container.
 */
public abstract class ActivityCompassBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBarBinding toolbar;

  /**
   * The Impl passes 1 for _localFieldCount, since the include is the only observed field.
   */
  protected ActivityCompassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
