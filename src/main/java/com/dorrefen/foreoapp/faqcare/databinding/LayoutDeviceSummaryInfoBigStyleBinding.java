/*
 * Binds the large device summary layout, a ConstraintLayout with a device icon, name and serial
 * text views, a details arrow and a divider line, to typed fields. inflate creates the layout and
 * hands its root to bind. bind resolves the five children by id in declaration order and
 * constructs the binding only when all are present. The first absent child ends the search with a
 * NullPointerException carrying its resource name. The ConstraintLayout cast comes last, after
 * every lookup has passed.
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

public final class LayoutDeviceSummaryInfoBigStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView detailsMoreView;

  /**
   * Typed as plain View, so the layout may use any view class under this id and no narrower cast
   * can fail here.
   */
  @NonNull
  public final View deviceHorizontalLineView;

  @NonNull
  public final ImageView deviceIconView;

  @NonNull
  public final TextView deviceNameView;

  /**
   * A required TextView, so the layout must always contain this view under device_Sn_View even
   * when there is nothing to show in it.
   */
  @NonNull
  public final TextView deviceSnView;

  private LayoutDeviceSummaryInfoBigStyleBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutDeviceSummaryInfoBigStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceSummaryInfoBigStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so the returned view is the inflated root. The parent
    // still supplies layout parameters when given.
    View root = inflater.inflate(R.layout.layout_device_summary_info_big_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceSummaryInfoBigStyleBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so the error after the labeled block can name the child that
    // failed.
    int id;
    missingId: {
      // The first check, so a layout missing several of these views reports details_More_View if
      // it is among them.
      id = R.id.details_More_View;
      ImageView detailsMoreView = ViewBindings.findChildViewById(rootView, id);
      if (detailsMoreView == null) {
        break missingId;
      }

      id = R.id.device_Horizontal_Line_View;
      // The lookup accepts any View here, so this step fails only when the id is absent, never
      // because of a type mismatch.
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

      // Reached only with all five children non-null. The root cast is the final step that can
      // throw.
      return new LayoutDeviceSummaryInfoBigStyleBinding((ConstraintLayout) rootView, detailsMoreView,
          deviceHorizontalLineView, deviceIconView, deviceNameView, deviceSnView);
    }
    // Turns the int id into its package:type/entry name, so the exception message names the
    // missing view in a readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
