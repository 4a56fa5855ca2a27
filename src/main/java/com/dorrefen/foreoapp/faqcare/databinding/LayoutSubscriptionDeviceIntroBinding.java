/*
 * Binds a device intro layout rooted at a ConstraintLayout, with a title text, a description text
 * and an icon image. bind resolves all three by ID in one pass and throws on the first one
 * missing, so no field of a returned binding is null. Callers fill the views through the public
 * fields and place getRoot in their hierarchy.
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

public final class LayoutSubscriptionDeviceIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deviceIntroDescriptionView;

  @NonNull
  public final ImageView deviceIntroIconView;

  @NonNull
  public final TextView deviceIntroTitleView;

  private LayoutSubscriptionDeviceIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deviceIntroDescriptionView, @NonNull ImageView deviceIntroIconView,
      @NonNull TextView deviceIntroTitleView) {
    this.rootView = rootView;
    this.deviceIntroDescriptionView = deviceIntroDescriptionView;
    this.deviceIntroIconView = deviceIntroIconView;
    this.deviceIntroTitleView = deviceIntroTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionDeviceIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params are created.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionDeviceIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached, so the parent only shapes layout params. attachToParent true
    // requires parent to be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_subscription_device_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionDeviceIntroBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // These IDs end in a lowercase view suffix, and the exact spelling must match the layout.
      id = R.id.device_Intro_Description_view;
      TextView deviceIntroDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (deviceIntroDescriptionView == null) {
        break missingId;
      }

      id = R.id.device_Intro_Icon_view;
      ImageView deviceIntroIconView = ViewBindings.findChildViewById(rootView, id);
      if (deviceIntroIconView == null) {
        break missingId;
      }

      id = R.id.device_Intro_Title_view;
      TextView deviceIntroTitleView = ViewBindings.findChildViewById(rootView, id);
      if (deviceIntroTitleView == null) {
        break missingId;
      }

      // Reached only if the description, icon and title were all found. The root must be a
      // ConstraintLayout for the cast.
      return new LayoutSubscriptionDeviceIntroBinding((ConstraintLayout) rootView,
          deviceIntroDescriptionView, deviceIntroIconView, deviceIntroTitleView);
    }
    // Example: with device_Intro_Icon_view missing, the description lookup passes and id becomes
    // the icon ID. The title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
