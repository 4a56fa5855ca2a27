/*
 * Gives typed access to the premium settings preview layout: a FrameLayout root holding a CardView
 * and a second FrameLayout. inflate() builds the tree and bind() looks up both children, throwing
 * a NullPointerException with the first missing id's resource name.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;

public final class FragmentPremiumSettingsPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * This FrameLayout is a separate child found under R.id.previewContainer. It is never the root
   * itself, because findChildViewById searches only the root's descendants.
   */
  @NonNull
  public final FrameLayout previewContainer;

  private FragmentPremiumSettingsPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardView, @NonNull FrameLayout previewContainer) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.previewContainer = previewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumSettingsPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumSettingsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the root returned is always the layout's own
    // FrameLayout; attaching, if requested, happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_premium_settings_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumSettingsPreviewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // cardView is checked first, so if both ids are missing, the message names cardView.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.previewContainer;
      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      return new FragmentPremiumSettingsPreviewBinding((FrameLayout) rootView, cardView,
          previewContainer);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
