/*
 * Builds and wraps the banner layout whose root is a ConstraintLayout holding a RecyclerView and a
 * TextView. Both inflate overloads end in bind, so every instance passes the same lookups. bind
 * returns an object whose final fields are never null, or throws a NullPointerException naming the
 * first child it could not find.
 */
package com.dorrefen.foreoasianapp.appresourcelib.databinding;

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

import com.dorrefen.foreoasianapp.appresourcelib.R;

public final class LayoutHomefragmentSaleRecommendBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView homeChildBannerRecyclerview;

  @NonNull
  public final TextView tvRecommendedItemTitle;

  private LayoutHomefragmentSaleRecommendBannerBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutHomefragmentSaleRecommendBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomefragmentSaleRecommendBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater gives the root layout params from that parent, while false
    // keeps it detached so attachment is decided just below. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.layout_homefragment_sale_recommend_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomefragmentSaleRecommendBannerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.home_child_banner_recyclerview;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is cast
      // on assignment, so a view with this id but of another class throws ClassCastException, not
      // the missing-view exception.
      RecyclerView homeChildBannerRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (homeChildBannerRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_recommended_item_title;
      TextView tvRecommendedItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedItemTitle == null) {
        break missingId;
      }

      // Both children were found to reach this point. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new LayoutHomefragmentSaleRecommendBannerBinding((ConstraintLayout) rootView,
          homeChildBannerRecyclerview, tvRecommendedItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
