/*
 * Binds the layout_view_delivery_time layout, a LinearLayout root holding two ImageViews, two
 * TextViews and a plain View. The inflate overloads build the tree and pass its root to bind. bind
 * walks the children in a fixed order and throws on the first one it cannot find. The root is
 * exposed twice, through getRoot and through llDelivery, both pointing at the same LinearLayout.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class LayoutViewDeliveryTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLocationIcon;

  @NonNull
  public final ImageView ivNationalFlag;

  /**
   * Same object as rootView; bind assigns it from the root by cast, not by an id lookup.
   */
  @NonNull
  public final LinearLayout llDelivery;

  @NonNull
  public final TextView tvDeliveryDate;

  @NonNull
  public final TextView tvDeliveryTips;

  /**
   * Typed as plain View, so a view of any class carrying the view_divider id satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  private LayoutViewDeliveryTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLocationIcon, @NonNull ImageView ivNationalFlag,
      @NonNull LinearLayout llDelivery, @NonNull TextView tvDeliveryDate,
      @NonNull TextView tvDeliveryTips, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivLocationIcon = ivLocationIcon;
    this.ivNationalFlag = ivNationalFlag;
    this.llDelivery = llDelivery;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvDeliveryTips = tvDeliveryTips;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because attachToRoot is false; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_view_delivery_time, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewDeliveryTimeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    missingId: {
      // Lookup order is iv_location_icon, iv_national_flag, tv_delivery_date, tv_delivery_tips,
      // view_divider; with both icons missing, only iv_location_icon is reported.
      id = R.id.iv_location_icon;
      ImageView ivLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationIcon == null) {
        break missingId;
      }

      id = R.id.iv_national_flag;
      ImageView ivNationalFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivNationalFlag == null) {
        break missingId;
      }

      // The cast runs between the image and text lookups, so a root that is not a LinearLayout
      // throws ClassCastException here even if the text views and the divider are also missing.
      LinearLayout llDelivery = (LinearLayout) rootView;

      id = R.id.tv_delivery_date;
      TextView tvDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tv_delivery_tips;
      TextView tvDeliveryTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTips == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new LayoutViewDeliveryTimeBinding((LinearLayout) rootView, ivLocationIcon,
          ivNationalFlag, llDelivery, tvDeliveryDate, tvDeliveryTips, viewDivider);
    }
    // id holds the id of whichever lookup failed last, which is the first missing view in the
    // order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
