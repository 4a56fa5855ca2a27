/*
 * Binds a recommendation card whose RelativeLayout root holds a background image and two text
 * views. bind is the common exit of both inflate overloads. It looks up the three children by id
 * and exposes the root twice: as getRoot and as rlRecommendedLayout. Construction happens only
 * after every required child is present.
 */
package com.dorrefen.foreoapp.blog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.blog.R;

public final class RlRecommendedLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRecommendedBg;

  @NonNull
  public final RelativeLayout rlRecommendedLayout;

  @NonNull
  public final TextView tvRecommendedDesc;

  @NonNull
  public final TextView tvRecommendedTitle;

  private RlRecommendedLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRecommendedBg, @NonNull RelativeLayout rlRecommendedLayout,
      @NonNull TextView tvRecommendedDesc, @NonNull TextView tvRecommendedTitle) {
    this.rootView = rootView;
    this.ivRecommendedBg = ivRecommendedBg;
    this.rlRecommendedLayout = rlRecommendedLayout;
    this.tvRecommendedDesc = tvRecommendedDesc;
    this.tvRecommendedTitle = tvRecommendedTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RlRecommendedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, no attachment, and therefore no container-derived layout
    // params on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RlRecommendedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so the returned view is the new root that bind expects.
    // A caller passing attachToParent true must pass a non-null parent.
    View root = inflater.inflate(R.layout.rl_recommended_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RlRecommendedLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order of checks is iv_recommended_bg, tv_recommended_desc, tv_recommended_title, and the
    // first null ends the block with id pointing at it.
    missingId: {
      id = R.id.iv_recommended_bg;
      ImageView ivRecommendedBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendedBg == null) {
        break missingId;
      }

      // No lookup is made here because this field is the root view itself. No id is recorded, so
      // this step can never be the one named in the error.
      RelativeLayout rlRecommendedLayout = (RelativeLayout) rootView;

      id = R.id.tv_recommended_desc;
      TextView tvRecommendedDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedDesc == null) {
        break missingId;
      }

      id = R.id.tv_recommended_title;
      TextView tvRecommendedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedTitle == null) {
        break missingId;
      }

      // rlRecommendedLayout and the root argument are the same object, cast twice.
      return new RlRecommendedLayoutBinding((RelativeLayout) rootView, ivRecommendedBg,
          rlRecommendedLayout, tvRecommendedDesc, tvRecommendedTitle);
    }
    // id is whatever the last assignment left, which is always the id of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
