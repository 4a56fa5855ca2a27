/*
 * Binds the card_home_add_device layout, a ConstraintLayout with one ImageView and one TextView,
 * to typed fields. inflate builds the tree and calls bind, which looks up both children and throws
 * with the resource name of the first one missing.
 */
package com.dorrefen.foreoapp.presentation.databinding;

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

import com.dorrefen.foreoapp.presentation.R;

public final class CardHomeAddDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both child fields are set only when bind finds both views, so neither is ever null.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textAddDevice;

  private CardHomeAddDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView textAddDevice) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textAddDevice = textAddDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHomeAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHomeAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true requires a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.card_home_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHomeAddDeviceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported after the block.
    int id;
    missingId: {
      // If image_view is absent, text_add_device is never checked and the message names
      // image_view.
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_add_device;
      TextView textAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (textAddDevice == null) {
        break missingId;
      }

      // The root is cast last, so a non-ConstraintLayout root fails with ClassCastException only
      // after both children are found.
      return new CardHomeAddDeviceBinding((ConstraintLayout) rootView, imageView, textAddDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
