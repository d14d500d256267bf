/*
 * Holds the views of a membership purchase screen as final fields set once by the constructor.
 * These include six ShapeConstraintLayout containers (three of them price cards), two payment rows
 * with a selection image each, a top background image and an included title bar binding. The rest
 * are plain text views, an agreement text, a pay text, price texts and one bare view. The class
 * only carries references; it reads and changes none of them.
 */
package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;

/**
 * Binding of the membership screen: plan cards, payment choices and the title bar.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {

  @NonNull
  public final ShapeConstraintLayout cl;

  @NonNull
  public final ShapeConstraintLayout cl003;

  @NonNull
  public final ShapeConstraintLayout clDefault;

  /**
   * First of three price card containers; clPrice2 and clPrice3 follow with the same type.
   */
  @NonNull
  public final ShapeConstraintLayout clPrice1;

  @NonNull
  public final ShapeConstraintLayout clPrice2;

  @NonNull
  public final ShapeConstraintLayout clPrice3;

  /**
   * Selection image of the first payment row; the second row has its own image further down, of
   * the same type.
   */
  @NonNull
  public final AppCompatImageView ivAlipaySelect;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final AppCompatImageView ivWechatSelect;

  /**
   * Two LinearLayout payment rows of the same type, so they are told apart only by field.
   */
  @NonNull
  public final LinearLayout llPayAlipay;

  @NonNull
  public final LinearLayout llPayWechat;

  /**
   * Binding of an included layout rather than a view; its own views are reached through it.
   */
  @NonNull
  public final IncludeTitleBarBinding includeTitleBar;

  /**
   * Fourteen plain TextView fields from tv1 to tv55 share one type, so nothing but the field
   * chosen tells them apart.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv111;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv30;

  @NonNull
  public final TextView tv31;

  @NonNull
  public final TextView tv311;

  @NonNull
  public final TextView tv32;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv41;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv51;

  @NonNull
  public final TextView tv55;

  @NonNull
  public final AppCompatTextView tvAgreement;

  /**
   * The pay text is a ShapeTextView, so its shaped background comes from that library's view
   * attributes.
   */
  @NonNull
  public final ShapeTextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final TextView tvVip;

  /**
   * Typed only as View, so nothing beyond the base View API is available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Takes 34 view arguments after the three base-class ones, in field order. Many share the
   * TextView type, so the compiler cannot catch two swapped arguments, and a subclass must keep
   * the order exactly.
   */
  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout cl, ShapeConstraintLayout cl003, ShapeConstraintLayout clDefault,
      ShapeConstraintLayout clPrice1, ShapeConstraintLayout clPrice2,
      ShapeConstraintLayout clPrice3, AppCompatImageView ivAlipaySelect, ImageView ivTopBg,
      AppCompatImageView ivWechatSelect, LinearLayout llPayAlipay, LinearLayout llPayWechat,
      IncludeTitleBarBinding includeTitleBar, TextView tv1, TextView tv11, TextView tv111,
      TextView tv2, TextView tv3, TextView tv30, TextView tv31, TextView tv311, TextView tv32,
      TextView tv4, TextView tv41, TextView tv5, TextView tv51, TextView tv55,
      AppCompatTextView tvAgreement, ShapeTextView tvPay, TextView tvPrice, TextView tvPrice1,
      TextView tvPrice2, TextView tvPrice3, TextView tvVip, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.cl003 = cl003;
    this.clDefault = clDefault;
    this.clPrice1 = clPrice1;
    this.clPrice2 = clPrice2;
    this.clPrice3 = clPrice3;
    this.ivAlipaySelect = ivAlipaySelect;
    this.ivTopBg = ivTopBg;
    this.ivWechatSelect = ivWechatSelect;
    this.llPayAlipay = llPayAlipay;
    this.llPayWechat = llPayWechat;
    this.includeTitleBar = includeTitleBar;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv111 = tv111;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv30 = tv30;
    this.tv31 = tv31;
    this.tv311 = tv311;
    this.tv32 = tv32;
    this.tv4 = tv4;
    this.tv41 = tv41;
    this.tv5 = tv5;
    this.tv51 = tv51;
    this.tv55 = tv55;
    this.tvAgreement = tvAgreement;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvVip = tvVip;
    this.view = view;
  }
}
