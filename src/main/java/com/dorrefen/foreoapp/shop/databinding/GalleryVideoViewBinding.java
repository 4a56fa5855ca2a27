/*
 * Gives typed access to the gallery_video_view layout, a FrameLayout root holding an ExoPlayer
 * PlayerView and three AppCompatImageViews. inflate builds the view tree, and bind resolves the
 * children in the order playIcon, thumbnailView, videoPlayer, volumeControl. bind constructs the
 * binding only when none is missing; otherwise it throws NullPointerException with the first
 * missing ID's resource name.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class GalleryVideoViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final AppCompatImageView thumbnailView;

  /**
   * Typed as ExoPlayer's PlayerView, so the layout must declare this ID with that class or a
   * subclass, or the cast in bind fails with ClassCastException.
   */
  @NonNull
  public final PlayerView videoPlayer;

  @NonNull
  public final AppCompatImageView volumeControl;

  private GalleryVideoViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView playIcon, @NonNull AppCompatImageView thumbnailView,
      @NonNull PlayerView videoPlayer, @NonNull AppCompatImageView volumeControl) {
    this.rootView = rootView;
    this.playIcon = playIcon;
    this.thumbnailView = thumbnailView;
    this.videoPlayer = videoPlayer;
    this.volumeControl = volumeControl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached only through addView. That step requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gallery_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryVideoViewBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks straight to the error path with id still set to that lookup's ID. If
    // only volumeControl is absent, the first three lookups succeed and the message names
    // volumeControl.
    missingId: {
      id = R.id.playIcon;
      AppCompatImageView playIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.thumbnailView;
      AppCompatImageView thumbnailView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      PlayerView videoPlayer = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.volumeControl;
      AppCompatImageView volumeControl = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (volumeControl == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, matching the type getRoot() returns, or this cast
      // throws ClassCastException.
      return new GalleryVideoViewBinding((FrameLayout) rootView, playIcon, thumbnailView,
          videoPlayer, volumeControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
