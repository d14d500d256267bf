/*
 * Holds final references to a ProgressBar and an AppCompatTextView, each assigned once by the
 * constructor, and adds no behaviour to ViewDataBinding.
 */
package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeSplashLayoutLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as AppCompatTextView, so the mapped view must be that class or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView loadingText;

  /**
   * Argument order is progressBar, then loadingText; the subclass passes slot 2, then slot 1, to
   * match.
   */
  protected IncludeSplashLayoutLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, AppCompatTextView loadingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.loadingText = loadingText;
  }
}
