/*
 * Holds final, non-null references to eight views of a layout with a MapView, a RecyclerView, a
 * ShapeLinearLayout and several text views. The constructor sets each reference once from a
 * subclass's mapped view array. The class adds no behaviour beyond ViewDataBinding, and the
 * subclass decides which slot feeds each field.
 */
package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.amap.api.maps.MapView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout bottomLayout;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView query;

  @NonNull
  public final RecyclerView rvLoad;

  @NonNull
  public final TextView text1;

  @NonNull
  public final ShapeTextView tvLocationCity;

  @NonNull
  public final TextView textApprovalNumber;

  /**
   * Typed as a plain View, so any view type that carries the mapped id can fill it.
   */
  @NonNull
  public final View topBar;

  /**
   * Argument order must match the subclass's super call. query, text1 and textApprovalNumber are
   * all TextView, so swapping them still compiles but binds the wrong view.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeLinearLayout bottomLayout, MapView map, TextView query, RecyclerView rvLoad,
      TextView text1, ShapeTextView tvLocationCity, TextView textApprovalNumber, View topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.map = map;
    this.query = query;
    this.rvLoad = rvLoad;
    this.text1 = text1;
    this.tvLocationCity = tvLocationCity;
    this.textApprovalNumber = textApprovalNumber;
    this.topBar = topBar;
  }
}
