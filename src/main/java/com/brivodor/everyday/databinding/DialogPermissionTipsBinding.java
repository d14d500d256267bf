/*
 * Holds a dialog's content text and its cancel and confirm texts as final fields, set once by the
 * constructor from views a subclass supplies.
 */
package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the permission explanation dialog: a message with cancel and confirm.
 */
public abstract class DialogPermissionTipsBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * All three arguments are TextViews, so their order is checked only by position.
   */
  protected DialogPermissionTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }
}
