/*
 * Binds the layout_homefragment_recommend_banner layout, a ConstraintLayout root holding a
 * RecyclerView, title and subtitle texts, and a view-all image and text. Callers get these five
 * children as non-null final fields instead of repeating lookups. Both inflate overloads route the
 * inflated root into bind, which resolves the children one by one and throws a
 * NullPointerException naming the first absent id, so a binding is either complete or never
 * created.
 */
package com.dorrefen.foreoasianapp.appresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.R;

public final class LayoutHomefragmentRecommendBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recommendBannerRecyclerview;

  @NonNull
  public final AppCompatTextView recommendSubtitleTextview;

  @NonNull
  public final AppCompatTextView recommendTitleTextview;

  @NonNull
  public final AppCompatImageView recommendViewallImageview;

  @NonNull
  public final AppCompatTextView recommendViewallTextview;

  private LayoutHomefragmentRecommendBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recommendBannerRecyclerview,
      @NonNull AppCompatTextView recommendSubtitleTextview,
      @NonNull AppCompatTextView recommendTitleTextview,
      @NonNull AppCompatImageView recommendViewallImageview,
      @NonNull AppCompatTextView recommendViewallTextview) {
    this.rootView = rootView;
    this.recommendBannerRecyclerview = recommendBannerRecyclerview;
    this.recommendSubtitleTextview = recommendSubtitleTextview;
    this.recommendTitleTextview = recommendTitleTextview;
    this.recommendViewallImageview = recommendViewallImageview;
    this.recommendViewallTextview = recommendViewallTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomefragmentRecommendBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent there are no container layout params and no attaching, so the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomefragmentRecommendBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind receives the layout root itself rather than the
    // parent, then attaches by hand if asked. Passing attachToParent true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_homefragment_recommend_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomefragmentRecommendBannerBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with id holding that view's ID.
    int id;
    // Lookups run in the order recyclerview, subtitle, title, view-all image, view-all text. For
    // example, if the title and the view-all text are both missing, the recyclerview and subtitle
    // are found, the title check breaks out, and the message names recommend_title_textview.
    missingId: {
      id = R.id.recommend_banner_recyclerview;
      RecyclerView recommendBannerRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recommendBannerRecyclerview == null) {
        break missingId;
      }

      id = R.id.recommend_subtitle_textview;
      AppCompatTextView recommendSubtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (recommendSubtitleTextview == null) {
        break missingId;
      }

      id = R.id.recommend_title_textview;
      AppCompatTextView recommendTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (recommendTitleTextview == null) {
        break missingId;
      }

      id = R.id.recommend_viewall_imageview;
      AppCompatImageView recommendViewallImageview = ViewBindings.findChildViewById(rootView, id);
      if (recommendViewallImageview == null) {
        break missingId;
      }

      id = R.id.recommend_viewall_textview;
      AppCompatTextView recommendViewallTextview = ViewBindings.findChildViewById(rootView, id);
      if (recommendViewallTextview == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a ConstraintLayout still
      // throws ClassCastException at this cast.
      return new LayoutHomefragmentRecommendBannerBinding((ConstraintLayout) rootView,
          recommendBannerRecyclerview, recommendSubtitleTextview, recommendTitleTextview,
          recommendViewallImageview, recommendViewallTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
