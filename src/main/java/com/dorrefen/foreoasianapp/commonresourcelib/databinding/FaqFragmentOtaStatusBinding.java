/*
 * Binds the faq_fragment_ota_status layout, whose ConstraintLayout root holds four included
 * sections: failed, progress, success and tip. Each section is bound through its own binding
 * class's bind, so one instance gives typed access to all four nested view sets. Both inflate
 * overloads end in bind, and bind either returns a fully filled instance or throws.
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

public final class FaqFragmentOtaStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FaqLayoutOtaFailedBinding layoutOtaFailed;

  @NonNull
  public final FaqLayoutOtaProgressBinding layoutOtaProgress;

  @NonNull
  public final FaqLayoutOtaSuccessBinding layoutOtaSuccess;

  @NonNull
  public final FaqLayoutOtaTipBinding layoutOtaTip;

  private FaqFragmentOtaStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull FaqLayoutOtaFailedBinding layoutOtaFailed,
      @NonNull FaqLayoutOtaProgressBinding layoutOtaProgress,
      @NonNull FaqLayoutOtaSuccessBinding layoutOtaSuccess,
      @NonNull FaqLayoutOtaTipBinding layoutOtaTip) {
    this.rootView = rootView;
    this.layoutOtaFailed = layoutOtaFailed;
    this.layoutOtaProgress = layoutOtaProgress;
    this.layoutOtaSuccess = layoutOtaSuccess;
    this.layoutOtaTip = layoutOtaTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqFragmentOtaStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqFragmentOtaStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching happens only through addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.faq_fragment_ota_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqFragmentOtaStatusBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: failed, progress, success, tip. On the first missing
    // section, the break carries that section's ID in id to the throw below.
    missingId: {
      id = R.id.layout_ota_failed;
      View layoutOtaFailed = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtaFailed == null) {
        break missingId;
      }
      // The nested bind runs right after its section is found, before the next section is looked
      // up. A view missing inside the failed section therefore throws from
      // FaqLayoutOtaFailedBinding with its own ID, and the progress, success and tip sections are
      // never checked.
      FaqLayoutOtaFailedBinding binding_layoutOtaFailed = FaqLayoutOtaFailedBinding.bind(layoutOtaFailed);

      id = R.id.layout_ota_progress;
      View layoutOtaProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtaProgress == null) {
        break missingId;
      }
      FaqLayoutOtaProgressBinding binding_layoutOtaProgress = FaqLayoutOtaProgressBinding.bind(layoutOtaProgress);

      id = R.id.layout_ota_success;
      View layoutOtaSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtaSuccess == null) {
        break missingId;
      }
      FaqLayoutOtaSuccessBinding binding_layoutOtaSuccess = FaqLayoutOtaSuccessBinding.bind(layoutOtaSuccess);

      id = R.id.layout_ota_tip;
      View layoutOtaTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtaTip == null) {
        break missingId;
      }
      FaqLayoutOtaTipBinding binding_layoutOtaTip = FaqLayoutOtaTipBinding.bind(layoutOtaTip);

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new FaqFragmentOtaStatusBinding((ConstraintLayout) rootView, binding_layoutOtaFailed,
          binding_layoutOtaProgress, binding_layoutOtaSuccess, binding_layoutOtaTip);
    }
    // The message uses the full resource name of the ID in id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
