/*
 * Builds the review summary header from
 * R.layout.product_details_review_total_score_headview_layout and keeps a typed reference to each
 * view callers need. The inflate methods create the view tree and pass it to bind. bind looks up
 * seventeen child views by id and stores them in public final fields. bind also works on a tree
 * already inflated from this layout. If any lookup fails, bind stops at that view and throws
 * NullPointerException naming its id, so a partly filled binding is never returned.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

/**
 * The private constructor leaves bind as the only way to create an instance, so a binding exists
 * only after every child lookup has succeeded.
 */
public final class ProductDetailsReviewTotalScoreHeadviewLayoutBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, returned by getRoot; bind casts it to LinearLayout, so
   * a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTvReviewSeeAll;

  /**
   * The ten fields from here through the 5-stars progress bar come in pairs, one text view and one
   * progress bar per star level as their names number them. Each pair is found by its own id, not
   * by its position in the layout.
   */
  @NonNull
  public final AppCompatTextView reviewHeadReviewRatingTitle1stars;

  @NonNull
  public final ProgressBar reviewHeadReviewRatingTitle1starsProgress;

  @NonNull
  public final AppCompatTextView reviewHeadReviewRatingTitle2stars;

  @NonNull
  public final ProgressBar reviewHeadReviewRatingTitle2starsProgress;

  @NonNull
  public final AppCompatTextView reviewHeadReviewRatingTitle3stars;

  @NonNull
  public final ProgressBar reviewHeadReviewRatingTitle3starsProgress;

  @NonNull
  public final AppCompatTextView reviewHeadReviewRatingTitle4stars;

  @NonNull
  public final ProgressBar reviewHeadReviewRatingTitle4starsProgress;

  @NonNull
  public final AppCompatTextView reviewHeadReviewRatingTitle5stars;

  @NonNull
  public final ProgressBar reviewHeadReviewRatingTitle5starsProgress;

  /**
   * These three text views are separate lookups whose ids differ only by suffix (none, _count,
   * _desc), so renaming one id in the layout breaks only that lookup.
   */
  @NonNull
  public final AppCompatTextView reviewHeadTvReviewRating;

  @NonNull
  public final AppCompatTextView reviewHeadTvReviewRatingCount;

  @NonNull
  public final AppCompatTextView reviewHeadTvReviewRatingDesc;

  @NonNull
  public final LinearLayout reviewsSection;

  @NonNull
  public final AppCompatTextView tvIconArrow;

  @NonNull
  public final AppCompatTextView tvReviewSeeAll;

  /**
   * Stores references only and checks nothing, relying on bind to have rejected nulls first. Many
   * parameters share the type AppCompatTextView, so swapping two arguments in the call below would
   * still compile and bind the wrong views.
   */
  private ProductDetailsReviewTotalScoreHeadviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTvReviewSeeAll,
      @NonNull AppCompatTextView reviewHeadReviewRatingTitle1stars,
      @NonNull ProgressBar reviewHeadReviewRatingTitle1starsProgress,
      @NonNull AppCompatTextView reviewHeadReviewRatingTitle2stars,
      @NonNull ProgressBar reviewHeadReviewRatingTitle2starsProgress,
      @NonNull AppCompatTextView reviewHeadReviewRatingTitle3stars,
      @NonNull ProgressBar reviewHeadReviewRatingTitle3starsProgress,
      @NonNull AppCompatTextView reviewHeadReviewRatingTitle4stars,
      @NonNull ProgressBar reviewHeadReviewRatingTitle4starsProgress,
      @NonNull AppCompatTextView reviewHeadReviewRatingTitle5stars,
      @NonNull ProgressBar reviewHeadReviewRatingTitle5starsProgress,
      @NonNull AppCompatTextView reviewHeadTvReviewRating,
      @NonNull AppCompatTextView reviewHeadTvReviewRatingCount,
      @NonNull AppCompatTextView reviewHeadTvReviewRatingDesc,
      @NonNull LinearLayout reviewsSection, @NonNull AppCompatTextView tvIconArrow,
      @NonNull AppCompatTextView tvReviewSeeAll) {
    this.rootView = rootView;
    this.llTvReviewSeeAll = llTvReviewSeeAll;
    this.reviewHeadReviewRatingTitle1stars = reviewHeadReviewRatingTitle1stars;
    this.reviewHeadReviewRatingTitle1starsProgress = reviewHeadReviewRatingTitle1starsProgress;
    this.reviewHeadReviewRatingTitle2stars = reviewHeadReviewRatingTitle2stars;
    this.reviewHeadReviewRatingTitle2starsProgress = reviewHeadReviewRatingTitle2starsProgress;
    this.reviewHeadReviewRatingTitle3stars = reviewHeadReviewRatingTitle3stars;
    this.reviewHeadReviewRatingTitle3starsProgress = reviewHeadReviewRatingTitle3starsProgress;
    this.reviewHeadReviewRatingTitle4stars = reviewHeadReviewRatingTitle4stars;
    this.reviewHeadReviewRatingTitle4starsProgress = reviewHeadReviewRatingTitle4starsProgress;
    this.reviewHeadReviewRatingTitle5stars = reviewHeadReviewRatingTitle5stars;
    this.reviewHeadReviewRatingTitle5starsProgress = reviewHeadReviewRatingTitle5starsProgress;
    this.reviewHeadTvReviewRating = reviewHeadTvReviewRating;
    this.reviewHeadTvReviewRatingCount = reviewHeadTvReviewRatingCount;
    this.reviewHeadTvReviewRatingDesc = reviewHeadTvReviewRatingDesc;
    this.reviewsSection = reviewsSection;
    this.tvIconArrow = tvIconArrow;
    this.tvReviewSeeAll = tvReviewSeeAll;
  }

  /**
   * Narrows ViewBinding.getRoot to LinearLayout so callers can use LinearLayout methods without a
   * cast; every call returns the same instance.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the view stands alone and the caller must add it to
   * a container. With no parent, layout_ attributes on the layout's root element are not turned
   * into layout params.
   */
  @NonNull
  public static ProductDetailsReviewTotalScoreHeadviewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the attach step
   * calls parent.addView directly.
   */
  @NonNull
  public static ProductDetailsReviewTotalScoreHeadviewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, so the returned view is the layout root rather than
    // parent. parent still supplies layout params for that root, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.product_details_review_total_score_headview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a lookup fails, the root is already a child of parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Lookups search the descendants of rootView, and the final cast requires rootView itself to be
   * a LinearLayout.
   */
  @NonNull
  public static ProductDetailsReviewTotalScoreHeadviewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw below. Only a full set of found views reaches the constructor.
    missingId: {
      // Lookups run in a fixed order and stop at the first failure, so if two views are absent,
      // only the earlier one is reported.
      id = R.id.ll_tv_review_see_all;
      LinearLayout llTvReviewSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (llTvReviewSeeAll == null) {
        break missingId;
      }

      id = R.id.review_head_ReviewRatingTitle_1stars;
      AppCompatTextView reviewHeadReviewRatingTitle1stars = ViewBindings.findChildViewById(rootView, id);
      if (reviewHeadReviewRatingTitle1stars == null) {
        break missingId;
      }

      id = R.id.review_head_ReviewRatingTitle_1stars_progress;
      ProgressBar reviewHeadReviewRatingTitle1starsProgress = ViewBindings.findChildViewById(rootView, id);
      if (reviewHeadReviewRatingTitle1starsProgress == null) {
        break missingId;
      }

      id = R.id.review_head_ReviewRatingTitle_2stars;
      AppCompatTextView reviewHeadReviewRatingTitle2stars = ViewBindings.findChildViewById(rootView, id);
      if (reviewHeadReviewRatingTitle2stars == null) {
        break missingId;
      }

      id = R.id.review_head_ReviewRatingTitle_2stars_progress;
      ProgressBar reviewHeadReviewRatingTitle2starsProgress = ViewBindings.findChildViewById(rootView, id);
      if (reviewHeadReviewRatingTitle2starsProgress == null) {
        break missingId;
      }

      id = R.id.review_head_ReviewRatingTitle_3stars;
      AppCompatTextView reviewHeadReviewRatingTitle3stars = ViewBindings.findChildViewById(rootView, id);
      if (reviewHeadReviewRatingTitle3stars == null) {
        break missingId;
      }

      id = R.id.review_head_ReviewRatingTitle_3stars_progress;
      ProgressBar reviewHeadReviewRatingTitle3starsProgress = ViewBindings.findChildViewById(rootView, id);
      if (reviewHeadReviewRatingTitle3starsProgress == null) {
        break missingId;
      }

      id = R.id.review_head_ReviewRatingTitle_4stars;
      AppCompatTextView reviewHeadReviewRatingTitle4stars = ViewBindings.findChildViewById(rootView, id);
      if (reviewHeadReviewRatingTitle4stars == null) {
        break missingId;
      }

      id = R.id.review_head_ReviewRatingTitle_4stars_progress;
      ProgressBar reviewHeadReviewRatingTitle4starsProgress = ViewBindings.findChildViewById(rootView, id);
      if (reviewHeadReviewRatingTitle4starsProgress == null) {
        break missingId;
      }

      id = R.id.review_head_ReviewRatingTitle_5stars;
      AppCompatTextView reviewHeadReviewRatingTitle5stars = ViewBindings.findChildViewById(rootView, id);
      if (reviewHeadReviewRatingTitle5stars == null) {
        break missingId;
      }

      id = R.id.review_head_ReviewRatingTitle_5stars_progress;
      ProgressBar reviewHeadReviewRatingTitle5starsProgress = ViewBindings.findChildViewById(rootView, id);
      if (reviewHeadReviewRatingTitle5starsProgress == null) {
        break missingId;
      }

      id = R.id.review_head_tvReviewRating;
      AppCompatTextView reviewHeadTvReviewRating = ViewBindings.findChildViewById(rootView, id);
      if (reviewHeadTvReviewRating == null) {
        break missingId;
      }

      id = R.id.review_head_tvReviewRating_count;
      AppCompatTextView reviewHeadTvReviewRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (reviewHeadTvReviewRatingCount == null) {
        break missingId;
      }

      id = R.id.review_head_tvReviewRating_desc;
      AppCompatTextView reviewHeadTvReviewRatingDesc = ViewBindings.findChildViewById(rootView, id);
      if (reviewHeadTvReviewRatingDesc == null) {
        break missingId;
      }

      id = R.id.reviewsSection;
      LinearLayout reviewsSection = ViewBindings.findChildViewById(rootView, id);
      if (reviewsSection == null) {
        break missingId;
      }

      // Example: if tv_icon_arrow is absent, the fifteen lookups before it succeed and this one
      // returns null. id still holds R.id.tv_icon_arrow at the break, so the message names that
      // id, and tv_review_see_all is never looked up.
      id = R.id.tv_icon_arrow;
      AppCompatTextView tvIconArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvIconArrow == null) {
        break missingId;
      }

      id = R.id.tv_review_see_all;
      AppCompatTextView tvReviewSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewSeeAll == null) {
        break missingId;
      }

      // rootView is cast only here, after every child lookup. A wrong root type therefore surfaces
      // as ClassCastException, and only when all children are present.
      return new ProductDetailsReviewTotalScoreHeadviewLayoutBinding((LinearLayout) rootView,
          llTvReviewSeeAll, reviewHeadReviewRatingTitle1stars, reviewHeadReviewRatingTitle1starsProgress,
          reviewHeadReviewRatingTitle2stars, reviewHeadReviewRatingTitle2starsProgress,
          reviewHeadReviewRatingTitle3stars, reviewHeadReviewRatingTitle3starsProgress,
          reviewHeadReviewRatingTitle4stars, reviewHeadReviewRatingTitle4starsProgress,
          reviewHeadReviewRatingTitle5stars, reviewHeadReviewRatingTitle5starsProgress,
          reviewHeadTvReviewRating, reviewHeadTvReviewRatingCount, reviewHeadTvReviewRatingDesc,
          reviewsSection, tvIconArrow, tvReviewSeeAll);
    }
    // getResourceName turns the int id back into its package:type/entry name, such as one ending
    // in id/tv_icon_arrow. It throws Resources.NotFoundException if rootView's resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so a caller wanting to handle that case
    // must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
