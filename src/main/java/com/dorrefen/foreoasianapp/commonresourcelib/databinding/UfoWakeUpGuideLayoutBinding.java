/*
 * Builds a typed handle for the wake-up guide layout. inflate creates the view tree and passes its
 * root to bind. bind fetches the three required children by ID in a fixed order and fails fast
 * with the missing view's resource name. The root is cast to LinearLayout, so the layout's top
 * element must be that type or a ClassCastException follows.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorrefen.foreoasianapp.commonresourcelib.R;

/**
 * A view binding class for the layout "ufo_wake_up_guide_layout.xml".
 */
public final class UfoWakeUpGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gotItView;

  /**
   * This view is looked up among the root's children, so it is a separate view from rootView even
   * though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout guideView;

  @NonNull
  public final LottieAnimationView switchView;

  private UfoWakeUpGuideLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gotItView, @NonNull LinearLayout guideView,
      @NonNull LottieAnimationView switchView) {
    this.rootView = rootView;
    this.gotItView = gotItView;
    this.guideView = guideView;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UfoWakeUpGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UfoWakeUpGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the flag below decides placement; parent, if given, still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.ufo_wake_up_guide_layout, parent, false);
    if (attachToParent) {
      // This call requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UfoWakeUpGuideLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id at the first view that was not found.
    int id;
    missingId: {
      id = R.id.gotItView;
      TextView gotItView = ViewBindings.findChildViewById(rootView, id);
      if (gotItView == null) {
        break missingId;
      }

      // This lookup is checked only after gotItView is found, so if both are missing the exception
      // names gotItView, not guideView.
      id = R.id.guideView;
      LinearLayout guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.switchView;
      LottieAnimationView switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      // All three lookups have succeeded at this point, so every value passed in is non-null,
      // matching the @NonNull fields.
      return new UfoWakeUpGuideLayoutBinding((LinearLayout) rootView, gotItView, guideView,
          switchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
