/*
 * Wraps the inflated dorrefen_logo_component tree so callers reach its logo ImageView through a
 * typed field instead of repeated lookups. Both inflate overloads end in bind, and bind can also
 * be handed a view that already exists. bind resolves the child once and throws a
 * NullPointerException that names the missing id.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;

/**
 * Binds dorrefen_logo_component. logo_image is its only required child.
 */
public final class DorrefenLogoComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logoImage;

  private DorrefenLogoComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView logoImage) {
    this.rootView = rootView;
    this.logoImage = logoImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DorrefenLogoComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DorrefenLogoComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, yet passing parent still lets the inflater build layout params for
    // it; parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.dorrefen_logo_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DorrefenLogoComponentBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException.
      return new DorrefenLogoComponentBinding((ConstraintLayout) rootView, logoImage);
    }
    // getResourceName gives a readable name of the form package:id/logo_image for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
