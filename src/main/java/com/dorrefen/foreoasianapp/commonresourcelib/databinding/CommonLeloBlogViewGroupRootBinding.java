/*
 * Binds the common_lelo_blog_view_group_root layout to typed fields: a FrameLayout root holding a
 * GIF view, a Lottie animation view, a full-screen FrameLayout, a RequestErrorView and a ViewStub.
 * The inflate overloads build the tree and hand it to bind, which resolves all five children by id
 * before constructing the binding, so none of its fields is null. The ViewStub must still be in
 * the layout at bind time for viewStubContent to be found.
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
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.RequestErrorView;

import pl.droidsonroids.gif.GifImageView;

/**
 * 错误界面  加载界面
 **/
public final class CommonLeloBlogViewGroupRootBinding implements ViewBinding {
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
   * This field refers to the stub itself. Inflating a ViewStub replaces it in the hierarchy, so
   * afterwards this field no longer points at a view on screen, and the inflated content is the
   * view returned by the stub's inflate call.
   */
  @NonNull
  public final ViewStub viewStubContent;

  private CommonLeloBlogViewGroupRootBinding(@NonNull FrameLayout rootView,
      @NonNull GifImageView viewGifAnimation, @NonNull FrameLayout viewGroupFullScreenLoading,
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
  public static CommonLeloBlogViewGroupRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLeloBlogViewGroupRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root is returned and parent only supplies layout
    // params. When attachToParent is true, addView attaches the root and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.common_lelo_blog_view_group_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLeloBlogViewGroupRootBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a null result breaks out of the labeled block with id naming
    // that view and skips the later lookups. Only the first missing view in field order is
    // reported.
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

      // The stub is found here only while it has not yet been inflated, unless the inflated
      // content reuses this id.
      id = R.id.view_stub_content;
      ViewStub viewStubContent = ViewBindings.findChildViewById(rootView, id);
      if (viewStubContent == null) {
        break missingId;
      }

      return new CommonLeloBlogViewGroupRootBinding((FrameLayout) rootView, viewGifAnimation,
          viewGroupFullScreenLoading, viewGroupPagerError, viewLottieAnimation, viewStubContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
