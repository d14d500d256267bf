/*
 * Exposes one RecyclerView to callers. A subclass supplies it together with the binding component,
 * root and local field count, and the field never changes afterwards.
 */
package com.brivodor.everyday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogCommonListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  protected DialogCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
