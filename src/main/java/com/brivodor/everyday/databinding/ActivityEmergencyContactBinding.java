/*
 * Holds the emergency contact screen's views: a white title bar include, two AppCompatEditText
 * inputs for name and phone, a ShapeButton and a RecyclerView. The protected constructor stores
 * what its subclass passes and gives the base class the binding component, root and local field
 * count.
 */
package com.brivodor.everyday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeButton;

/**
 * Binding of the emergency contact screen: name and phone inputs, add button, contact list.
 */
public abstract class ActivityEmergencyContactBinding extends ViewDataBinding {

  @NonNull
  public final ShapeButton btAdd;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final IncludeTitleBarWhiteBinding titleBar;

  /**
   * The parameters are in name order, and the subclass takes them from slots 1 to 5 in a different
   * order.
   */
  protected ActivityEmergencyContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btAdd, AppCompatEditText etName, AppCompatEditText etPhone,
      RecyclerView rcv, IncludeTitleBarWhiteBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAdd = btAdd;
    this.etName = etName;
    this.etPhone = etPhone;
    this.rcv = rcv;
    this.titleBar = titleBar;
  }
}
