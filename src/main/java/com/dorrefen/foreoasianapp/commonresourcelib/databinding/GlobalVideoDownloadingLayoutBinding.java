/*
 * Holds typed references to a cancel image, a progress bar and two text views in a
 * download-progress layout whose root is a ConstraintLayout. inflate builds the layout and passes
 * the root to bind, which checks the four ids in order and then either returns the holder or
 * throws, naming the first one missing.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class GlobalVideoDownloadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvDownloadingTip;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only once all four
   * views are found.
   */
  private GlobalVideoDownloadingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancel, @NonNull ProgressBar pbProgress,
      @NonNull TextView tvDownloadingTip, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.pbProgress = pbProgress;
    this.tvDownloadingTip = tvDownloadingTip;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that was passed to bind.
    return rootView;
  }

  @NonNull
  public static GlobalVideoDownloadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalVideoDownloadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters; the next line attaches the root, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.global_video_downloading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalVideoDownloadingLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      // The result is cast to ProgressBar, so a view of another class at this id throws
      // ClassCastException instead of breaking out.
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_downloading_tip;
      TextView tvDownloadingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadingTip == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root of another type fails only once every
      // child has been found.
      return new GlobalVideoDownloadingLayoutBinding((ConstraintLayout) rootView, ivCancel,
          pbProgress, tvDownloadingTip, tvProgress);
    }
    // For example, if iv_cancel resolves but pb_progress does not, the message names pb_progress
    // and the two text views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
