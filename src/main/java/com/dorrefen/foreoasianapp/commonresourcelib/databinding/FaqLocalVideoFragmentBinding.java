/*
 * Gives typed access to the local video screen's close button, video player, progress bar, skip
 * text and volume toggle under a ConstraintLayout root. inflate builds the view tree and passes
 * its root to bind, which checks the five ids in order and throws a NullPointerException naming
 * the first missing one. Otherwise the private constructor stores all five in final fields.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer;
import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class FaqLocalVideoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout ids are snake_case, as in close_button, while the fields use camelCase, so
   * searching the code for a field name does not find its R.id constant.
   */
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final AutoVideoPlayer playerView;

  @NonNull
  public final ProgressBar videoProgressView;

  @NonNull
  public final AppCompatTextView viewActionSkip;

  @NonNull
  public final ToggleButton volumeToggleButton;

  private FaqLocalVideoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull AutoVideoPlayer playerView,
      @NonNull ProgressBar videoProgressView, @NonNull AppCompatTextView viewActionSkip,
      @NonNull ToggleButton volumeToggleButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.playerView = playerView;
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
  public static FaqLocalVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqLocalVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches by hand below; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.faq_local_video_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqLocalVideoFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked first; if the close button is absent, none of the other four lookups run and the
      // message names close_button.
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.player_view;
      AutoVideoPlayer playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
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

      // Reached only with all five views found; rootView must be a ConstraintLayout or the cast
      // throws.
      return new FaqLocalVideoFragmentBinding((ConstraintLayout) rootView, closeButton, playerView,
          videoProgressView, viewActionSkip, volumeToggleButton);
    }
    // Example: player_view is missing, so after close_button succeeds, id keeps R.id.player_view
    // and the exception text ends in id/player_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
