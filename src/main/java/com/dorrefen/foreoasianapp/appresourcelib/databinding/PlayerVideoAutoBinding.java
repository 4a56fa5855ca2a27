/*
 * Binds the player_video_auto layout, whose RelativeLayout root contains an image with id start, a
 * LinearLayout with id start_layout and a FrameLayout with id surface_container. inflate builds
 * the view tree and passes its root to bind. bind resolves the three children in that order and
 * passes them to the private constructor. If one is missing, it throws a NullPointerException
 * naming the first absent id.
 */
package com.dorrefen.foreoasianapp.appresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.R;

public final class PlayerVideoAutoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the view found under id start, typed as an ImageView; a view of another class under
   * that id makes bind fail.
   */
  @NonNull
  public final ImageView start;

  @NonNull
  public final LinearLayout startLayout;

  /**
   * This is the FrameLayout found under id surface_container; it is held separately from
   * start_layout, and bind requires both.
   */
  @NonNull
  public final FrameLayout surfaceContainer;

  private PlayerVideoAutoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView start,
      @NonNull LinearLayout startLayout, @NonNull FrameLayout surfaceContainer) {
    this.rootView = rootView;
    this.start = start;
    this.startLayout = startLayout;
    this.surfaceContainer = surfaceContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerVideoAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerVideoAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the inflated root; the parent, if given,
    // supplies only LayoutParams until the addView call below.
    View root = inflater.inflate(R.layout.player_video_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerVideoAutoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Each lookup runs only if the one before it succeeded, so the error reports the first
      // missing view in the order start, start_layout, surface_container.
      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_layout;
      LinearLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws a ClassCastException even
      // though all three children were found.
      return new PlayerVideoAutoBinding((RelativeLayout) rootView, start, startLayout,
          surfaceContainer);
    }
    // For example, if only surface_container is absent, the first two lookups succeed and the
    // message ends in :id/surface_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
