/*
 * Holds the views of a filter dialog as final fields, and offers a static inflate that builds the
 * binding from the dialog_query layout. The views are a place input, min and max inputs for
 * magnitude and for depth, start and end time texts, and reset and confirm buttons.
 */
package com.brivodor.everyday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeButton;
import com.earthquakewarningfy.earlywarning.R;

/**
 * Base binding for the quake filter dialog: place name, magnitude and depth ranges, time range,
 * reset and confirm.
 */
public abstract class DialogQueryBinding extends ViewDataBinding {

  @NonNull
  public final ShapeButton btConfirm;

  @NonNull
  public final ShapeButton btReset;

  @NonNull
  public final AppCompatEditText etDepthMax;

  @NonNull
  public final AppCompatEditText etDepthMin;

  @NonNull
  public final AppCompatEditText etMagnitudeMax;

  @NonNull
  public final AppCompatEditText etMagnitudeMin;

  @NonNull
  public final AppCompatEditText etPlace;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  /**
   * Five AppCompatEditText arguments arrive in a row, so a subclass must keep each min and max
   * pair in exactly this order. A swap would still compile.
   */
  protected DialogQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btConfirm, ShapeButton btReset, AppCompatEditText etDepthMax,
      AppCompatEditText etDepthMin, AppCompatEditText etMagnitudeMax,
      AppCompatEditText etMagnitudeMin, AppCompatEditText etPlace, TextView tvTimeEnd,
      TextView tvTimeStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.btReset = btReset;
    this.etDepthMax = etDepthMax;
    this.etDepthMin = etDepthMin;
    this.etMagnitudeMax = etMagnitudeMax;
    this.etMagnitudeMin = etMagnitudeMin;
    this.etPlace = etPlace;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
  }

  @NonNull
  public static DialogQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes have no
    // parent to apply to until the caller places the view. The default binding component
    // registered with DataBindingUtil is passed through.
    return ViewDataBinding.<DialogQueryBinding>inflateInternal(inflater, R.layout.dialog_query, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
