/*
 * Wraps a view tree with a ConstraintLayout root that holds a close button, a subtitle container
 * and text, an AutoVideoPlayer, two plain views, a progress bar, a skip text and a volume toggle.
 * The inflate overloads build the tree from the layout resource and pass the root to bind. bind
 * looks up all nine children in a fixed order and fails on the first one absent. Callers then use
 * the public final fields, which are never null once an instance exists, and getRoot for the
 * container.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer;
import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class FaqVideoPlayLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ConstraintLayout llSubtitle;

  /**
   * Held as the AutoVideoPlayer type, so bind gives a view of that class with no further cast at
   * the use site.
   */
  @NonNull
  public final AutoVideoPlayer playerView;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final ProgressBar videoProgressView;

  @NonNull
  public final AppCompatTextView viewActionSkip;

  @NonNull
  public final ToggleButton volumeToggleButton;

  private FaqVideoPlayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull ConstraintLayout llSubtitle,
      @NonNull AutoVideoPlayer playerView, @NonNull TextView tvSubtitle, @NonNull View v1,
      @NonNull View v2, @NonNull ProgressBar videoProgressView,
      @NonNull AppCompatTextView viewActionSkip, @NonNull ToggleButton volumeToggleButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.llSubtitle = llSubtitle;
    this.playerView = playerView;
    this.tvSubtitle = tvSubtitle;
    this.v1 = v1;
    this.v2 = v2;
    this.videoProgressView = videoProgressView;
    this.viewActionSkip = viewActionSkip;
    this.volumeToggleButton = volumeToggleButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqVideoPlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqVideoPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it hands back the layout root instead of the
    // parent; attaching, when asked for, is done just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.faq_video_play_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqVideoPlayLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run top to bottom, so when several views are absent the exception names the first in
    // this order, the close button before the player and so on.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ll_subtitle;
      ConstraintLayout llSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (llSubtitle == null) {
        break missingId;
      }

      id = R.id.player_view;
      // findChildViewById is generic, so a view with this id but another class would throw a
      // ClassCastException at this assignment rather than reach the null check.
      AutoVideoPlayer playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.v_1;
      // Typed as plain View, so a view of any class with this id passes the lookup.
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.video_progress_view;
      ProgressBar videoProgressView = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressView == null) {
        break missingId;
      }

      id = R.id.view_action_skip;
      AppCompatTextView viewActionSkip = ViewBindings.findChildViewById(rootView, id);
      if (viewActionSkip == null) {
        break missingId;
      }

      id = R.id.volume_toggle_button;
      ToggleButton volumeToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (volumeToggleButton == null) {
        break missingId;
      }

      // The root is cast only after all nine children are found; a non-ConstraintLayout root
      // therefore fails here with a ClassCastException.
      return new FaqVideoPlayLayoutBinding((ConstraintLayout) rootView, closeButton, llSubtitle,
          playerView, tvSubtitle, v1, v2, videoProgressView, viewActionSkip, volumeToggleButton);
    }
    // id still holds the id of the lookup that broke out, and getResourceName turns it into a
    // readable entry name such as one ending in id/player_view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
