/*
 * Holds typed references to the views of the activity_faq_care_nav_host layout. inflate() inflates
 * the layout unattached, adds it to the parent if asked, and passes the root to bind(). bind()
 * looks up each required child by ID and, if all are present, builds the binding. getRoot()
 * returns the same CoordinatorLayout that faqcareLayoutRoot holds.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorrefen.foreoapp.faqcare.R;

public final class ActivityFaqCareNavHostBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView containerView;

  @NonNull
  public final FrameLayout faqcareFullScreenLoading;

  @NonNull
  public final CoordinatorLayout faqcareLayoutRoot;

  @NonNull
  public final LottieAnimationView faqcareLottieAnimation;

  @NonNull
  public final LinearLayout faqcareSheet;

  private ActivityFaqCareNavHostBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView containerView,
      @NonNull FrameLayout faqcareFullScreenLoading,
      @NonNull CoordinatorLayout faqcareLayoutRoot,
      @NonNull LottieAnimationView faqcareLottieAnimation, @NonNull LinearLayout faqcareSheet) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.faqcareFullScreenLoading = faqcareFullScreenLoading;
    this.faqcareLayoutRoot = faqcareLayoutRoot;
    this.faqcareLottieAnimation = faqcareLottieAnimation;
    this.faqcareSheet = faqcareSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqCareNavHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means layout params from the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqCareNavHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view manually makes root the inflated view itself, not the
    // parent, which bind() requires. When attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_faq_care_nav_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqCareNavHostBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup. When a lookup fails and control leaves the
    // block, id names the view that was missing.
    int id;
    // Lookups run in order: container_view, then full-screen loading, then the Lottie animation,
    // then the sheet. Only the first missing view is reported, even if several are absent.
    missingId: {
      id = R.id.container_view;
      FragmentContainerView containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.faqcare_full_screen_loading;
      FrameLayout faqcareFullScreenLoading = ViewBindings.findChildViewById(rootView, id);
      if (faqcareFullScreenLoading == null) {
        break missingId;
      }

      // This view is not looked up: the root itself stands for faqcare_layout_root. A root that is
      // not a CoordinatorLayout throws ClassCastException here, not the missing-view error.
      CoordinatorLayout faqcareLayoutRoot = (CoordinatorLayout) rootView;

      id = R.id.faqcare_lottie_animation;
      LottieAnimationView faqcareLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (faqcareLottieAnimation == null) {
        break missingId;
      }

      id = R.id.faqcare_sheet;
      LinearLayout faqcareSheet = ViewBindings.findChildViewById(rootView, id);
      if (faqcareSheet == null) {
        break missingId;
      }

      // rootView and faqcareLayoutRoot end up referring to the same object.
      return new ActivityFaqCareNavHostBinding((CoordinatorLayout) rootView, containerView,
          faqcareFullScreenLoading, faqcareLayoutRoot, faqcareLottieAnimation, faqcareSheet);
    }
    // getResourceName turns the numeric ID into its package:type/entry form so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
