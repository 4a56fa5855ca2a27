/*
 * Binds the global_view_group_root layout, whose root is a FrameLayout, to five typed children,
 * among them a Lottie animation view and a ViewStub. Either inflate overload builds the tree and
 * passes its root to bind. bind resolves the five ids in order and either returns a fully
 * populated binding or throws a NullPointerException naming the first id it could not find.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.RequestErrorView;

public final class GlobalViewGroupRootBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout fragmentContent;

  @NonNull
  public final FrameLayout viewGroupFullScreenLoading;

  @NonNull
  public final RequestErrorView viewGroupPagerError;

  @NonNull
  public final LottieAnimationView viewLottieAnimation;

  /**
   * Holds the ViewStub object found at bind time. The final field does not follow the view that
   * replaces the stub after it is inflated.
   */
  @NonNull
  public final ViewStub viewStubContent;

  /**
   * Private, so bind is the only way to get an instance, and it is reached only when all five
   * views were found.
   */
  private GlobalViewGroupRootBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout fragmentContent, @NonNull FrameLayout viewGroupFullScreenLoading,
      @NonNull RequestErrorView viewGroupPagerError,
      @NonNull LottieAnimationView viewLottieAnimation, @NonNull ViewStub viewStubContent) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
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
  public static GlobalViewGroupRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalViewGroupRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done separately so the returned root is
    // this layout's FrameLayout and not the parent.
    View root = inflater.inflate(R.layout.global_view_group_root, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalViewGroupRootBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with fragment_content and view_group_full_screen_loading found but
    // view_group_pager_error absent, id ends as R.id.view_group_pager_error and the Lottie and
    // stub lookups are skipped.
    missingId: {
      id = R.id.fragment_content;
      LinearLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.view_group_full_screen_loading;
      FrameLayout viewGroupFullScreenLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupFullScreenLoading == null) {
        break missingId;
      }

      id = R.id.view_group_pager_error;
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

      // The FrameLayout cast comes after every lookup, so a root of the wrong type gives
      // ClassCastException, not the missing-id message.
      return new GlobalViewGroupRootBinding((FrameLayout) rootView, fragmentContent,
          viewGroupFullScreenLoading, viewGroupPagerError, viewLottieAnimation, viewStubContent);
    }
    // The message uses the resource name of the failed id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
