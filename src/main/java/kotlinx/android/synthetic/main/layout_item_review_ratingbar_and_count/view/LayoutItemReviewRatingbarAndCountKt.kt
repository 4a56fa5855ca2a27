/*
 * Gives any View typed access to the same four review rating views by resource id. There is no
 * AndroidExtensionsBase cast, so the receiver can be an inflated item root or any parent that
 * holds these ids.
 */
package kotlinx.android.synthetic.main.layout_item_review_ratingbar_and_count.view

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

import me.zhanghai.android.materialratingbar.MaterialRatingBar

/**
 * Looked up anew through KaceViewUtils.findViewById on every read.
 */
public val View.view_action_rate: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.view_action_rate, ConstraintLayout::class.java)

public val View.review_root_reviewRatingBar: MaterialRatingBar
    get() = KaceViewUtils.findViewById(this, R.id.review_root_reviewRatingBar, MaterialRatingBar::class.java)

public val View.review_root_tvReviewRating: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.review_root_tvReviewRating, AppCompatTextView::class.java)

public val View.review_root_tvReviewRating_count: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.review_root_tvReviewRating_count, AppCompatTextView::class.java)
