/*
 * Binds the completion layout R.layout.peach_sensor_fragment_complete_layout, a RelativeLayout
 * holding a completion text button and a LottieAnimationView. It can be inflated on its own or, as
 * PeachSensorFragmentBinding does, bound to an included view that already sits in a larger tree.
 * In both cases bind checks the two children in order and throws a NullPointerException naming the
 * first absent one.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class PeachSensorFragmentCompleteLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonComplete;

  /**
   * This holder only exposes the animation view; nothing here loads or starts an animation.
   */
  @NonNull
  public final LottieAnimationView viewLottieAnimation;

  private PeachSensorFragmentCompleteLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonComplete, @NonNull LottieAnimationView viewLottieAnimation) {
    this.rootView = rootView;
    this.buttonComplete = buttonComplete;
    this.viewLottieAnimation = viewLottieAnimation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeachSensorFragmentCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeachSensorFragmentCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.peach_sensor_fragment_complete_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeachSensorFragmentCompleteLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.buttonComplete;
      TextView buttonComplete = ViewBindings.findChildViewById(rootView, id);
      if (buttonComplete == null) {
        break missingId;
      }

      // Looked up by view_lottie_animation. If buttonComplete was already absent this step never
      // runs, so only the first missing ID is reported.
      id = R.id.view_lottie_animation;
      LottieAnimationView viewLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (viewLottieAnimation == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another root type fails this cast with
      // ClassCastException, and when bound through an include that exception also leaves the outer
      // bind.
      return new PeachSensorFragmentCompleteLayoutBinding((RelativeLayout) rootView, buttonComplete,
          viewLottieAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
