/*
 * Holds typed references to the views of the view_treatment_step_group_layout layout: a
 * ConstraintLayout root with two LottieAnimationView arrows, two plain step views and a
 * ViewPager2. Either inflate overload turns the layout resource into a view tree and hands it to
 * bind. bind looks up each child by its ID, and the private constructor stores the results in
 * final fields. A binding is only ever built with every field set, because bind throws before
 * construction if any child is absent.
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
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class ViewTreatmentStepGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView icStepNextArrow;

  @NonNull
  public final LottieAnimationView icStepPrevArrow;

  @NonNull
  public final View nextStepView;

  @NonNull
  public final View prevStepView;

  @NonNull
  public final ViewPager2 stepViewPager;

  private ViewTreatmentStepGroupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView icStepNextArrow, @NonNull LottieAnimationView icStepPrevArrow,
      @NonNull View nextStepView, @NonNull View prevStepView,
      @NonNull ViewPager2 stepViewPager) {
    this.rootView = rootView;
    this.icStepNextArrow = icStepNextArrow;
    this.icStepPrevArrow = icStepPrevArrow;
    this.nextStepView = nextStepView;
    this.prevStepView = prevStepView;
    this.stepViewPager = stepViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTreatmentStepGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached and without layout parameters from a
    // container, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTreatmentStepGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout parameters without
    // adding the view. Attaching happens separately below, so bind always receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.view_treatment_step_group_layout, parent, false);
    if (attachToParent) {
      // Precondition: callers passing attachToParent true must supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTreatmentStepGroupLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so on any break id names the first missing
    // child. Lookups run in field order and stop at the first failure.
    missingId: {
      id = R.id.icStepNextArrow;
      LottieAnimationView icStepNextArrow = ViewBindings.findChildViewById(rootView, id);
      if (icStepNextArrow == null) {
        break missingId;
      }

      id = R.id.icStepPrevArrow;
      LottieAnimationView icStepPrevArrow = ViewBindings.findChildViewById(rootView, id);
      if (icStepPrevArrow == null) {
        break missingId;
      }

      id = R.id.nextStepView;
      View nextStepView = ViewBindings.findChildViewById(rootView, id);
      if (nextStepView == null) {
        break missingId;
      }

      id = R.id.prevStepView;
      View prevStepView = ViewBindings.findChildViewById(rootView, id);
      if (prevStepView == null) {
        break missingId;
      }

      id = R.id.stepViewPager;
      ViewPager2 stepViewPager = ViewBindings.findChildViewById(rootView, id);
      if (stepViewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new ViewTreatmentStepGroupLayoutBinding((ConstraintLayout) rootView, icStepNextArrow,
          icStepPrevArrow, nextStepView, prevStepView, stepViewPager);
    }
    // Example: if both arrows and both step views are found but stepViewPager is not, id still
    // holds R.id.stepViewPager and the message ends with a resource name of the form
    // package:id/stepViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
