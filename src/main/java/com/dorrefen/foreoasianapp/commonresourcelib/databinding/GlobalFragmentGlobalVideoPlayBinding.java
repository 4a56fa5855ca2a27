/*
 * Binds the global_fragment_global_video_play layout: a ConstraintLayout root, a GlobalToolbar and
 * four included layouts, each wrapped in its own binding class. bind walks the includes in a fixed
 * order, handing each found root to that binding's bind, and then reads the toolbar. Any missing
 * id stops the walk and raises a NullPointerException naming it. The root is stored both privately
 * for getRoot and in the public rootView field.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class GlobalFragmentGlobalVideoPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * Two separate network error includes are held, one from a global layout and one from a FAQ
   * layout; both must be present for bind to succeed.
   */
  @NonNull
  public final GlobalLayoutNetworkErrorFullscreenBinding errorView;

  @NonNull
  public final FaqLayoutNetworkErrorFullscreenBinding faqErrorView;

  @NonNull
  public final GlobalDownloadVideoLayoutBinding layoutDownloadVideo;

  @NonNull
  public final GlobalVideoPlayLayoutBinding layoutVideoPlay;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A custom toolbar view found directly by id; unlike the four includes, it is not wrapped in a
   * binding.
   */
  @NonNull
  public final GlobalToolbar toolbar;

  private GlobalFragmentGlobalVideoPlayBinding(@NonNull ConstraintLayout rootView_,
      @NonNull GlobalLayoutNetworkErrorFullscreenBinding errorView,
      @NonNull FaqLayoutNetworkErrorFullscreenBinding faqErrorView,
      @NonNull GlobalDownloadVideoLayoutBinding layoutDownloadVideo,
      @NonNull GlobalVideoPlayLayoutBinding layoutVideoPlay, @NonNull ConstraintLayout rootView,
      @NonNull GlobalToolbar toolbar) {
    this.rootView_ = rootView_;
    this.errorView = errorView;
    this.faqErrorView = faqErrorView;
    this.layoutDownloadVideo = layoutDownloadVideo;
    this.layoutVideoPlay = layoutVideoPlay;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static GlobalFragmentGlobalVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalFragmentGlobalVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment is done afterwards by addView, so callers
    // always get back this layout's root.
    View root = inflater.inflate(R.layout.global_fragment_global_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalFragmentGlobalVideoPlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Before each search, id is set to the target, so after a break it names the view that was
    // missing. For example, with error_view present but faq_error_view absent, the message names
    // faq_error_view and the error_view binding already built is never returned.
    missingId: {
      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The nested bind runs immediately, so it completes for error_view before faq_error_view is
      // even searched for.
      GlobalLayoutNetworkErrorFullscreenBinding binding_errorView = GlobalLayoutNetworkErrorFullscreenBinding.bind(errorView);

      id = R.id.faq_error_view;
      View faqErrorView = ViewBindings.findChildViewById(rootView, id);
      if (faqErrorView == null) {
        break missingId;
      }
      FaqLayoutNetworkErrorFullscreenBinding binding_faqErrorView = FaqLayoutNetworkErrorFullscreenBinding.bind(faqErrorView);

      id = R.id.layout_download_video;
      View layoutDownloadVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownloadVideo == null) {
        break missingId;
      }
      GlobalDownloadVideoLayoutBinding binding_layoutDownloadVideo = GlobalDownloadVideoLayoutBinding.bind(layoutDownloadVideo);

      id = R.id.layout_video_play;
      View layoutVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoPlay == null) {
        break missingId;
      }
      GlobalVideoPlayLayoutBinding binding_layoutVideoPlay = GlobalVideoPlayLayoutBinding.bind(layoutVideoPlay);

      // The root serves as the public rootView field itself, so there is no lookup or null check
      // for it.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new GlobalFragmentGlobalVideoPlayBinding((ConstraintLayout) rootView,
          binding_errorView, binding_faqErrorView, binding_layoutDownloadVideo,
          binding_layoutVideoPlay, rootView1, toolbar);
    }
    // Only reached by a break; getResourceName turns the stored id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
