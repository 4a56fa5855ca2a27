/*
 * Holds typed references to the activity_product_details3_cover_view layout: the root
 * ConstraintLayout plus six children, namely two image views, a RecyclerView and three text views.
 * inflate creates the layout and delegates to bind, which finds each child by ID and stops at the
 * first one absent. Otherwise bind builds the binding through the private constructor, so a
 * returned instance has no null fields.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class ActivityProductDetails3CoverViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final RecyclerView sellingPointsRecyclerView;

  @NonNull
  public final TextView tvBottomTxtDesc;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityProductDetails3CoverViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivLogo,
      @NonNull RecyclerView sellingPointsRecyclerView, @NonNull TextView tvBottomTxtDesc,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivLogo = ivLogo;
    this.sellingPointsRecyclerView = sellingPointsRecyclerView;
    this.tvBottomTxtDesc = tvBottomTxtDesc;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without a parent; use the three-argument form when a container
   * should supply layout params.
   */
  @NonNull
  public static ActivityProductDetails3CoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetails3CoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's layout params resolved for that
    // container. With attachToParent true, the addView call below needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_product_details3_cover_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetails3CoverViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is ivBg, ivLogo, sellingPointsRecyclerView, tvBottomTxtDesc, tvSubtitle, tvTitle.
    // If, say, both ivLogo and tvTitle are absent, id is left at ivLogo and only that name appears
    // in the exception.
    missingId: {
      id = R.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.sellingPointsRecyclerView;
      RecyclerView sellingPointsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sellingPointsRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvBottomTxtDesc;
      TextView tvBottomTxtDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTxtDesc == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root itself must be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new ActivityProductDetails3CoverViewBinding((ConstraintLayout) rootView, ivBg, ivLogo,
          sellingPointsRecyclerView, tvBottomTxtDesc, tvSubtitle, tvTitle);
    }
    // Converts the last ID tried into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
