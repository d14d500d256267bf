/*
 * Holds eight views of a bound layout and the binding of its included title bar as public final
 * fields. The protected constructor assigns each of them once, after it hands the root and the
 * local field count to ViewDataBinding. Several arguments share a type (two edit texts, two text
 * views and two image views), so a swapped pair still compiles, and callers must keep the declared
 * order.
 */
package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeButton;

public abstract class ActivitySmsLoginBinding extends ViewDataBinding {

  @NonNull
  public final ShapeButton loginButton;

  @NonNull
  public final AppCompatEditText codeInput;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final ImageView wechatIcon;

  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final AppCompatTextView agreementText;

  @NonNull
  public final AppCompatTextView sendSmsText;

  /**
   * Typed as a plain View, so it exposes only View methods.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final ImageView backgroundImage;

  protected ActivitySmsLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton loginButton, AppCompatEditText codeInput, AppCompatEditText phoneInput,
      ImageView wechatIcon, IncludeTitleBarBinding titleBar, AppCompatTextView agreementText,
      AppCompatTextView sendSmsText, View separatorView, ImageView backgroundImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.codeInput = codeInput;
    this.phoneInput = phoneInput;
    this.wechatIcon = wechatIcon;
    this.titleBar = titleBar;
    this.agreementText = agreementText;
    this.sendSmsText = sendSmsText;
    this.separatorView = separatorView;
    this.backgroundImage = backgroundImage;
  }
}
