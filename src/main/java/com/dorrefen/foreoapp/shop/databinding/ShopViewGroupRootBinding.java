/*
 * Gives typed access to the shop_view_group_root resource, a FrameLayout root with five
 * descendants: a content LinearLayout, a loading FrameLayout, a RequestErrorView, an animation
 * view and a ViewStub. inflate always delegates to bind. bind looks the five ids up in a fixed
 * order and returns a binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first absent id. All fields are final, so they keep the views
 * found at bind time.
 */
package com.dorrefen.foreoapp.shop.databinding;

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
import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.RequestErrorView;

public final class ShopViewGroupRootBinding implements ViewBinding {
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
   * The field keeps pointing at the stub object. After ViewStub.inflate the stub leaves the
   * hierarchy, so its content has to be reached through the view that inflate returns.
   */
  @NonNull
  public final ViewStub viewStubContent;

  private ShopViewGroupRootBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout fragmentContent,
      @NonNull FrameLayout viewGroupFullScreenLoading, @NonNull RequestErrorView viewGroupPagerError,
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
  public static ShopViewGroupRootBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and its layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopViewGroupRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. attachToParent true requires a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.shop_view_group_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopViewGroupRootBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups go content, loading, error, animation, then stub. If both the error view and
      // the stub are absent, only view_group_pager_error is reported.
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
      // bind has to run while the stub is still in the hierarchy. Once inflated, the stub is no
      // longer there to be found under this id as a ViewStub.
      ViewStub viewStubContent = ViewBindings.findChildViewById(rootView, id);
      if (viewStubContent == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all five lookups. A root of another type throws
      // ClassCastException instead of a missing-view error.
      return new ShopViewGroupRootBinding((FrameLayout) rootView, fragmentContent,
          viewGroupFullScreenLoading, viewGroupPagerError, viewLottieAnimation, viewStubContent);
    }
    // Reports the resource name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
