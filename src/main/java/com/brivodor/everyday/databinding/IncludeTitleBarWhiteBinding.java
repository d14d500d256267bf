package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * White title bar under the names its callers read: b the back button, d the title and e the
 * status bar spacer.
 */
public abstract class IncludeTitleBarWhiteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView b;

  @NonNull
  public final TextView d;

  @NonNull
  public final View e;

  protected IncludeTitleBarWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView b, TextView d, View e) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.d = d;
    this.e = e;
  }
}
