package com.brivodor.everyday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a membership list row; it exposes no views.
 */
public abstract class ItemVipBinding extends ViewDataBinding {

  /**
   * Subclasses pass their local field count; the generated Impl passes zero.
   */
  protected ItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
