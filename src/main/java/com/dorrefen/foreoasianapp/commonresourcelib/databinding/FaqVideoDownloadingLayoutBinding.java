/*
 * Wraps one inflated view tree whose ConstraintLayout root holds a cancel image, a progress bar
 * and two text views, so callers reach them as typed fields and not by id. Both inflate overloads
 * build the tree from the layout resource and pass its root to bind, which can also be used alone
 * on a tree inflated elsewhere.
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

public final class FaqVideoDownloadingLayoutBinding implements ViewBinding {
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

  private FaqVideoDownloadingLayoutBinding(@NonNull ConstraintLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static FaqVideoDownloadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqVideoDownloadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent and bind gets the right view; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.faq_video_downloading_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqVideoDownloadingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.pb_progress;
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

      // The cast runs only after all four lookups succeed, so a root that is not a
      // ConstraintLayout ends in a ClassCastException, not a missing-view error.
      return new FaqVideoDownloadingLayoutBinding((ConstraintLayout) rootView, ivCancel, pbProgress,
          tvDownloadingTip, tvProgress);
    }
    // Only a break reaches this line, so id is the first lookup that came back null; if the
    // progress bar is absent, id is still the pb_progress id and neither text view was searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
