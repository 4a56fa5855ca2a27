/*
 * Binds the faq_fragment_faq_video_play layout: both inflate overloads inflate it and delegate to
 * bind. bind finds an error view, a download section and a play section, each wrapped by its own
 * binding class, plus a toolbar under a ConstraintLayout root. The instance is created only when
 * all four are found, so none of its fields is null. The root is stored twice, in the private
 * field behind getRoot and in the public rootView field, and both hold the same object.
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

public final class FaqFragmentFaqVideoPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final FaqLayoutErrorViewBinding errorView;

  @NonNull
  public final FaqDownloadVideoLayoutBinding layoutDownloadVideo;

  @NonNull
  public final FaqVideoPlayLayoutBinding layoutVideoPlay;

  /**
   * Holds the same object as rootLayout, because bind passes the cast root for both constructor
   * arguments and the private constructor leaves bind as the only way to create an instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GlobalToolbar toolbar;

  private FaqFragmentFaqVideoPlayBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FaqLayoutErrorViewBinding errorView,
      @NonNull FaqDownloadVideoLayoutBinding layoutDownloadVideo,
      @NonNull FaqVideoPlayLayoutBinding layoutVideoPlay, @NonNull ConstraintLayout rootView,
      @NonNull GlobalToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.errorView = errorView;
    this.layoutDownloadVideo = layoutDownloadVideo;
    this.layoutVideoPlay = layoutVideoPlay;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FaqFragmentFaqVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqFragmentFaqVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching happens through
    // addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.faq_fragment_faq_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqFragmentFaqVideoPlayBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each id assignment comes before its lookup, so if error_view and layout_download_video exist
    // but layout_video_play does not, the break leaves id at R.id.layout_video_play and the
    // exception names that view.
    missingId: {
      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      FaqLayoutErrorViewBinding binding_errorView = FaqLayoutErrorViewBinding.bind(errorView);

      id = R.id.layout_download_video;
      View layoutDownloadVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownloadVideo == null) {
        break missingId;
      }
      FaqDownloadVideoLayoutBinding binding_layoutDownloadVideo = FaqDownloadVideoLayoutBinding.bind(layoutDownloadVideo);

      id = R.id.layout_video_play;
      View layoutVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoPlay == null) {
        break missingId;
      }
      FaqVideoPlayLayoutBinding binding_layoutVideoPlay = FaqVideoPlayLayoutBinding.bind(layoutVideoPlay);

      // This cast runs before the toolbar lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here even when the toolbar is also missing.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      // The lookup searches only the children of rootView, so R.id.toolbar, which other layouts in
      // this module also use, resolves to this layout's toolbar.
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FaqFragmentFaqVideoPlayBinding((ConstraintLayout) rootView, binding_errorView,
          binding_layoutDownloadVideo, binding_layoutVideoPlay, rootView_, toolbar);
    }
    // getResourceName gives the full name of the form package:id/entry for the ID left by the
    // break, which is what appears after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
