/*
 * Binds the adapter_dorrefen_layout_device_list row, which holds a content ConstraintLayout, a
 * guideline, a BatteryInfoView, two images, a name TextView, a start-use TextView and a background
 * view. inflate builds the row and hands it to bind, which finds eight children by id in a fixed
 * order and stores them, with the root, in public final fields. A missing child makes bind throw a
 * NullPointerException with that id's resource name, and a root that is not a CardView throws
 * ClassCastException at the cast.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BatteryInfoView;

/**
 * View binding for adapter_dorrefen_layout_device_list. The root is a CardView, which is also exposed
 * as viewDorrefenDeviceCard.
 */
public final class AdapterDorrefenLayoutDeviceListBinding implements ViewBinding {
  /**
   * Returned by getRoot; setting properties through this field or through viewDorrefenDeviceCard
   * changes the same view.
   */
  private final CardView rootView;

  public final ConstraintLayout cvContent;

  public final Guideline guideline;

  public final BatteryInfoView ivBatteryInfo;

  public final ImageView ivTestIconBig;

  public final ImageView listItemImageTyep2;

  public final TextView tvName;

  public final TextView tvStartUse;

  public final View viewDorrefenCardBackground;

  public final CardView viewDorrefenDeviceCard;

  private AdapterDorrefenLayoutDeviceListBinding(CardView rootView,
      ConstraintLayout cvContent, Guideline guideline,
      BatteryInfoView ivBatteryInfo, ImageView ivTestIconBig,
      ImageView listItemImageTyep2, TextView tvName, TextView tvStartUse,
      View viewDorrefenCardBackground, CardView viewDorrefenDeviceCard) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.guideline = guideline;
    this.ivBatteryInfo = ivBatteryInfo;
    this.ivTestIconBig = ivTestIconBig;
    this.listItemImageTyep2 = listItemImageTyep2;
    this.tvName = tvName;
    this.tvStartUse = tvStartUse;
    this.viewDorrefenCardBackground = viewDorrefenCardBackground;
    this.viewDorrefenDeviceCard = viewDorrefenDeviceCard;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static AdapterDorrefenLayoutDeviceListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterDorrefenLayoutDeviceListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the CardView root and not parent; the casts
    // in bind depend on that.
    View root = inflater.inflate(R.layout.adapter_dorrefen_layout_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterDorrefenLayoutDeviceListBinding bind(View rootView) {
    // Holds the id of the latest lookup, which the error path turns into a resource name.
    int id;
    // The eight child lookups run in declaration order; the first null breaks to the throw, so
    // later children are not searched.
    missingId: {
      id = R.id.cv_content;
      ConstraintLayout cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_battery_info;
      BatteryInfoView ivBatteryInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryInfo == null) {
        break missingId;
      }

      id = R.id.iv_test_icon_big;
      ImageView ivTestIconBig = ViewBindings.findChildViewById(rootView, id);
      if (ivTestIconBig == null) {
        break missingId;
      }

      id = R.id.list_item_image_tyep2;
      ImageView listItemImageTyep2 = ViewBindings.findChildViewById(rootView, id);
      if (listItemImageTyep2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_start_use;
      TextView tvStartUse = ViewBindings.findChildViewById(rootView, id);
      if (tvStartUse == null) {
        break missingId;
      }

      id = R.id.viewDorrefenCardBackground;
      View viewDorrefenCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewDorrefenCardBackground == null) {
        break missingId;
      }

      // This is not a child lookup. The root itself is the device card, so rootView and
      // viewDorrefenDeviceCard are the same object.
      CardView viewDorrefenDeviceCard = (CardView) rootView;

      // Reached only when all eight lookups succeeded, so no field of the returned binding is
      // null.
      return new AdapterDorrefenLayoutDeviceListBinding((CardView) rootView, cvContent, guideline,
          ivBatteryInfo, ivTestIconBig, listItemImageTyep2, tvName, tvStartUse,
          viewDorrefenCardBackground, viewDorrefenDeviceCard);
    }
    // Example: if tv_start_use is missing, the six lookups before it pass, id equals
    // R.id.tv_start_use, viewDorrefenCardBackground is never looked up, and the message names
    // tv_start_use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
