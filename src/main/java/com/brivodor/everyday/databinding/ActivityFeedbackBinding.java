/*
 * Holds the views of a feedback form as final fields: a commit button, two text inputs and the
 * binding of an included title bar. Each is handed in once through the constructor and never
 * reassigned.
 */
package com.brivodor.everyday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeButton;

/**
 * Feedback screen: the title bar include, the content and contact inputs and the commit button.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btCommit;

  @NonNull
  public final AppCompatEditText etContact;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final IncludeTitleBarBinding toolbar;

  /**
   * Subclasses pass views already located in the inflated layout. The field count tells the base
   * class how many observed sources the subclass tracks.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btCommit, AppCompatEditText etContact, AppCompatEditText etContent,
      IncludeTitleBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCommit = btCommit;
    this.etContact = etContact;
    this.etContent = etContent;
    this.toolbar = toolbar;
  }
}
