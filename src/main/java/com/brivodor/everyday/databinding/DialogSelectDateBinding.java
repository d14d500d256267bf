/*
 * Holds a date picker with cancel and confirm texts as final fields, and provides a static inflate
 * for the dialog_select_date layout.
 */
package com.brivodor.everyday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.earthquakewarningfy.earlywarning.R;

/**
 * Base binding for the date dialog: a date picker with cancel and confirm.
 */
public abstract class DialogSelectDateBinding extends ViewDataBinding {

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  protected DialogSelectDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DatePicker datePicker, TextView tvCancel, TextView tvConfirm) {
    // Stores the three views a subclass hands in; the field count goes to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.datePicker = datePicker;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, using the default binding component, so the caller
    // must place the root in a window or dialog itself.
    return ViewDataBinding.<DialogSelectDateBinding>inflateInternal(inflater,
        R.layout.dialog_select_date, null, false, DataBindingUtil.getDefaultComponent());
  }
}
