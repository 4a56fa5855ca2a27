/*
 * Binds the easy-mode item card layout: a CardView root holding four image views, a MotorLevelView
 * and five text views. inflate inflates the layout resource and passes the root to bind, which can
 * also be called on a view already inflated from that layout. bind resolves each child by id and
 * either returns a binding with every reference filled or throws for the first id not found. The
 * root also fills the cardView field, so cardView and getRoot return the same object.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.MotorLevelView;

public final class GlobalViewUfoEasyModeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not a child view: bind assigns the cast root here, so this is the same instance that getRoot
   * returns.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivModeImg;

  @NonNull
  public final ImageView ivTemperatureImg;

  @NonNull
  public final ImageView ivUnavailable;

  @NonNull
  public final MotorLevelView motorLevelView;

  @NonNull
  public final TextView tvAdjust;

  @NonNull
  public final TextView tvModeDesc;

  @NonNull
  public final TextView tvMotorDesc;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTemperatureDesc;

  /**
   * Private so that only bind, after every lookup has succeeded, can build an instance.
   */
  private GlobalViewUfoEasyModeItemLayoutBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull ImageView ivColor, @NonNull ImageView ivModeImg,
      @NonNull ImageView ivTemperatureImg, @NonNull ImageView ivUnavailable,
      @NonNull MotorLevelView motorLevelView, @NonNull TextView tvAdjust,
      @NonNull TextView tvModeDesc, @NonNull TextView tvMotorDesc, @NonNull TextView tvPosition,
      @NonNull TextView tvTemperatureDesc) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivColor = ivColor;
    this.ivModeImg = ivModeImg;
    this.ivTemperatureImg = ivTemperatureImg;
    this.ivUnavailable = ivUnavailable;
    this.motorLevelView = motorLevelView;
    this.tvAdjust = tvAdjust;
    this.tvModeDesc = tvModeDesc;
    this.tvMotorDesc = tvMotorDesc;
    this.tvPosition = tvPosition;
    this.tvTemperatureDesc = tvTemperatureDesc;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalViewUfoEasyModeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the card is created without parent LayoutParams and must be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalViewUfoEasyModeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the card itself, which the cast in bind
    // expects; a parent, if given, only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.global_view_ufo_easy_mode_item_layout, parent, false);
    // Passing true with a null parent fails at addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalViewUfoEasyModeItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // even if every child exists.
      CardView cardView = (CardView) rootView;

      // Lookups run in this order, and the first one that returns null decides which id the
      // exception reports.
      id = R.id.ivColor;
      ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.ivModeImg;
      ImageView ivModeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivModeImg == null) {
        break missingId;
      }

      id = R.id.ivTemperatureImg;
      ImageView ivTemperatureImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTemperatureImg == null) {
        break missingId;
      }

      id = R.id.ivUnavailable;
      ImageView ivUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (ivUnavailable == null) {
        break missingId;
      }

      id = R.id.motorLevelView;
      MotorLevelView motorLevelView = ViewBindings.findChildViewById(rootView, id);
      if (motorLevelView == null) {
        break missingId;
      }

      id = R.id.tvAdjust;
      TextView tvAdjust = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjust == null) {
        break missingId;
      }

      id = R.id.tvModeDesc;
      TextView tvModeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvModeDesc == null) {
        break missingId;
      }

      id = R.id.tvMotorDesc;
      TextView tvMotorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMotorDesc == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvTemperatureDesc;
      TextView tvTemperatureDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureDesc == null) {
        break missingId;
      }

      // rootView is cast again and passed next to cardView, which gives two fields over the same
      // view.
      return new GlobalViewUfoEasyModeItemLayoutBinding((CardView) rootView, cardView, ivColor,
          ivModeImg, ivTemperatureImg, ivUnavailable, motorLevelView, tvAdjust, tvModeDesc,
          tvMotorDesc, tvPosition, tvTemperatureDesc);
    }
    // Reached only through a break; id still holds the id of the failed lookup, and it is resolved
    // to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
