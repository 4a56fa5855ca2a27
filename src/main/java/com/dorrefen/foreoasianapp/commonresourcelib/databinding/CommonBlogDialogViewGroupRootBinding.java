/*
 * Gives typed access to the views of the blog dialog root layout, so callers need no id lookups of
 * their own. Both inflate overloads end in bind. bind looks up the five required children in a
 * fixed order and builds an instance only when all of them are found. If one is missing, it throws
 * instead and names the first missing id, so no partly bound object is ever returned.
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

public final class CommonBlogDialogViewGroupRootBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to FrameLayout only after every lookup
   * succeeds, so a root of another type fails there with a ClassCastException.
   */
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

  @NonNull
  public final ViewStub viewStubContent;

  private CommonBlogDialogViewGroupRootBinding(@NonNull FrameLayout rootView,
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
  public static CommonBlogDialogViewGroupRootBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBlogDialogViewGroupRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done below with addView. The
    // parent is still passed so that the root gets layout params suited to it. When attachToParent
    // is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.common_blog_dialog_view_group_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBlogDialogViewGroupRootBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break carries the id of the view just sought to the code
    // after the block. Once one view is missing, the views after it are not checked.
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

      return new CommonBlogDialogViewGroupRootBinding((FrameLayout) rootView, viewGifAnimation,
          viewGroupFullScreenLoading, viewGroupPagerError, viewLottieAnimation, viewStubContent);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry, so
    // the message shows which layout child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
