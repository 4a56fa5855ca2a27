/*
 * Wraps a view tree with a FrameLayout root holding a full-screen loading frame, a
 * RequestErrorView, a Lottie animation view and a ViewStub for the content. The inflate overloads
 * build the tree from the layout resource and hand it to bind. bind finds the four children in
 * order, so it stops at the first missing one, and stores them with the root in public final
 * fields that getRoot and callers read.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.RequestErrorView;

public final class FaqViewGroupRootBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout viewGroupFullScreenLoading;

  @NonNull
  public final RequestErrorView viewGroupPagerError;

  @NonNull
  public final LottieAnimationView viewLottieAnimation;

  /**
   * The field keeps pointing at the stub object; once ViewStub.inflate runs, the stub is removed
   * from the hierarchy and the inflated view takes its place, so the content must be reached
   * through the view that call returns.
   */
  @NonNull
  public final ViewStub viewStubContent;

  private FaqViewGroupRootBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout viewGroupFullScreenLoading,
      @NonNull RequestErrorView viewGroupPagerError,
      @NonNull LottieAnimationView viewLottieAnimation, @NonNull ViewStub viewStubContent) {
    this.rootView = rootView;
    this.viewGroupFullScreenLoading = viewGroupFullScreenLoading;
    this.viewGroupPagerError = viewGroupPagerError;
    this.viewLottieAnimation = viewLottieAnimation;
    this.viewStubContent = viewStubContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqViewGroupRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqViewGroupRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root itself; when attachToParent is
    // true the root is added by hand and parent must then be non-null.
    View root = inflater.inflate(R.layout.faq_view_group_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqViewGroupRootBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.view_group_full_screen_loading;
      FrameLayout viewGroupFullScreenLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupFullScreenLoading == null) {
        break missingId;
      }

      id = R.id.view_group_pager_error;
      // The generic lookup casts to RequestErrorView at this assignment, so a view of another
      // class with this id throws a ClassCastException here instead of taking the null branch.
      RequestErrorView viewGroupPagerError = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupPagerError == null) {
        break missingId;
      }

      id = R.id.view_lottie_animation;
      LottieAnimationView viewLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (viewLottieAnimation == null) {
        break missingId;
      }

      id = R.id.view_stub_content;
      ViewStub viewStubContent = ViewBindings.findChildViewById(rootView, id);
      if (viewStubContent == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all four lookups pass, so a root of another class
      // fails here, not as a missing view.
      return new FaqViewGroupRootBinding((FrameLayout) rootView, viewGroupFullScreenLoading,
          viewGroupPagerError, viewLottieAnimation, viewStubContent);
    }
    // id holds the failing lookup; if only the Lottie view is absent, the message names
    // view_lottie_animation and the stub is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
