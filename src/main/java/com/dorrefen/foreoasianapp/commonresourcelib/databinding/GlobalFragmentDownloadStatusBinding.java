/*
 * Binds the global_fragment_download_status layout, whose ConstraintLayout root holds a CardView,
 * a TextView and two included layouts exposed as their own binding objects. bind finds each child
 * by id, wraps the two included roots with their bindings' bind methods, and constructs this
 * object only after all four lookups succeed. The root appears twice: getRoot returns rootView_,
 * and the public rootView field holds the same object.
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

public final class GlobalFragmentDownloadStatusBinding implements ViewBinding {
  /**
   * Backing field for getRoot; it carries an underscore because a public field named rootView also
   * exists for the same view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final CardView cvCompleted;

  /**
   * Built from the included layout's root by the nested binding's bind, so its views are reached
   * through this object.
   */
  @NonNull
  public final GlobalVideoDownloadingLayoutBinding layoutVideoDownloading;

  @NonNull
  public final GlobalLayoutCancelDownloadBinding layoutVideoDownloadingCancel;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTip;

  private GlobalFragmentDownloadStatusBinding(@NonNull ConstraintLayout rootView_,
      @NonNull CardView cvCompleted,
      @NonNull GlobalVideoDownloadingLayoutBinding layoutVideoDownloading,
      @NonNull GlobalLayoutCancelDownloadBinding layoutVideoDownloadingCancel,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvTip) {
    this.rootView_ = rootView_;
    this.cvCompleted = cvCompleted;
    this.layoutVideoDownloading = layoutVideoDownloading;
    this.layoutVideoDownloadingCancel = layoutVideoDownloadingCancel;
    this.rootView = rootView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static GlobalFragmentDownloadStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalFragmentDownloadStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.global_fragment_download_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalFragmentDownloadStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cv_completed;
      CardView cvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (cvCompleted == null) {
        break missingId;
      }

      id = R.id.layout_video_downloading;
      // Looked up as a plain View because the included layout's own views are resolved by
      // GlobalVideoDownloadingLayoutBinding.bind, not here.
      View layoutVideoDownloading = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoDownloading == null) {
        break missingId;
      }
      // Runs before the next lookup, so any check inside the nested bind happens before
      // layout_video_downloading_cancel is searched for.
      GlobalVideoDownloadingLayoutBinding binding_layoutVideoDownloading = GlobalVideoDownloadingLayoutBinding.bind(layoutVideoDownloading);

      id = R.id.layout_video_downloading_cancel;
      View layoutVideoDownloadingCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoDownloadingCancel == null) {
        break missingId;
      }
      GlobalLayoutCancelDownloadBinding binding_layoutVideoDownloadingCancel = GlobalLayoutCancelDownloadBinding.bind(layoutVideoDownloadingCancel);

      // rootView is not searched for among the children: the root itself becomes the public
      // rootView field, so it needs no null check, and this cast happens before tv_tip is looked
      // up.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView_ and once as rootView1, so both fields refer to
      // one object.
      return new GlobalFragmentDownloadStatusBinding((ConstraintLayout) rootView, cvCompleted,
          binding_layoutVideoDownloading, binding_layoutVideoDownloadingCancel, rootView1, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
