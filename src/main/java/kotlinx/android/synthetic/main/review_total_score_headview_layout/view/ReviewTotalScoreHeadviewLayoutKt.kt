/*
 * Gives typed access to the views of the review total score header through extension properties on
 * View, each resolving its id from the shop R class with KaceViewUtils.findViewById. The layout
 * has a summary part (title, rating bar, rating text and count text) followed by one row per star
 * level, from 5 down to 1. Each row is a triple made of a title text, a ProgressBar and a count
 * text, named review_head_ReviewRatingTitle_<n>stars plus the suffixes _progress and _count. No
 * getter stores its result, so code that reads a view often can hold it in a local.
 */
package kotlinx.android.synthetic.main.review_total_score_headview_layout.view

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import com.kanyun.kace.KaceViewUtils
import me.zhanghai.android.materialratingbar.MaterialRatingBar

public val View.review_head_tvtitle: AppCompatTextView
get() = KaceViewUtils.findViewById(this, com.dorrefen.foreoapp.shop.R.id.review_head_tvtitle,
    AppCompatTextView::class.java)

/**
 * Typed as MaterialRatingBar from the me.zhanghai library rather than the platform RatingBar, and
 * that class is passed to the lookup.
 */
public val View.review_head_reviewRatingBar: MaterialRatingBar
get() = KaceViewUtils.findViewById(this, com.dorrefen.foreoapp.shop.R.id.review_head_reviewRatingBar,
    MaterialRatingBar::class.java)

public val View.review_head_tvReviewRating: AppCompatTextView
get() = KaceViewUtils.findViewById(this, com.dorrefen.foreoapp.shop.R.id.review_head_tvReviewRating,
    AppCompatTextView::class.java)

/**
 * The name and id differ from review_head_tvReviewRating only by the _count suffix, so a slip in
 * either name points at the other text view.
 */
public val View.review_head_tvReviewRating_count: AppCompatTextView
get() = KaceViewUtils.findViewById(this,
    com.dorrefen.foreoapp.shop.R.id.review_head_tvReviewRating_count, AppCompatTextView::class.java)

/**
 * Start of the 5-star row; the 4, 3, 2 and 1 star rows below repeat the title, progress and count
 * order, with only the digit changed in both name and id.
 */
public val View.review_head_ReviewRatingTitle_5stars: AppCompatTextView
get() = KaceViewUtils.findViewById(this,
    com.dorrefen.foreoapp.shop.R.id.review_head_ReviewRatingTitle_5stars,
    AppCompatTextView::class.java)

/**
 * Returned as a plain android.widget.ProgressBar, as are the bars of the other four rows.
 */
public val View.review_head_ReviewRatingTitle_5stars_progress: ProgressBar
get() = KaceViewUtils.findViewById(this,
    com.dorrefen.foreoapp.shop.R.id.review_head_ReviewRatingTitle_5stars_progress,
    ProgressBar::class.java)

public val View.review_head_ReviewRatingTitle_5stars_count: AppCompatTextView
get() = KaceViewUtils.findViewById(this,
    com.dorrefen.foreoapp.shop.R.id.review_head_ReviewRatingTitle_5stars_count,
    AppCompatTextView::class.java)

public val View.review_head_ReviewRatingTitle_4stars: AppCompatTextView
get() = KaceViewUtils.findViewById(this,
    com.dorrefen.foreoapp.shop.R.id.review_head_ReviewRatingTitle_4stars,
    AppCompatTextView::class.java)

public val View.review_head_ReviewRatingTitle_4stars_progress: ProgressBar
get() = KaceViewUtils.findViewById(this,
    com.dorrefen.foreoapp.shop.R.id.review_head_ReviewRatingTitle_4stars_progress,
    ProgressBar::class.java)

public val View.review_head_ReviewRatingTitle_4stars_count: AppCompatTextView
get() = KaceViewUtils.findViewById(this,
    com.dorrefen.foreoapp.shop.R.id.review_head_ReviewRatingTitle_4stars_count,
    AppCompatTextView::class.java)

public val View.review_head_ReviewRatingTitle_3stars: AppCompatTextView
get() = KaceViewUtils.findViewById(this,
    com.dorrefen.foreoapp.shop.R.id.review_head_ReviewRatingTitle_3stars,
    AppCompatTextView::class.java)

public val View.review_head_ReviewRatingTitle_3stars_progress: ProgressBar
get() = KaceViewUtils.findViewById(this,
    com.dorrefen.foreoapp.shop.R.id.review_head_ReviewRatingTitle_3stars_progress,
    ProgressBar::class.java)

public val View.review_head_ReviewRatingTitle_3stars_count: AppCompatTextView
get() = KaceViewUtils.findViewById(this,
    com.dorrefen.foreoapp.shop.R.id.review_head_ReviewRatingTitle_3stars_count,
    AppCompatTextView::class.java)

public val View.review_head_ReviewRatingTitle_2stars: AppCompatTextView
get() = KaceViewUtils.findViewById(this,
    com.dorrefen.foreoapp.shop.R.id.review_head_ReviewRatingTitle_2stars,
    AppCompatTextView::class.java)

public val View.review_head_ReviewRatingTitle_2stars_progress: ProgressBar
get() = KaceViewUtils.findViewById(this,
    com.dorrefen.foreoapp.shop.R.id.review_head_ReviewRatingTitle_2stars_progress,
    ProgressBar::class.java)

public val View.review_head_ReviewRatingTitle_2stars_count: AppCompatTextView
get() = KaceViewUtils.findViewById(this,
    com.dorrefen.foreoapp.shop.R.id.review_head_ReviewRatingTitle_2stars_count,
    AppCompatTextView::class.java)

/**
 * The 1-star row keeps the plural form "1stars" in its names and ids, matching the other rows.
 */
public val View.review_head_ReviewRatingTitle_1stars: AppCompatTextView
get() = KaceViewUtils.findViewById(this,
    com.dorrefen.foreoapp.shop.R.id.review_head_ReviewRatingTitle_1stars,
    AppCompatTextView::class.java)

public val View.review_head_ReviewRatingTitle_1stars_progress: ProgressBar
get() = KaceViewUtils.findViewById(this,
    com.dorrefen.foreoapp.shop.R.id.review_head_ReviewRatingTitle_1stars_progress,
    ProgressBar::class.java)

/**
 * Last view of the 1-star row; adding a star level would need three new ids in the shop R class
 * and a matching triple of properties here.
 */
public val View.review_head_ReviewRatingTitle_1stars_count: AppCompatTextView
get() = KaceViewUtils.findViewById(this,
    com.dorrefen.foreoapp.shop.R.id.review_head_ReviewRatingTitle_1stars_count,
    AppCompatTextView::class.java)
