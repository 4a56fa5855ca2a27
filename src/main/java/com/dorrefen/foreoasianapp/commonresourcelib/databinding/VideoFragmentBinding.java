/*
 * Binds the video screen layout and exposes its toolbar and video player view through final
 * fields. inflate creates the tree and calls bind. bind looks up both children by ID and throws,
 * naming the missing ID's resource, if either one is absent.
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

import com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer;
import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

/**
 * A view binding class for the layout "video_fragment.xml".
 */
public final class VideoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final AutoVideoPlayer viewPlayVideo;

  private VideoFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull GlobalToolbar toolbar,
      @NonNull AutoVideoPlayer viewPlayVideo) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewPlayVideo = viewPlayVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent gives layout parameters only; the attach decision follows below.
    View root = inflater.inflate(R.layout.video_fragment, parent, false);
    if (attachToParent) {
      // parent must not be null when this line runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFragmentBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id at the first view that was not found.
    int id;
    missingId: {
      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The resource ID uses underscores, while View Binding derives the camel-case field name
      // viewPlayVideo from it.
      id = R.id.view_play_video;
      AutoVideoPlayer viewPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayVideo == null) {
        break missingId;
      }

      // Both lookups have passed at this point. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new VideoFragmentBinding((ConstraintLayout) rootView, toolbar, viewPlayVideo);
    }
    // Example: if toolbar is found but the player is not, id is R.id.view_play_video and that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
