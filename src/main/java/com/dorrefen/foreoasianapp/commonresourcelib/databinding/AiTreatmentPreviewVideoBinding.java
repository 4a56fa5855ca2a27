/*
 * Binds ai_treatment_preview_video, a ConstraintLayout whose one required child is an
 * AutoVideoPlayer. inflate hands the new root to bind, which finds the player and then builds the
 * binding with the root in both root and rootView. If the player is absent, bind throws a
 * NullPointerException naming its id.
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

public final class AiTreatmentPreviewVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AutoVideoPlayer playerView;

  /**
   * Holds the same ConstraintLayout as root, set from the same cast in bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private AiTreatmentPreviewVideoBinding(@NonNull ConstraintLayout root,
      @NonNull AutoVideoPlayer playerView, @NonNull ConstraintLayout rootView) {
    this.root = root;
    this.playerView = playerView;
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AiTreatmentPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiTreatmentPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the inflated view goes to bind, not the parent.
    View root = inflater.inflate(R.layout.ai_treatment_preview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiTreatmentPreviewVideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named.
    int id;
    missingId: {
      id = R.id.playerView;
      AutoVideoPlayer playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new AiTreatmentPreviewVideoBinding((ConstraintLayout) rootView, playerView, rootView_);
    }
    // Reached only when playerView is missing, as it is the only lookup, so id then holds
    // R.id.playerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
