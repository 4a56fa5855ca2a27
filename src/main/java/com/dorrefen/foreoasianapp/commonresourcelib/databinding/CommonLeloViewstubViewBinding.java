/*
 * Binds the common_lelo_viewstub_view layout to typed fields: a FrameLayout root with a GIF view,
 * a full-screen FrameLayout, a RequestErrorView and a ViewStub. The inflate overloads build the
 * tree and pass it to bind, which resolves the four children in field order and only then
 * constructs the binding. The first id not found is turned into a NullPointerException message.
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

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.RequestErrorView;

import pl.droidsonroids.gif.GifImageView;

public final class CommonLeloViewstubViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GifImageView viewGifAnimation;

  @NonNull
  public final FrameLayout viewGroupFullScreenLoading;

  @NonNull
  public final RequestErrorView viewGroupPagerError;

  /**
   * This field holds the stub object itself. Inflating a ViewStub removes it from the hierarchy,
   * so after that the displayed content is the view returned by the stub's inflate call, not this
   * reference.
   */
  @NonNull
  public final ViewStub viewStubContent;

  private CommonLeloViewstubViewBinding(@NonNull FrameLayout rootView,
      @NonNull GifImageView viewGifAnimation, @NonNull FrameLayout viewGroupFullScreenLoading,
      @NonNull RequestErrorView viewGroupPagerError, @NonNull ViewStub viewStubContent) {
    this.rootView = rootView;
    this.viewGifAnimation = viewGifAnimation;
    this.viewGroupFullScreenLoading = viewGroupFullScreenLoading;
    this.viewGroupPagerError = viewGroupPagerError;
    this.viewStubContent = viewStubContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLeloViewstubViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLeloViewstubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so parent only shapes the layout params. A true
    // attachToParent relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.common_lelo_viewstub_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLeloViewstubViewBinding bind(@NonNull View rootView) {
    int id;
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

      // The lookup succeeds only if the stub has not been inflated yet or the inflated view reuses
      // this id. Otherwise bind throws here, naming view_stub_content.
      id = R.id.view_stub_content;
      ViewStub viewStubContent = ViewBindings.findChildViewById(rootView, id);
      if (viewStubContent == null) {
        break missingId;
      }

      return new CommonLeloViewstubViewBinding((FrameLayout) rootView, viewGifAnimation,
          viewGroupFullScreenLoading, viewGroupPagerError, viewStubContent);
    }
    // The int id is converted to its resource name, so the thrown message names the first view
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
