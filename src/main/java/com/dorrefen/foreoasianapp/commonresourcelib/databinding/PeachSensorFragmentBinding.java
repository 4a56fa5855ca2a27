/*
 * Binds the sensor screen layout R.layout.peach_sensor_fragment, exposing its toolbar, title,
 * description, countdown and help texts, a CircleProgressView, an image, a scroll view and a
 * nested holder for an included completion layout. The inflate methods create the tree and call
 * bind, which looks up thirteen IDs in a fixed order. For the included view, bind delegates to
 * PeachSensorFragmentCompleteLayoutBinding.bind so that its children are checked too. Any absent
 * view ends binding with a NullPointerException, so a returned holder has every field set.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.CircleProgressView;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class PeachSensorFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final CircleProgressView circleProgress;

  @NonNull
  public final ConstraintLayout clMainLayout;

  /**
   * A ConstraintLayout Guideline draws nothing and only positions the views constrained to it, so
   * moving it moves those views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivShowImg;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View placeholderView1;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Not a view but the holder of the included completion layout; reach its root through
   * sensorCompleteRootView.getRoot() and its children through its own fields.
   */
  @NonNull
  public final PeachSensorFragmentCompleteLayoutBinding sensorCompleteRootView;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHelpCalibration;

  @NonNull
  public final TextView tvTitle;

  private PeachSensorFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView button,
      @NonNull CircleProgressView circleProgress, @NonNull ConstraintLayout clMainLayout,
      @NonNull Guideline guideline, @NonNull ImageView ivShowImg, @NonNull View placeholderView1,
      @NonNull ScrollView scrollView,
      @NonNull PeachSensorFragmentCompleteLayoutBinding sensorCompleteRootView,
      @NonNull GlobalToolbar toolbar, @NonNull TextView tvCountDown, @NonNull TextView tvDesc,
      @NonNull TextView tvHelpCalibration, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.button = button;
    this.circleProgress = circleProgress;
    this.clMainLayout = clMainLayout;
    this.guideline = guideline;
    this.ivShowImg = ivShowImg;
    this.placeholderView1 = placeholderView1;
    this.scrollView = scrollView;
    this.sensorCompleteRootView = sensorCompleteRootView;
    this.toolbar = toolbar;
    this.tvCountDown = tvCountDown;
    this.tvDesc = tvDesc;
    this.tvHelpCalibration = tvHelpCalibration;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeachSensorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeachSensorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout parameters here; when attachToParent is true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.peach_sensor_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeachSensorFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its ID in id, so a break reports the first view of this layout
    // that was absent.
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.circleProgress;
      CircleProgressView circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.clMainLayout;
      ConstraintLayout clMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (clMainLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivShowImg;
      ImageView ivShowImg = ViewBindings.findChildViewById(rootView, id);
      if (ivShowImg == null) {
        break missingId;
      }

      id = R.id.placeholderView1;
      View placeholderView1 = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView1 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The include's root carries this ID, so it is found like any other child and then bound as
      // a unit on the next line.
      id = R.id.sensorCompleteRootView;
      View sensorCompleteRootView = ViewBindings.findChildViewById(rootView, id);
      if (sensorCompleteRootView == null) {
        break missingId;
      }
      // The nested bind checks buttonComplete and view_lottie_animation and throws its own
      // NullPointerException, or ClassCastException if the include root is not a RelativeLayout.
      // Such a failure leaves this method before toolbar and the later views are looked up, and
      // its message names the inner ID, not the one held in id here.
      PeachSensorFragmentCompleteLayoutBinding binding_sensorCompleteRootView = PeachSensorFragmentCompleteLayoutBinding.bind(sensorCompleteRootView);

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvHelpCalibration;
      TextView tvHelpCalibration = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpCalibration == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor order, with the nested holder in place of the raw
      // included view.
      return new PeachSensorFragmentBinding((ConstraintLayout) rootView, button, circleProgress,
          clMainLayout, guideline, ivShowImg, placeholderView1, scrollView,
          binding_sensorCompleteRootView, toolbar, tvCountDown, tvDesc, tvHelpCalibration, tvTitle);
    }
    // Reached only through a break from the block above; failures inside the nested bind never
    // arrive here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
