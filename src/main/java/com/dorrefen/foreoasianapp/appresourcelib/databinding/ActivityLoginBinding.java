/*
 * Binds the activity_login layout, whose root is a CoordinatorLayout, to typed fields for its
 * containers, loading overlay, animation view, sheet and scroll view. inflate creates the tree and
 * hands it to bind, which looks up seven child views by ID in a fixed order and throws on the
 * first one missing. The root itself fills two fields, rootView and layoutLogin, so both point to
 * the same object.
 */
package com.dorrefen.foreoasianapp.appresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorrefen.foreoasianapp.appresourcelib.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout constContainer;

  @NonNull
  public final FragmentContainerView containerView;

  /**
   * Typed as plain View, so any view class with this ID is accepted.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final CoordinatorLayout layoutLogin;

  @NonNull
  public final FrameLayout loginFullScreenLoading;

  @NonNull
  public final LottieAnimationView loginLottieAnimation;

  @NonNull
  public final LinearLayout loginSheet;

  @NonNull
  public final NestedScrollView scrollView;

  private ActivityLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout constContainer, @NonNull FragmentContainerView containerView,
      @NonNull View emptyView, @NonNull CoordinatorLayout layoutLogin,
      @NonNull FrameLayout loginFullScreenLoading,
      @NonNull LottieAnimationView loginLottieAnimation, @NonNull LinearLayout loginSheet,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.constContainer = constContainer;
    this.containerView = containerView;
    this.emptyView = emptyView;
    this.layoutLogin = layoutLogin;
    this.loginFullScreenLoading = loginFullScreenLoading;
    this.loginLottieAnimation = loginLottieAnimation;
    this.loginSheet = loginSheet;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that a break leaves the failing ID in it; if, say,
    // login_sheet and scroll_view are both absent, the exception names login_sheet.
    missingId: {
      id = R.id.const_container;
      ConstraintLayout constContainer = ViewBindings.findChildViewById(rootView, id);
      if (constContainer == null) {
        break missingId;
      }

      id = R.id.container_view;
      FragmentContainerView containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so no ID check happens for it; a root that is
      // not a CoordinatorLayout throws ClassCastException here, before the remaining lookups run.
      CoordinatorLayout layoutLogin = (CoordinatorLayout) rootView;

      id = R.id.login_full_screen_loading;
      FrameLayout loginFullScreenLoading = ViewBindings.findChildViewById(rootView, id);
      if (loginFullScreenLoading == null) {
        break missingId;
      }

      id = R.id.login__lottie_animation;
      // A view with this ID of another class fails this assignment with ClassCastException instead
      // of reaching the null check.
      LottieAnimationView loginLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loginLottieAnimation == null) {
        break missingId;
      }

      id = R.id.login_sheet;
      LinearLayout loginSheet = ViewBindings.findChildViewById(rootView, id);
      if (loginSheet == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new ActivityLoginBinding((CoordinatorLayout) rootView, constContainer, containerView,
          emptyView, layoutLogin, loginFullScreenLoading, loginLottieAnimation, loginSheet,
          scrollView);
    }
    // Builds the message from the resource name of whichever ID was being looked up when the block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
