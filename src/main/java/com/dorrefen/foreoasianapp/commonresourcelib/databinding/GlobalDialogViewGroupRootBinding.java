/*
 * Binds the FrameLayout root of a dialog container layout to typed fields: a GIF view, a Lottie
 * view, a full-screen loading frame, an error view and a ViewStub. Callers get a binding through
 * either inflate overload or directly through bind. bind resolves the five IDs in order and fails
 * fast with an exception that names the first one missing. The ViewStub field holds the stub that
 * was present when bind ran.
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
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.RequestErrorView;

import pl.droidsonroids.gif.GifImageView;

public final class GlobalDialogViewGroupRootBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GifImageView viewGifAnimation;

  @NonNull
  public final FrameLayout viewGroupFullScreenLoading;

  @NonNull
  public final RequestErrorView viewGroupPagerError;

  @NonNull
  public final LottieAnimationView viewLottieAnimation;

  /**
   * Holds the stub, not its content. Once a ViewStub is inflated, Android removes it from the
   * hierarchy, so bind must run while the stub is still in place, or the view_stub_content lookup
   * can fail.
   */
  @NonNull
  public final ViewStub viewStubContent;

  /**
   * Private, so a binding exists only after bind has found all five views.
   */
  private GlobalDialogViewGroupRootBinding(@NonNull FrameLayout rootView,
      @NonNull GifImageView viewGifAnimation,
      @NonNull FrameLayout viewGroupFullScreenLoading,
      @NonNull RequestErrorView viewGroupPagerError,
      @NonNull LottieAnimationView viewLottieAnimation, @NonNull ViewStub viewStubContent) {
    this.rootView = rootView;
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
  public static GlobalDialogViewGroupRootBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are left for whichever container later adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalDialogViewGroupRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the returned view equal to the layout
    // root. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.global_dialog_view_group_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalDialogViewGroupRootBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it still holds the ID that was not found.
    missingId: {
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

      // The root must be a FrameLayout; any other type throws ClassCastException here, after all
      // the lookups have passed.
      return new GlobalDialogViewGroupRootBinding((FrameLayout) rootView, viewGifAnimation,
          viewGroupFullScreenLoading, viewGroupPagerError, viewLottieAnimation, viewStubContent);
    }
    // Example: with view_group_pager_error absent, the checks stop there and the message names
    // that ID, even if view_stub_content is missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
