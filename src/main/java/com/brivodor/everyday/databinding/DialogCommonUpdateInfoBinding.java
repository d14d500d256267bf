/*
 * Keeps final references to five views of a dialog layout: a title, an edit field inside a shaped
 * frame, a commit button and a cancel text. A subclass passes them in together with the binding
 * component, root and local field count, and they cannot be reassigned afterwards.
 */
package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeFrameLayout;

public abstract class DialogCommonUpdateInfoBinding extends ViewDataBinding {

  @NonNull
  public final ShapeButton btCommit;

  @NonNull
  public final AppCompatEditText etNickName;

  @NonNull
  public final ShapeFrameLayout flNickName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected DialogCommonUpdateInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btCommit, AppCompatEditText etNickName,
      ShapeFrameLayout flNickName, TextView tvCancel, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCommit = btCommit;
    this.etNickName = etNickName;
    this.flNickName = flNickName;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }
}
