/*
 * Binds the views of the global_video_play_layout resource to typed, final fields so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up eleven children by id in a fixed order and builds the object only when
 * every one is found. The first missing child stops the search and becomes a NullPointerException
 * naming that id, so a returned instance never holds a null view.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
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

public final class GlobalVideoPlayLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ConstraintLayout constSubtitle;

  @NonNull
  public final FrameLayout flPlay;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final AutoVideoPlayer playerView;

  @NonNull
  public final TextView tvSubtitlePlay;

  /**
   * Typed only as View, so bind accepts any view carrying the v_1 or v_2 id.
   */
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

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private GlobalVideoPlayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull ConstraintLayout constSubtitle,
      @NonNull FrameLayout flPlay, @NonNull ImageView ivPlay, @NonNull AutoVideoPlayer playerView,
      @NonNull TextView tvSubtitlePlay, @NonNull View v1, @NonNull View v2,
      @NonNull ProgressBar videoProgressView, @NonNull AppCompatTextView viewActionSkip,
      @NonNull ToggleButton volumeToggleButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.constSubtitle = constSubtitle;
    this.flPlay = flPlay;
    this.ivPlay = ivPlay;
    this.playerView = playerView;
    this.tvSubtitlePlay = tvSubtitlePlay;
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static GlobalVideoPlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalVideoPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is done by hand below, so bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.global_video_play_layout, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView is
    // called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalVideoPlayLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so on break that variable names the view
    // that failed. Example: if close_button is found but const_subtitle is not, the block exits
    // with id equal to R.id.const_subtitle, and the nine later lookups never run.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.const_subtitle;
      ConstraintLayout constSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (constSubtitle == null) {
        break missingId;
      }

      id = R.id.fl_play;
      FrameLayout flPlay = ViewBindings.findChildViewById(rootView, id);
      if (flPlay == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.player_view;
      AutoVideoPlayer playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_play;
      TextView tvSubtitlePlay = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitlePlay == null) {
        break missingId;
      }

      id = R.id.v_1;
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

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException, not
      // the missing-view error, if the root is not a ConstraintLayout.
      return new GlobalVideoPlayLayoutBinding((ConstraintLayout) rootView, closeButton,
          constSubtitle, flPlay, ivPlay, playerView, tvSubtitlePlay, v1, v2, videoProgressView,
          viewActionSkip, volumeToggleButton);
    }
    // getResourceName turns the numeric id into its package:type/entry form, ending in
    // id/const_subtitle in the example above. The label and this local can share the name
    // missingId because Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
