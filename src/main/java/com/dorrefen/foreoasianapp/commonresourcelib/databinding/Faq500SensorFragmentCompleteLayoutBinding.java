/*
 * Binds the two required children of faq500_sensor_fragment_complete_layout, a button and a Lottie
 * animation view, below a ConstraintLayout root. Faq500SensorFragmentBinding.bind calls bind here
 * for its included sensorCompleteRootView. The inflate overloads let the layout be used on its own
 * as well.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class Faq500SensorFragmentCompleteLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonComplete;

  @NonNull
  public final LottieAnimationView viewLottieAnimation;

  private Faq500SensorFragmentCompleteLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonComplete, @NonNull LottieAnimationView viewLottieAnimation) {
    this.rootView = rootView;
    this.buttonComplete = buttonComplete;
    this.viewLottieAnimation = viewLottieAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Faq500SensorFragmentCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Faq500SensorFragmentCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root and not the parent. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.faq500_sensor_fragment_complete_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Faq500SensorFragmentCompleteLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Breaks out with id set to the first absent view. If buttonComplete is found but the
    // animation view is not, id ends as R.id.view_lottie_animation.
    missingId: {
      id = R.id.buttonComplete;
      TextView buttonComplete = ViewBindings.findChildViewById(rootView, id);
      if (buttonComplete == null) {
        break missingId;
      }

      id = R.id.view_lottie_animation;
      LottieAnimationView viewLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (viewLottieAnimation == null) {
        break missingId;
      }

      // Casts the root unchecked, so a root other than ConstraintLayout throws a
      // ClassCastException.
      return new Faq500SensorFragmentCompleteLayoutBinding((ConstraintLayout) rootView,
          buttonComplete, viewLottieAnimation);
    }
    // Any break lands here, and the NullPointerException names the missing view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
