/*
 * Binds the layout_view_delivery_time_text layout, a LinearLayout root with two TextViews. bind
 * takes the root by cast, then looks up the date and tips text views by id, and throws naming the
 * first one missing. The inflate overloads build the tree and delegate to bind.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class LayoutViewDeliveryTimeTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken from the root in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout llDelivery;

  @NonNull
  public final TextView tvDeliveryDate;

  @NonNull
  public final TextView tvDeliveryTips;

  private LayoutViewDeliveryTimeTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDelivery, @NonNull TextView tvDeliveryDate,
      @NonNull TextView tvDeliveryTips) {
    this.rootView = rootView;
    this.llDelivery = llDelivery;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvDeliveryTips = tvDeliveryTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewDeliveryTimeTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root keeps no container-specific layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewDeliveryTimeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root that bind expects.
    View root = inflater.inflate(R.layout.layout_view_delivery_time_text, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewDeliveryTimeTextBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    missingId: {
      // The cast comes before any id is assigned, so a root of the wrong class throws
      // ClassCastException here; the missing-view path, which reads id, cannot be reached from
      // this step.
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

      // rootView and llDelivery are passed the same object.
      return new LayoutViewDeliveryTimeTextBinding((LinearLayout) rootView, llDelivery,
          tvDeliveryDate, tvDeliveryTips);
    }
    // Only tv_delivery_date or tv_delivery_tips can be named here; when both are missing, the date
    // view is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
