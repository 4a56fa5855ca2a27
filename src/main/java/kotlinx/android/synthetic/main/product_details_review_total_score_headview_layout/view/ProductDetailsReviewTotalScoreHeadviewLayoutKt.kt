/*
 * Gives any View typed properties for the review score header widgets: the rating text and its
 * description, a see-all row with its text and arrow, a total count, and five star rows that each
 * pair a title text with a progress bar. Every getter passes the receiver view, a resource id from
 * R.id and the expected widget class to KaceViewUtils.findViewById and returns the result. Nothing
 * is stored in this file, so each read makes a fresh call. The receiver must be the header view or
 * an ancestor that holds these ids, and the properties need no particular call order.
 */
package kotlinx.android.synthetic.main.product_details_review_total_score_headview_layout.view

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatTextView

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public val View.reviewsSection: LinearLayout
    @JvmName(name = "getReviewsSection")
    get() = KaceViewUtils.findViewById(this, R.id.reviewsSection, LinearLayout::class.java)

public val View.ll_tv_review_see_all: LinearLayout
    @JvmName(name = "getLl_tv_review_see_all")
    get() = KaceViewUtils.findViewById(this, R.id.ll_tv_review_see_all, LinearLayout::class.java)

public val View.tv_review_see_all: AppCompatTextView
    @JvmName(name = "getTv_review_see_all")
    get() = KaceViewUtils.findViewById(this, R.id.tv_review_see_all, AppCompatTextView::class.java)

public val View.tv_icon_arrow: AppCompatTextView
    @JvmName(name = "getTv_icon_arrow")
    get() = KaceViewUtils.findViewById(this, R.id.tv_icon_arrow, AppCompatTextView::class.java)

public val View.review_head_tvReviewRating: AppCompatTextView
    @JvmName(name = "getReview_head_tvReviewRating")
    get() = KaceViewUtils.findViewById(this, R.id.review_head_tvReviewRating, AppCompatTextView::class.java)

public val View.review_head_tvReviewRating_desc: AppCompatTextView
    @JvmName(name = "getReview_head_tvReviewRating_desc")
    get() = KaceViewUtils.findViewById(this, R.id.review_head_tvReviewRating_desc, AppCompatTextView::class.java)

/**
 * The star rows run from 5 down to 1. Each text view at an _Nstars id sits beside the ProgressBar
 * at the matching _Nstars_progress id, so code that fills one row must use both ids with the same
 * N.
 */
public val View.review_head_ReviewRatingTitle_5stars: AppCompatTextView
    @JvmName(name = "getReview_head_ReviewRatingTitle_5stars")
    get() = KaceViewUtils.findViewById(this, R.id.review_head_ReviewRatingTitle_5stars, AppCompatTextView::class.java)

/**
 * Passing ProgressBar::class.java makes the lookup return the widget already typed as a
 * ProgressBar rather than a text view.
 */
public val View.review_head_ReviewRatingTitle_5stars_progress: ProgressBar
    @JvmName(name = "getReview_head_ReviewRatingTitle_5stars_progress")
    get() = KaceViewUtils.findViewById(this, R.id.review_head_ReviewRatingTitle_5stars_progress, ProgressBar::class.java)

public val View.review_head_ReviewRatingTitle_4stars: AppCompatTextView
    @JvmName(name = "getReview_head_ReviewRatingTitle_4stars")
    get() = KaceViewUtils.findViewById(this, R.id.review_head_ReviewRatingTitle_4stars, AppCompatTextView::class.java)

public val View.review_head_ReviewRatingTitle_4stars_progress: ProgressBar
    @JvmName(name = "getReview_head_ReviewRatingTitle_4stars_progress")
    get() = KaceViewUtils.findViewById(this, R.id.review_head_ReviewRatingTitle_4stars_progress, ProgressBar::class.java)

public val View.review_head_ReviewRatingTitle_3stars: AppCompatTextView
    @JvmName(name = "getReview_head_ReviewRatingTitle_3stars")
    get() = KaceViewUtils.findViewById(this, R.id.review_head_ReviewRatingTitle_3stars, AppCompatTextView::class.java)

public val View.review_head_ReviewRatingTitle_3stars_progress: ProgressBar
    @JvmName(name = "getReview_head_ReviewRatingTitle_3stars_progress")
    get() = KaceViewUtils.findViewById(this, R.id.review_head_ReviewRatingTitle_3stars_progress, ProgressBar::class.java)

public val View.review_head_ReviewRatingTitle_2stars: AppCompatTextView
    @JvmName(name = "getReview_head_ReviewRatingTitle_2stars")
    get() = KaceViewUtils.findViewById(this, R.id.review_head_ReviewRatingTitle_2stars, AppCompatTextView::class.java)

public val View.review_head_ReviewRatingTitle_2stars_progress: ProgressBar
    @JvmName(name = "getReview_head_ReviewRatingTitle_2stars_progress")
    get() = KaceViewUtils.findViewById(this, R.id.review_head_ReviewRatingTitle_2stars_progress, ProgressBar::class.java)

public val View.review_head_ReviewRatingTitle_1stars: AppCompatTextView
    @JvmName(name = "getReview_head_ReviewRatingTitle_1stars")
    get() = KaceViewUtils.findViewById(this, R.id.review_head_ReviewRatingTitle_1stars, AppCompatTextView::class.java)

public val View.review_head_ReviewRatingTitle_1stars_progress: ProgressBar
    @JvmName(name = "getReview_head_ReviewRatingTitle_1stars_progress")
    get() = KaceViewUtils.findViewById(this, R.id.review_head_ReviewRatingTitle_1stars_progress, ProgressBar::class.java)

/**
 * Follows the same pattern as the rating text above, and only the resource id differs.
 */
public val View.review_head_tvReviewRating_count: AppCompatTextView
    @JvmName(name = "getReview_head_tvReviewRating_count")
    get() = KaceViewUtils.findViewById(this, R.id.review_head_tvReviewRating_count, AppCompatTextView::class.java)
