/*
 * Holds typed references to the four required children of subscription_cancel_layout (deviceName,
 * planButton, planIcon and planName) over a ConstraintLayout root. Both inflate overloads produce
 * the root view without attaching it through the inflater and pass it to bind. bind checks the
 * children in that order and either returns the holder or throws, naming the first missing ID.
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

public final class SubscriptionCancelLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView planButton;

  @NonNull
  public final ImageView planIcon;

  @NonNull
  public final TextView planName;

  private SubscriptionCancelLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deviceName, @NonNull TextView planButton, @NonNull ImageView planIcon,
      @NonNull TextView planName) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.planButton = planButton;
    this.planIcon = planIcon;
    this.planName = planName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionCancelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionCancelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root instead of the parent. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.subscription_cancel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionCancelLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.planButton;
      TextView planButton = ViewBindings.findChildViewById(rootView, id);
      if (planButton == null) {
        break missingId;
      }

      id = R.id.planIcon;
      ImageView planIcon = ViewBindings.findChildViewById(rootView, id);
      if (planIcon == null) {
        break missingId;
      }

      id = R.id.planName;
      TextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      // Reached only after the four lookups succeed; the root must be a ConstraintLayout or this
      // cast throws.
      return new SubscriptionCancelLayoutBinding((ConstraintLayout) rootView, deviceName,
          planButton, planIcon, planName);
    }
    // Example: with deviceName and planButton present but planIcon absent, id is R.id.planIcon
    // when the block exits, so planName is not searched and the message names planIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
