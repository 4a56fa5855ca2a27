/*
 * Wraps the app_resource_viewstub_view layout, whose FrameLayout root holds a content container, a
 * GIF view, a loading group, a RequestErrorView, a Lottie animation view and a ViewStub. inflate
 * builds the tree and passes its root to bind. bind looks up all six children by id in field
 * order. It either builds an immutable holder or throws a NullPointerException naming the first id
 * not found.
 */
package com.dorrefen.foreoasianapp.appresourcelib.databinding;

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
import com.dorrefen.foreoasianapp.appresourcelib.R;
import com.dorrefen.foreoasianapp.appresourcelib.customview.RequestErrorView;

import pl.droidsonroids.gif.GifImageView;

public final class AppResourceViewstubViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout fragmentContent;

  @NonNull
  public final GifImageView viewGifAnimation;

  @NonNull
  public final FrameLayout viewGroupFullScreenLoading;

  /**
   * Custom view type; the view with R.id.view_group_pager_error must be a RequestErrorView or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final RequestErrorView viewGroupPagerError;

  @NonNull
  public final LottieAnimationView viewLottieAnimation;

  /**
   * Holds the stub as found at bind time. Inflating a ViewStub removes it from its parent, so
   * after that this field points at the detached stub, not the inflated content.
   */
  @NonNull
  public final ViewStub viewStubContent;

  private AppResourceViewstubViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout fragmentContent, @NonNull GifImageView viewGifAnimation,
      @NonNull FrameLayout viewGroupFullScreenLoading,
      @NonNull RequestErrorView viewGroupPagerError,
      @NonNull LottieAnimationView viewLottieAnimation, @NonNull ViewStub viewStubContent) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
    this.viewGifAnimation = viewGifAnimation;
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
  public static AppResourceViewstubViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppResourceViewstubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's layout params; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_resource_viewstub_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppResourceViewstubViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup overwrites id before searching, so a break leaves the failing id in place. For
    // example, if view_gif_animation and view_stub_content are both absent, the message names
    // view_gif_animation.
    missingId: {
      id = R.id.fragment_content;
      LinearLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.view_gif_animation;
      GifImageView viewGifAnimation = ViewBindings.findChildViewById(rootView, id);
      if (viewGifAnimation == null) {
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

      // The FrameLayout cast runs only after all six lookups succeed.
      return new AppResourceViewstubViewBinding((FrameLayout) rootView, fragmentContent,
          viewGifAnimation, viewGroupFullScreenLoading, viewGroupPagerError, viewLottieAnimation,
          viewStubContent);
    }
    // Renders the failing id as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
