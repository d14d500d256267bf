/*
 * Holds final references to seven views of the dialog_guide layout and offers factory methods that
 * inflate that layout and return its binding. Both inflate overloads end in inflateInternal with
 * no parent and attachToParent false, so the caller must attach the returned root view itself.
 */
package com.brivodor.everyday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeFrameLayout;
import com.earthquakewarningfy.earlywarning.R;

public abstract class DialogGuideBinding extends ViewDataBinding {

  @NonNull
  public final ShapeFrameLayout flRoot;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  protected DialogGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeFrameLayout flRoot, ImageView ivFirst, ImageView ivSecond, LinearLayout llFirst,
      LinearLayout llSecond, TextView tvFirst, TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }

  @NonNull
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, so this overload gives the same result
    // as the deprecated one called with that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<DialogGuideBinding>inflateInternal(inflater, R.layout.dialog_guide, null, false, component);
  }
}
