/*
 * Gives typed access to a device summary row rooted at a ConstraintLayout, with device name and
 * description text, a device icon, a more-details image and a horizontal line. Both inflate
 * overloads end in bind, which resolves each child once by resource ID and either builds the
 * holder or throws naming the first ID not found. Callers then read the public final fields and
 * hand getRoot to a container.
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

public final class LayoutDeviceSummaryInfoSmallStyle1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView detailsMoreView;

  @NonNull
  public final TextView deviceDescriptionView;

  @NonNull
  public final View deviceHorizontalLineView;

  @NonNull
  public final ImageView deviceIconView;

  @NonNull
  public final TextView deviceNameView;

  private LayoutDeviceSummaryInfoSmallStyle1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView detailsMoreView, @NonNull TextView deviceDescriptionView,
      @NonNull View deviceHorizontalLineView, @NonNull ImageView deviceIconView,
      @NonNull TextView deviceNameView) {
    this.rootView = rootView;
    this.detailsMoreView = detailsMoreView;
    this.deviceDescriptionView = deviceDescriptionView;
    this.deviceHorizontalLineView = deviceHorizontalLineView;
    this.deviceIconView = deviceIconView;
    this.deviceNameView = deviceNameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceSummaryInfoSmallStyle1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout_ attributes on the layout's root have no container to
    // turn them into layout params and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceSummaryInfoSmallStyle1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only serves to build layout params. Attaching
    // happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_device_summary_info_small_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceSummaryInfoSmallStyle1Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.details_More_View;
      ImageView detailsMoreView = ViewBindings.findChildViewById(rootView, id);
      if (detailsMoreView == null) {
        break missingId;
      }

      id = R.id.device_Description_View;
      TextView deviceDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (deviceDescriptionView == null) {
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

      // Reached only after all five lookups return views. The cast requires the layout's root to
      // be a ConstraintLayout.
      return new LayoutDeviceSummaryInfoSmallStyle1Binding((ConstraintLayout) rootView,
          detailsMoreView, deviceDescriptionView, deviceHorizontalLineView, deviceIconView,
          deviceNameView);
    }
    // Example: if device_Icon_View is absent, the first three lookups pass and id still holds
    // R.id.device_Icon_View at the break. The message names that resource, and device_Name_View is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
