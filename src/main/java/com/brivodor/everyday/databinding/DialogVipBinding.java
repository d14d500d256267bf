package com.brivodor.everyday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the membership dialog; it exposes no views.
 */
public abstract class DialogVipBinding extends ViewDataBinding {

  /**
   * Subclasses pass their local field count; the generated Impl passes zero.
   */
  protected DialogVipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
