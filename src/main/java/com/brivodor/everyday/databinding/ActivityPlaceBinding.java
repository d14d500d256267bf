/*
 * Holds a FrameLayout, a RecyclerView and the binding of an included title bar as public final
 * fields, set once by the protected constructor. titleBar is a nested binding rather than a view,
 * so the views inside it are reached through it.
 */
package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPlaceBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeTitleBarBinding titleBar;

  protected ActivityPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, RecyclerView recyclerView, IncludeTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }
}
