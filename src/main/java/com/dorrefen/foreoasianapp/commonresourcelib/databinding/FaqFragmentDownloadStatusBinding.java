/*
 * Binds the faq_fragment_download_status layout to typed fields so callers reach its children
 * without their own ID lookups. Both inflate overloads inflate the layout and pass the result to
 * bind. bind finds each required child under the ConstraintLayout root and builds the instance
 * only when all are present, so no field of an instance is null. Two children are not kept as
 * plain views: each is handed to its own binding class, and callers reach the inner views through
 * that wrapper.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class FaqFragmentDownloadStatusBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout only after every lookup
   * succeeds, so a root of another type fails with ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvCompleted;

  /**
   * Built by passing the layout_video_downloading child to FaqVideoDownloadingLayoutBinding.bind,
   * so its inner views are reached through this wrapper rather than directly.
   */
  @NonNull
  public final FaqVideoDownloadingLayoutBinding layoutVideoDownloading;

  @NonNull
  public final FaqLayoutCancelDownloadBinding layoutVideoDownloadingCancel;

  @NonNull
  public final TextView tvTip;

  private FaqFragmentDownloadStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvCompleted,
      @NonNull FaqVideoDownloadingLayoutBinding layoutVideoDownloading,
      @NonNull FaqLayoutCancelDownloadBinding layoutVideoDownloadingCancel,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.cvCompleted = cvCompleted;
    this.layoutVideoDownloading = layoutVideoDownloading;
    this.layoutVideoDownloadingCancel = layoutVideoDownloadingCancel;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static FaqFragmentDownloadStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqFragmentDownloadStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the root is attached by
    // addView below instead, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.faq_fragment_download_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqFragmentDownloadStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it naming the view just found missing; e.g.
      // with cv_completed present but layout_video_downloading absent, the second break exits with
      // id equal to R.id.layout_video_downloading.
      id = R.id.cv_completed;
      CardView cvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (cvCompleted == null) {
        break missingId;
      }

      id = R.id.layout_video_downloading;
      View layoutVideoDownloading = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoDownloading == null) {
        break missingId;
      }
      FaqVideoDownloadingLayoutBinding binding_layoutVideoDownloading = FaqVideoDownloadingLayoutBinding.bind(layoutVideoDownloading);

      id = R.id.layout_video_downloading_cancel;
      View layoutVideoDownloadingCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoDownloadingCancel == null) {
        break missingId;
      }
      FaqLayoutCancelDownloadBinding binding_layoutVideoDownloadingCancel = FaqLayoutCancelDownloadBinding.bind(layoutVideoDownloadingCancel);

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new FaqFragmentDownloadStatusBinding((ConstraintLayout) rootView, cvCompleted,
          binding_layoutVideoDownloading, binding_layoutVideoDownloadingCancel, tvTip);
    }
    // getResourceName turns the numeric ID into its full name of the form package:id/entry, so a
    // missing tv_tip gives a message ending in id/tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
