/*
 * Binds the order coming-soon layout, a ConstraintLayout holding one image and one text view, so
 * callers can set them without searching the tree. Inflation always routes through bind, which
 * either returns a fully populated binding or throws.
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

public final class LayoutOrderComingSoonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView orderComingSoonImageView;

  @NonNull
  public final TextView orderComingSoonTextView;

  private LayoutOrderComingSoonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView orderComingSoonImageView, @NonNull TextView orderComingSoonTextView) {
    this.rootView = rootView;
    this.orderComingSoonImageView = orderComingSoonImageView;
    this.orderComingSoonTextView = orderComingSoonTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the code reaches addView on null. Callers
    // passing true must also pass the container.
    View root = inflater.inflate(R.layout.layout_order_coming_soon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderComingSoonBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The image is checked first, then the text, and that order decides which ID the exception
      // names when both are missing.
      id = R.id.order_ComingSoon_Image_View;
      ImageView orderComingSoonImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderComingSoonImageView == null) {
        break missingId;
      }

      id = R.id.order_ComingSoon_Text_View;
      TextView orderComingSoonTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderComingSoonTextView == null) {
        break missingId;
      }

      return new LayoutOrderComingSoonBinding((ConstraintLayout) rootView, orderComingSoonImageView,
          orderComingSoonTextView);
    }
    // Example: if the layout has no view with order_ComingSoon_Text_View, the image lookup passes
    // and the code breaks with id set to the text ID. The message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
