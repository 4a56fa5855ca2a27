/*
 * Binds the blog_dialog_view_group_root layout, whose FrameLayout root holds five children: a GIF
 * view, a Lottie animation view, a full-screen loading container, a request error view and a
 * ViewStub for content. inflate builds the view tree and passes it to bind. bind finds each of the
 * five children by id and throws, naming the first missing id, if any lookup fails. The
 * viewStubContent field refers to the stub itself. Once the stub is inflated it is removed from
 * the hierarchy, so the field then no longer points at a view in the tree.
 */
package com.dorrefen.foreoapp.blog.databinding;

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
import com.dorrefen.foreoapp.blog.R;
import com.dorrefen.foreoasianapp.appresourcelib.customview.RequestErrorView;

import pl.droidsonroids.gif.GifImageView;

public final class BlogDialogViewGroupRootBinding implements ViewBinding {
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

  private BlogDialogViewGroupRootBinding(@NonNull FrameLayout rootView,
      @NonNull GifImageView viewGifAnimation,
      @NonNull FrameLayout viewGroupFullScreenLoading,
      @NonNull RequestErrorView viewGroupPagerError,
      @NonNull LottieAnimationView viewLottieAnimation,
      @NonNull ViewStub viewStubContent) {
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
  public static BlogDialogViewGroupRootBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogDialogViewGroupRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create fitting layout params. Adding to the parent happens below,
    // and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.blog_dialog_view_group_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogDialogViewGroupRootBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each id is assigned before its lookup, so after a break id still names the view that was
    // missing. The first missing view in this order is the one reported.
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

      // The stub can be found only while it is still in the hierarchy, so bind must run before
      // ViewStub.inflate has replaced it.
      id = R.id.view_stub_content;
      ViewStub viewStubContent = ViewBindings.findChildViewById(rootView, id);
      if (viewStubContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new BlogDialogViewGroupRootBinding((FrameLayout) rootView, viewGifAnimation,
          viewGroupFullScreenLoading, viewGroupPagerError, viewLottieAnimation, viewStubContent);
    }
    // The numeric id becomes a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
