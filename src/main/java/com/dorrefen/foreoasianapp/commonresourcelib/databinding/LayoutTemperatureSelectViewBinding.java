/*
 * Binds the views of the layout_temperature_select_view layout to seventeen typed final fields.
 * The inflate overloads inflate that layout, attach it if asked, and pass the root to bind. bind
 * checks seventeen child IDs in a fixed order. It either constructs the binding with all views
 * non-null or throws a NullPointerException naming the first ID it could not find. Unlike bindings
 * that store the root in a public field, this one exposes the root only through getRoot.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

/**
 * No public field refers to the root view, so getRoot is the only way to reach it.
 */
public final class LayoutTemperatureSelectViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCold;

  @NonNull
  public final ConstraintLayout clCool;

  @NonNull
  public final ConstraintLayout clHeating;

  @NonNull
  public final ConstraintLayout clHot;

  @NonNull
  public final ConstraintLayout clRefrigeration;

  @NonNull
  public final ConstraintLayout clWarm;

  @NonNull
  public final ImageView ivCold;

  @NonNull
  public final ImageView ivCool;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivWarm;

  @NonNull
  public final TextView tvCold;

  @NonNull
  public final TextView tvCool;

  @NonNull
  public final TextView tvCoolTitle;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvHotTitle;

  @NonNull
  public final TextView tvWarm;

  /**
   * Declared as a plain View, so only the presence of view_split is checked, not its class.
   */
  @NonNull
  public final View viewSplit;

  /**
   * Stores the root and the seventeen children exactly as bind supplies them, with no checks of
   * its own.
   */
  private LayoutTemperatureSelectViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCold, @NonNull ConstraintLayout clCool,
      @NonNull ConstraintLayout clHeating, @NonNull ConstraintLayout clHot,
      @NonNull ConstraintLayout clRefrigeration, @NonNull ConstraintLayout clWarm,
      @NonNull ImageView ivCold, @NonNull ImageView ivCool, @NonNull ImageView ivHot,
      @NonNull ImageView ivWarm, @NonNull TextView tvCold, @NonNull TextView tvCool,
      @NonNull TextView tvCoolTitle, @NonNull TextView tvHot, @NonNull TextView tvHotTitle,
      @NonNull TextView tvWarm, @NonNull View viewSplit) {
    this.rootView = rootView;
    this.clCold = clCold;
    this.clCool = clCool;
    this.clHeating = clHeating;
    this.clHot = clHot;
    this.clRefrigeration = clRefrigeration;
    this.clWarm = clWarm;
    this.ivCold = ivCold;
    this.ivCool = ivCool;
    this.ivHot = ivHot;
    this.ivWarm = ivWarm;
    this.tvCold = tvCold;
    this.tvCool = tvCool;
    this.tvCoolTitle = tvCoolTitle;
    this.tvHot = tvHot;
    this.tvHotTitle = tvHotTitle;
    this.tvWarm = tvWarm;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTemperatureSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTemperatureSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only shapes the root's layout parameters.
    // Attaching happens below.
    View root = inflater.inflate(R.layout.layout_temperature_select_view, parent, false);
    // addView is called only when attachToParent is true, so parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTemperatureSelectViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this labelled block with id still set to the failing ID. A
    // full pass always exits through the return instead.
    missingId: {
      // Unlike the other bindings, nothing here casts the root before the lookups. Its type is
      // checked only by the cast in the final return, after all seventeen IDs have been found.
      id = R.id.cl_cold;
      ConstraintLayout clCold = ViewBindings.findChildViewById(rootView, id);
      if (clCold == null) {
        break missingId;
      }

      id = R.id.cl_cool;
      ConstraintLayout clCool = ViewBindings.findChildViewById(rootView, id);
      if (clCool == null) {
        break missingId;
      }

      id = R.id.cl_heating;
      ConstraintLayout clHeating = ViewBindings.findChildViewById(rootView, id);
      if (clHeating == null) {
        break missingId;
      }

      id = R.id.cl_hot;
      ConstraintLayout clHot = ViewBindings.findChildViewById(rootView, id);
      if (clHot == null) {
        break missingId;
      }

      id = R.id.cl_refrigeration;
      ConstraintLayout clRefrigeration = ViewBindings.findChildViewById(rootView, id);
      if (clRefrigeration == null) {
        break missingId;
      }

      id = R.id.cl_warm;
      ConstraintLayout clWarm = ViewBindings.findChildViewById(rootView, id);
      if (clWarm == null) {
        break missingId;
      }

      id = R.id.iv_cold;
      ImageView ivCold = ViewBindings.findChildViewById(rootView, id);
      if (ivCold == null) {
        break missingId;
      }

      id = R.id.iv_cool;
      ImageView ivCool = ViewBindings.findChildViewById(rootView, id);
      if (ivCool == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_warm;
      ImageView ivWarm = ViewBindings.findChildViewById(rootView, id);
      if (ivWarm == null) {
        break missingId;
      }

      // Lookups run in field-name order, so if both tv_cold and view_split are missing, only
      // tv_cold is reported.
      id = R.id.tv_cold;
      TextView tvCold = ViewBindings.findChildViewById(rootView, id);
      if (tvCold == null) {
        break missingId;
      }

      id = R.id.tv_cool;
      TextView tvCool = ViewBindings.findChildViewById(rootView, id);
      if (tvCool == null) {
        break missingId;
      }

      id = R.id.tv_cool_title;
      TextView tvCoolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoolTitle == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_hot_title;
      TextView tvHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTitle == null) {
        break missingId;
      }

      id = R.id.tv_warm;
      TextView tvWarm = ViewBindings.findChildViewById(rootView, id);
      if (tvWarm == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all seventeen IDs resolved.
      id = R.id.view_split;
      View viewSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewSplit == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here. A root of another type passes every lookup
      // and then fails with ClassCastException instead of NullPointerException.
      return new LayoutTemperatureSelectViewBinding((ConstraintLayout) rootView, clCold, clCool,
          clHeating, clHot, clRefrigeration, clWarm, ivCold, ivCool, ivHot, ivWarm, tvCold, tvCool,
          tvCoolTitle, tvHot, tvHotTitle, tvWarm, viewSplit);
    }
    // getResourceName maps the numeric ID to a package:type/entry string, so a missing view_split
    // is named by a string ending in id/view_split.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught, so it propagates out of bind and either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
