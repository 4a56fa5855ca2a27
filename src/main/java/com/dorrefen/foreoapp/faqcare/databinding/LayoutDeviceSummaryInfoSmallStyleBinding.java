/*
 * Gives typed access to a smaller device summary layout rooted at a ConstraintLayout, with a
 * device name, a deviceSnView text, a device icon, a more-details image and a horizontal line.
 * Inflation always goes through bind, which checks the five children in a fixed order and stops at
 * the first absent one, so a returned binding has every field set. getRoot is the view callers add
 * to the screen.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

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

import com.dorrefen.foreoapp.faqcare.R;

public final class LayoutDeviceSummaryInfoSmallStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView detailsMoreView;

  @NonNull
  public final View deviceHorizontalLineView;

  @NonNull
  public final ImageView deviceIconView;

  @NonNull
  public final TextView deviceNameView;

  @NonNull
  public final TextView deviceSnView;

  private LayoutDeviceSummaryInfoSmallStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView detailsMoreView, @NonNull View deviceHorizontalLineView,
      @NonNull ImageView deviceIconView, @NonNull TextView deviceNameView,
      @NonNull TextView deviceSnView) {
    this.rootView = rootView;
    this.detailsMoreView = detailsMoreView;
    this.deviceHorizontalLineView = deviceHorizontalLineView;
    this.deviceIconView = deviceIconView;
    this.deviceNameView = deviceNameView;
    this.deviceSnView = deviceSnView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceSummaryInfoSmallStyleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the returned root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceSummaryInfoSmallStyleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so the parent can shape the layout
    // params first. The addView call that follows dereferences parent, so that flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_device_summary_info_small_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceSummaryInfoSmallStyleBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.details_More_View;
      ImageView detailsMoreView = ViewBindings.findChildViewById(rootView, id);
      if (detailsMoreView == null) {
        break missingId;
      }

      id = R.id.device_Horizontal_Line_View;
      View deviceHorizontalLineView = ViewBindings.findChildViewById(rootView, id);
      if (deviceHorizontalLineView == null) {
        break missingId;
      }

      id = R.id.device_Icon_View;
      ImageView deviceIconView = ViewBindings.findChildViewById(rootView, id);
      if (deviceIconView == null) {
        break missingId;
      }

      id = R.id.device_Name_View;
      TextView deviceNameView = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameView == null) {
        break missingId;
      }

      id = R.id.device_Sn_View;
      TextView deviceSnView = ViewBindings.findChildViewById(rootView, id);
      if (deviceSnView == null) {
        break missingId;
      }

      // All five children were found, so every field of the new binding is non-null, as the
      // annotations promise.
      return new LayoutDeviceSummaryInfoSmallStyleBinding((ConstraintLayout) rootView,
          detailsMoreView, deviceHorizontalLineView, deviceIconView, deviceNameView, deviceSnView);
    }
    // Example: with device_Sn_View missing, the four earlier lookups succeed and id is
    // R.id.device_Sn_View at the break. getResourceName turns that integer into the
    // package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
