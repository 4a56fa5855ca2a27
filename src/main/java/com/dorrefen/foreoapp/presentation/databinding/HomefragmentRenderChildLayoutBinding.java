/*
 * Binds the child section layout, a ConstraintLayout holding a RecyclerView and a title TextView,
 * to typed fields. inflate creates the tree and passes it to bind, which requires both views and
 * throws naming the first missing id.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;

public final class HomefragmentRenderChildLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view is exposed; nothing here sets its adapter or layout manager, so the caller must.
   */
  @NonNull
  public final RecyclerView homeChildBannerRecyclerview;

  @NonNull
  public final TextView tvRecommendedItemTitle;

  private HomefragmentRenderChildLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView homeChildBannerRecyclerview,
      @NonNull TextView tvRecommendedItemTitle) {
    this.rootView = rootView;
    this.homeChildBannerRecyclerview = homeChildBannerRecyclerview;
    this.tvRecommendedItemTitle = tvRecommendedItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomefragmentRenderChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and its layout params are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomefragmentRenderChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.homefragment_render_child_layout, parent, false);
    // parent must be non-null when attachToParent is true; the inflater above used it only to
    // build layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomefragmentRenderChildLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.home_child_banner_recyclerview;
      RecyclerView homeChildBannerRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (homeChildBannerRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_recommended_item_title;
      TextView tvRecommendedItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedItemTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here, after both children were found.
      return new HomefragmentRenderChildLayoutBinding((ConstraintLayout) rootView,
          homeChildBannerRecyclerview, tvRecommendedItemTitle);
    }
    // Only reached via break, so id names the RecyclerView or the title, whichever was checked
    // first and found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
