package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.amap.api.maps.MapView;

/**
 * Holds the home layout's views as final references, each set once in the constructor.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout bottomLayout;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView query;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final ShapeTextView cityText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final View statusBar;

  /**
   * Argument order must match the subclass's super call. query, text1 and numberText are all
   * TextView, so swapping them still compiles but binds the wrong view.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeLinearLayout bottomLayout, MapView map, TextView query, RecyclerView recyclerView,
      TextView text1, ShapeTextView cityText, TextView numberText, View statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.map = map;
    this.query = query;
    this.recyclerView = recyclerView;
    this.text1 = text1;
    this.cityText = cityText;
    this.numberText = numberText;
    this.statusBar = statusBar;
  }
}
