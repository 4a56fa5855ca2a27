/*
 * Binds a layout whose ConstraintLayout root holds one required ImageView, deviceImageview, and
 * exposes both. inflate creates the tree, then bind looks up the image by ID and throws with its
 * resource name if it is absent.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class AdapterLayoutProductDetailHistoryViewedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deviceImageview;

  private AdapterLayoutProductDetailHistoryViewedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deviceImageview) {
    this.rootView = rootView;
    this.deviceImageview = deviceImageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLayoutProductDetailHistoryViewedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root has no layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLayoutProductDetailHistoryViewedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true it must be
    // non-null.
    View root = inflater.inflate(R.layout.adapter_layout_product_detail_history_viewed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLayoutProductDetailHistoryViewedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.device_imageview;
      ImageView deviceImageview = ViewBindings.findChildViewById(rootView, id);
      if (deviceImageview == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, after the
      // image lookup has passed.
      return new AdapterLayoutProductDetailHistoryViewedBinding((ConstraintLayout) rootView,
          deviceImageview);
    }
    // Only R.id.device_imageview can reach this point, since it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
