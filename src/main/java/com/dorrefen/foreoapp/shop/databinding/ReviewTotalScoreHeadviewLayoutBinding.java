/*
 * Binds the review_total_score_headview_layout tree. Its LinearLayout root holds a
 * MaterialRatingBar, three separate text views, and five numbered rows, each made of a text view,
 * a count text view and a ProgressBar. Callers either use inflate, which builds the tree and
 * passes its root to bind, or call bind directly on a tree they already own. bind looks up all
 * nineteen child views in a fixed order and builds the holder only after every lookup succeeds, so
 * each public field is non-null for the holder's lifetime. The first failed lookup stops the
 * search and raises a NullPointerException naming that resource.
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

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ReviewTotalScoreHeadviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the first view bind looks for, so a layout missing it is reported before any row view
   * is checked.
   */
  @NonNull
  public final MaterialRatingBar reviewHeadReviewRatingBar;

  /**
   * Rows 1 to 5 repeat the same triple of title text, count text and ProgressBar. The digit in
   * each field name matches the digit in its ID.
   */
  @NonNull
  public final AppCompatTextView reviewHeadReviewRatingTitle1stars;

  @NonNull
  public final AppCompatTextView reviewHeadReviewRatingTitle1starsCount;

  @NonNull
  public final ProgressBar reviewHeadReviewRatingTitle1starsProgress;

  @NonNull
  public final AppCompatTextView reviewHeadReviewRatingTitle2stars;

  @NonNull
  public final AppCompatTextView reviewHeadReviewRatingTitle2starsCount;

  @NonNull
  public final ProgressBar reviewHeadReviewRatingTitle2starsProgress;

  @NonNull
  public final AppCompatTextView reviewHeadReviewRatingTitle3stars;

  @NonNull
  public final AppCompatTextView reviewHeadReviewRatingTitle3starsCount;

  @NonNull
  public final ProgressBar reviewHeadReviewRatingTitle3starsProgress;

  @NonNull
  public final AppCompatTextView reviewHeadReviewRatingTitle4stars;

  @NonNull
  public final AppCompatTextView reviewHeadReviewRatingTitle4starsCount;

  @NonNull
  public final ProgressBar reviewHeadReviewRatingTitle4starsProgress;

  @NonNull
  public final AppCompatTextView reviewHeadReviewRatingTitle5stars;

  @NonNull
  public final AppCompatTextView reviewHeadReviewRatingTitle5starsCount;

  @NonNull
  public final ProgressBar reviewHeadReviewRatingTitle5starsProgress;

  /**
   * These three text views sit outside the numbered rows and are looked up last in bind, after all
   * fifteen row views.
   */
  @NonNull
  public final AppCompatTextView reviewHeadTvReviewRating;

  @NonNull
  public final AppCompatTextView reviewHeadTvReviewRatingCount;

  @NonNull
  public final AppCompatTextView reviewHeadTvtitle;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which
   * guarantees every argument is a found view. The arguments follow the same order as the lookups
   * in bind.
   */
  private ReviewTotalScoreHeadviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialRatingBar reviewHeadReviewRatingBar,
      @NonNull AppCompatTextView reviewHeadReviewRatingTitle1stars,
      @NonNull AppCompatTextView reviewHeadReviewRatingTitle1starsCount,
      @NonNull ProgressBar reviewHeadReviewRatingTitle1starsProgress,
      @NonNull AppCompatTextView reviewHeadReviewRatingTitle2stars,
      @NonNull AppCompatTextView reviewHeadReviewRatingTitle2starsCount,
      @NonNull ProgressBar reviewHeadReviewRatingTitle2starsProgress,
      @NonNull AppCompatTextView reviewHeadReviewRatingTitle3stars,
      @NonNull AppCompatTextView reviewHeadReviewRatingTitle3starsCount,
      @NonNull ProgressBar reviewHeadReviewRatingTitle3starsProgress,
      @NonNull AppCompatTextView reviewHeadReviewRatingTitle4stars,
      @NonNull AppCompatTextView reviewHeadReviewRatingTitle4starsCount,
      @NonNull ProgressBar reviewHeadReviewRatingTitle4starsProgress,
      @NonNull AppCompatTextView reviewHeadReviewRatingTitle5stars,
      @NonNull AppCompatTextView reviewHeadReviewRatingTitle5starsCount,
      @NonNull ProgressBar reviewHeadReviewRatingTitle5starsProgress,
      @NonNull AppCompatTextView reviewHeadTvReviewRating,
      @NonNull AppCompatTextView reviewHeadTvReviewRatingCount,
      @NonNull AppCompatTextView reviewHeadTvtitle) {
    this.rootView = rootView;
    this.reviewHeadReviewRatingBar = reviewHeadReviewRatingBar;
    this.reviewHeadReviewRatingTitle1stars = reviewHeadReviewRatingTitle1stars;
    this.reviewHeadReviewRatingTitle1starsCount = reviewHeadReviewRatingTitle1starsCount;
    this.reviewHeadReviewRatingTitle1starsProgress = reviewHeadReviewRatingTitle1starsProgress;
    this.reviewHeadReviewRatingTitle2stars = reviewHeadReviewRatingTitle2stars;
    this.reviewHeadReviewRatingTitle2starsCount = reviewHeadReviewRatingTitle2starsCount;
    this.reviewHeadReviewRatingTitle2starsProgress = reviewHeadReviewRatingTitle2starsProgress;
    this.reviewHeadReviewRatingTitle3stars = reviewHeadReviewRatingTitle3stars;
    this.reviewHeadReviewRatingTitle3starsCount = reviewHeadReviewRatingTitle3starsCount;
    this.reviewHeadReviewRatingTitle3starsProgress = reviewHeadReviewRatingTitle3starsProgress;
    this.reviewHeadReviewRatingTitle4stars = reviewHeadReviewRatingTitle4stars;
    this.reviewHeadReviewRatingTitle4starsCount = reviewHeadReviewRatingTitle4starsCount;
    this.reviewHeadReviewRatingTitle4starsProgress = reviewHeadReviewRatingTitle4starsProgress;
    this.reviewHeadReviewRatingTitle5stars = reviewHeadReviewRatingTitle5stars;
    this.reviewHeadReviewRatingTitle5starsCount = reviewHeadReviewRatingTitle5starsCount;
    this.reviewHeadReviewRatingTitle5starsProgress = reviewHeadReviewRatingTitle5starsProgress;
    this.reviewHeadTvReviewRating = reviewHeadTvReviewRating;
    this.reviewHeadTvReviewRatingCount = reviewHeadTvReviewRatingCount;
    this.reviewHeadTvtitle = reviewHeadTvtitle;
  }

  /**
   * Returns the same LinearLayout that bind received, narrowed from View by a cast there. This is
   * the view to add to a hierarchy or set as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewTotalScoreHeadviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no LayoutParams until the view
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewTotalScoreHeadviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies LayoutParams for the root.
    // Attaching is handled by the check below, so bind always receives the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.review_total_score_headview_layout, parent, false);
    // If attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewTotalScoreHeadviewLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID, reported if that view is missing.
    int id;
    // Each step sets id before its lookup, so a break exits the label with id naming the view that
    // was not found. All later lookups are skipped.
    missingId: {
      // Lookup order decides which ID is reported when several are missing. For example, if both
      // the rating bar and a 5-star view are absent, only review_head_reviewRatingBar appears in
      // the message.
      id = R.id.review_head_reviewRatingBar;
      MaterialRatingBar reviewHeadReviewRatingBar = ViewBindings.findChildViewById(rootView, id);
      // findChildViewById returns null rather than throwing when no descendant has the ID, which
      // is why each result is null-checked.
      if (reviewHeadReviewRatingBar == null) {
        break missingId;
      }

      // The fifteen row lookups go row by row, in the order title, count, progress, matching the
      // field order.
      id = R.id.review_head_ReviewRatingTitle_1stars;
      AppCompatTextView reviewHeadReviewRatingTitle1stars = ViewBindings.findChildViewById(rootView, id);
      if (reviewHeadReviewRatingTitle1stars == null) {
        break missingId;
      }

      id = R.id.review_head_ReviewRatingTitle_1stars_count;
      AppCompatTextView reviewHeadReviewRatingTitle1starsCount = ViewBindings.findChildViewById(rootView, id);
      if (reviewHeadReviewRatingTitle1starsCount == null) {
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

      id = R.id.review_head_ReviewRatingTitle_2stars_count;
      AppCompatTextView reviewHeadReviewRatingTitle2starsCount = ViewBindings.findChildViewById(rootView, id);
      if (reviewHeadReviewRatingTitle2starsCount == null) {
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

      id = R.id.review_head_ReviewRatingTitle_3stars_count;
      AppCompatTextView reviewHeadReviewRatingTitle3starsCount = ViewBindings.findChildViewById(rootView, id);
      if (reviewHeadReviewRatingTitle3starsCount == null) {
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

      id = R.id.review_head_ReviewRatingTitle_4stars_count;
      AppCompatTextView reviewHeadReviewRatingTitle4starsCount = ViewBindings.findChildViewById(rootView, id);
      if (reviewHeadReviewRatingTitle4starsCount == null) {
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

      id = R.id.review_head_ReviewRatingTitle_5stars_count;
      AppCompatTextView reviewHeadReviewRatingTitle5starsCount = ViewBindings.findChildViewById(rootView, id);
      if (reviewHeadReviewRatingTitle5starsCount == null) {
        break missingId;
      }

      id = R.id.review_head_ReviewRatingTitle_5stars_progress;
      ProgressBar reviewHeadReviewRatingTitle5starsProgress = ViewBindings.findChildViewById(rootView, id);
      if (reviewHeadReviewRatingTitle5starsProgress == null) {
        break missingId;
      }

      // The three non-row text views come last, so a failure here means all sixteen earlier views
      // were found.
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

      id = R.id.review_head_tvtitle;
      AppCompatTextView reviewHeadTvtitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewHeadTvtitle == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups return non-null. The cast to LinearLayout throws
      // ClassCastException if the root of the given tree is another type.
      return new ReviewTotalScoreHeadviewLayoutBinding((LinearLayout) rootView,
          reviewHeadReviewRatingBar, reviewHeadReviewRatingTitle1stars,
          reviewHeadReviewRatingTitle1starsCount, reviewHeadReviewRatingTitle1starsProgress,
          reviewHeadReviewRatingTitle2stars, reviewHeadReviewRatingTitle2starsCount,
          reviewHeadReviewRatingTitle2starsProgress, reviewHeadReviewRatingTitle3stars,
          reviewHeadReviewRatingTitle3starsCount, reviewHeadReviewRatingTitle3starsProgress,
          reviewHeadReviewRatingTitle4stars, reviewHeadReviewRatingTitle4starsCount,
          reviewHeadReviewRatingTitle4starsProgress, reviewHeadReviewRatingTitle5stars,
          reviewHeadReviewRatingTitle5starsCount, reviewHeadReviewRatingTitle5starsProgress,
          reviewHeadTvReviewRating, reviewHeadTvReviewRatingCount, reviewHeadTvtitle);
    }
    // getResourceName gives the full package:type/entry form of the failed ID. For example, a
    // missing count view in row 3 yields a message ending in
    // id/review_head_ReviewRatingTitle_3stars_count.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so callers guarding against layout
    // mismatches must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
