/*
 * Binds the root of a how-to-use video screen to four final fields: an AutoVideoPlayer, a toolbar,
 * a content text view and a progress bar. inflate inflates the layout and forwards the root to
 * bind. bind checks the four ids in order and builds the instance only when all are found;
 * otherwise it throws with the name of the first missing id.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer;
import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class GlobalHowToUseVideoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoVideoPlayer playerView;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ProgressBar videoProgressView;

  /**
   * Reached only from bind, so every field it sets was found non-null.
   */
  private GlobalHowToUseVideoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoVideoPlayer playerView, @NonNull GlobalToolbar toolbar,
      @NonNull TextView tvContent, @NonNull ProgressBar videoProgressView) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.videoProgressView = videoProgressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalHowToUseVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalHowToUseVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params; attaching happens below, so the
    // layout root is what gets returned.
    View root = inflater.inflate(R.layout.global_how_to_use_video_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalHowToUseVideoFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.player_view;
      // A view with this id that is not an AutoVideoPlayer fails with ClassCastException on this
      // assignment rather than yielding null.
      AutoVideoPlayer playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.video_progress_view;
      ProgressBar videoProgressView = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressView == null) {
        break missingId;
      }

      return new GlobalHowToUseVideoFragmentBinding((ConstraintLayout) rootView, playerView, toolbar,
          tvContent, videoProgressView);
    }
    // Reached only after a break, so id names the first of the four lookups that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
