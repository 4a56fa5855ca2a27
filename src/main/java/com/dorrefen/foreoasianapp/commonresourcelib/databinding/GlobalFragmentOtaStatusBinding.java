/*
 * Binds the layout global_fragment_ota_status, which holds three included sub-layouts, each
 * exposed as its own binding object rather than a plain view. bind finds each sub-layout's root by
 * id and immediately hands it to that sub-layout's bind. Only when all three succeed does the
 * private constructor store them, with getRoot returning the top ConstraintLayout.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class GlobalFragmentOtaStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each nested binding wraps an included layout and holds references to that layout's children,
   * so callers reach those views as fields of these objects.
   */
  @NonNull
  public final GlobalLayoutOtaFailedBinding layoutOtaFailed;

  @NonNull
  public final GlobalLayoutOtaProgressBinding layoutOtaProgress;

  @NonNull
  public final GlobalLayoutOtaSuccessBinding layoutOtaSuccess;

  private GlobalFragmentOtaStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull GlobalLayoutOtaFailedBinding layoutOtaFailed,
      @NonNull GlobalLayoutOtaProgressBinding layoutOtaProgress,
      @NonNull GlobalLayoutOtaSuccessBinding layoutOtaSuccess) {
    this.rootView = rootView;
    this.layoutOtaFailed = layoutOtaFailed;
    this.layoutOtaProgress = layoutOtaProgress;
    this.layoutOtaSuccess = layoutOtaSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalFragmentOtaStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalFragmentOtaStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout's own root. The parent, if given, only supplies
    // layout parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.global_fragment_ota_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalFragmentOtaStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the absent include.
    missingId: {
      id = R.id.layout_ota_failed;
      View layoutOtaFailed = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtaFailed == null) {
        break missingId;
      }
      // The nested bind runs before the next include is looked up. Any exception it throws
      // therefore surfaces before layout_ota_progress or layout_ota_success are checked.
      GlobalLayoutOtaFailedBinding binding_layoutOtaFailed = GlobalLayoutOtaFailedBinding.bind(layoutOtaFailed);

      id = R.id.layout_ota_progress;
      View layoutOtaProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtaProgress == null) {
        break missingId;
      }
      GlobalLayoutOtaProgressBinding binding_layoutOtaProgress = GlobalLayoutOtaProgressBinding.bind(layoutOtaProgress);

      id = R.id.layout_ota_success;
      View layoutOtaSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtaSuccess == null) {
        break missingId;
      }
      GlobalLayoutOtaSuccessBinding binding_layoutOtaSuccess = GlobalLayoutOtaSuccessBinding.bind(layoutOtaSuccess);

      // The root is cast to ConstraintLayout only here, after all three nested bindings exist.
      return new GlobalFragmentOtaStatusBinding((ConstraintLayout) rootView, binding_layoutOtaFailed,
          binding_layoutOtaProgress, binding_layoutOtaSuccess);
    }
    // Reports the missing include by its resource name, for example one ending in
    // :id/layout_ota_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
