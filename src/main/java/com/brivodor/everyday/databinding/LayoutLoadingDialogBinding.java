/*
 * Holds the loading dialog's progress bar and message view and offers a static way to inflate the
 * layout without a parent.
 */
package com.brivodor.everyday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.earthquakewarningfy.earlywarning.R;

/**
 * Loading dialog: a spinning progress bar above its message.
 */
public abstract class LayoutLoadingDialogBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvMessage;

  protected LayoutLoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbLoading, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoading = pbLoading;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static LayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false for attach mean the returned root is attached to nothing and gets no
    // layout params from a parent. The binding component is the default one from DataBindingUtil.
    return ViewDataBinding.<LayoutLoadingDialogBinding>inflateInternal(inflater,
        R.layout.layout_loading_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }
}
