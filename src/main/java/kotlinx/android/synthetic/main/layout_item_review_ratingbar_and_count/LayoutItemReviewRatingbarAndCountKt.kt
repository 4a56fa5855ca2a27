/*
 * Exposes four views of the review rating layout as properties on an Activity or a Fragment. Each
 * view has one private inline getter on AndroidExtensionsBase, which looks the view up through
 * findViewByIdCached using its id and view class. It also has two public getters, one per receiver
 * type, that cast the receiver to AndroidExtensionsBase and read through the private getter. So
 * any Activity or Fragment that reads these properties must implement that interface.
 */
package kotlinx.android.synthetic.main.layout_item_review_ratingbar_and_count

import android.app.Activity

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

import me.zhanghai.android.materialratingbar.MaterialRatingBar

/**
 * Private and inline, so its body is copied into both public getters below and cannot be reached
 * from outside this file. The rating bar and both text views below use the same three-getter
 * pattern.
 */
private inline val AndroidExtensionsBase.view_action_rate: ConstraintLayout
    get() = findViewByIdCached(this, R.id.view_action_rate, ConstraintLayout::class.java)

/**
 * The cast throws ClassCastException when this Activity does not implement AndroidExtensionsBase.
 */
public val Activity.view_action_rate: ConstraintLayout
    get() = (this as AndroidExtensionsBase).view_action_rate

public val Fragment.view_action_rate: ConstraintLayout
    get() = (this as AndroidExtensionsBase).view_action_rate

private inline val AndroidExtensionsBase.review_root_reviewRatingBar: MaterialRatingBar
    get() = findViewByIdCached(this, R.id.review_root_reviewRatingBar, MaterialRatingBar::class.java)

public val Activity.review_root_reviewRatingBar: MaterialRatingBar
    get() = (this as AndroidExtensionsBase).review_root_reviewRatingBar

public val Fragment.review_root_reviewRatingBar: MaterialRatingBar
    get() = (this as AndroidExtensionsBase).review_root_reviewRatingBar

private inline val AndroidExtensionsBase.review_root_tvReviewRating: AppCompatTextView
    get() = findViewByIdCached(this, R.id.review_root_tvReviewRating, AppCompatTextView::class.java)

public val Activity.review_root_tvReviewRating: AppCompatTextView
    get() = (this as AndroidExtensionsBase).review_root_tvReviewRating

public val Fragment.review_root_tvReviewRating: AppCompatTextView
    get() = (this as AndroidExtensionsBase).review_root_tvReviewRating

private inline val AndroidExtensionsBase.review_root_tvReviewRating_count: AppCompatTextView
    get() = findViewByIdCached(this, R.id.review_root_tvReviewRating_count, AppCompatTextView::class.java)

public val Activity.review_root_tvReviewRating_count: AppCompatTextView
    get() = (this as AndroidExtensionsBase).review_root_tvReviewRating_count

public val Fragment.review_root_tvReviewRating_count: AppCompatTextView
    get() = (this as AndroidExtensionsBase).review_root_tvReviewRating_count
