/*
 * Gives Activity and Fragment code typed property access to the widgets of a review score header
 * layout, so callers never pass view ids by hand. Each of nineteen view ids gets one private
 * inline property on AndroidExtensionsBase and two public wrappers, one for Activity and one for
 * Fragment. The private property calls findViewByIdCached with the receiver, the R.id constant and
 * the expected widget class. Each wrapper casts its receiver to AndroidExtensionsBase and
 * delegates to that property. The ids form a summary block (title text, MaterialRatingBar, rating
 * text, rating count) followed by five identical triples of title text, ProgressBar and count
 * text, ordered from 5 stars down to 1. No state is held here; whether found views are reused is
 * up to the helper and the receiver object.
 */
package kotlinx.android.synthetic.main.review_total_score_headview_layout

import android.app.Activity
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

import me.zhanghai.android.materialratingbar.MaterialRatingBar

/**
 * The class literal in the third argument is how the helper is told which widget type to return,
 * so the getter is typed AppCompatTextView with no cast at the call site. Because it is private
 * and inline, this body is copied into both public getters below rather than called.
 */
private inline val AndroidExtensionsBase.review_head_tvtitle: AppCompatTextView
        get() = findViewByIdCached(this, R.id.review_head_tvtitle, AppCompatTextView::class.java)

/**
 * The compiler accepts this cast for any Activity. An Activity whose class does not implement
 * AndroidExtensionsBase throws ClassCastException the first time the property is read, not at
 * build time.
 */
val Activity.review_head_tvtitle: AppCompatTextView
        get() = (this as AndroidExtensionsBase).review_head_tvtitle

/**
 * The cast is applied to the Fragment object itself, not to its host activity or its view. So the
 * Fragment's own class must implement AndroidExtensionsBase for this property to work.
 */
val Fragment.review_head_tvtitle: AppCompatTextView
        get() = (this as AndroidExtensionsBase).review_head_tvtitle

/**
 * Unlike its neighbours, this lookup asks for MaterialRatingBar, so callers get that library's
 * rating API directly. Changing the widget in the layout means changing the class literal and all
 * three property types together.
 */
private inline val AndroidExtensionsBase.review_head_reviewRatingBar: MaterialRatingBar
        get() = findViewByIdCached(this, R.id.review_head_reviewRatingBar, MaterialRatingBar::class.java)

val Activity.review_head_reviewRatingBar: MaterialRatingBar
        get() = (this as AndroidExtensionsBase).review_head_reviewRatingBar

val Fragment.review_head_reviewRatingBar: MaterialRatingBar
        get() = (this as AndroidExtensionsBase).review_head_reviewRatingBar

/**
 * Renaming or removing this id in the layout breaks compilation through the R.id reference. That
 * build failure keeps every accessor here in step with the layout resources.
 */
private inline val AndroidExtensionsBase.review_head_tvReviewRating: AppCompatTextView
        get() = findViewByIdCached(this, R.id.review_head_tvReviewRating, AppCompatTextView::class.java)

val Activity.review_head_tvReviewRating: AppCompatTextView
        get() = (this as AndroidExtensionsBase).review_head_tvReviewRating

val Fragment.review_head_tvReviewRating: AppCompatTextView
        get() = (this as AndroidExtensionsBase).review_head_tvReviewRating

private inline val AndroidExtensionsBase.review_head_tvReviewRating_count: AppCompatTextView
        get() = findViewByIdCached(this, R.id.review_head_tvReviewRating_count, AppCompatTextView::class.java)

val Activity.review_head_tvReviewRating_count: AppCompatTextView
        get() = (this as AndroidExtensionsBase).review_head_tvReviewRating_count

val Fragment.review_head_tvReviewRating_count: AppCompatTextView
        get() = (this as AndroidExtensionsBase).review_head_tvReviewRating_count

/**
 * From here on, each star row from 5 down to 1 repeats the same three ids in the order title,
 * progress, count. A row's widget is therefore found by swapping the digit, for example
 * review_head_ReviewRatingTitle_3stars_progress for the third row's bar.
 */
private inline val AndroidExtensionsBase.review_head_ReviewRatingTitle_5stars: AppCompatTextView
        get() = findViewByIdCached(this, R.id.review_head_ReviewRatingTitle_5stars, AppCompatTextView::class.java)

val Activity.review_head_ReviewRatingTitle_5stars: AppCompatTextView
        get() = (this as AndroidExtensionsBase).review_head_ReviewRatingTitle_5stars

val Fragment.review_head_ReviewRatingTitle_5stars: AppCompatTextView
        get() = (this as AndroidExtensionsBase).review_head_ReviewRatingTitle_5stars

/**
 * The bars are typed as the framework ProgressBar, so callers drive them through its progress and
 * max values. Any scaling of review counts to the bar's range happens outside this file.
 */
private inline val AndroidExtensionsBase.review_head_ReviewRatingTitle_5stars_progress: ProgressBar
        get() = findViewByIdCached(this, R.id.review_head_ReviewRatingTitle_5stars_progress, ProgressBar::class.java)

val Activity.review_head_ReviewRatingTitle_5stars_progress: ProgressBar
        get() = (this as AndroidExtensionsBase).review_head_ReviewRatingTitle_5stars_progress

val Fragment.review_head_ReviewRatingTitle_5stars_progress: ProgressBar
        get() = (this as AndroidExtensionsBase).review_head_ReviewRatingTitle_5stars_progress

/**
 * These are getter-only properties with no backing field, so every read calls findViewByIdCached
 * again. Whether a repeated read avoids a fresh search is decided by that helper, not here.
 */
private inline val AndroidExtensionsBase.review_head_ReviewRatingTitle_5stars_count: AppCompatTextView
        get() = findViewByIdCached(this, R.id.review_head_ReviewRatingTitle_5stars_count, AppCompatTextView::class.java)

val Activity.review_head_ReviewRatingTitle_5stars_count: AppCompatTextView
        get() = (this as AndroidExtensionsBase).review_head_ReviewRatingTitle_5stars_count

val Fragment.review_head_ReviewRatingTitle_5stars_count: AppCompatTextView
        get() = (this as AndroidExtensionsBase).review_head_ReviewRatingTitle_5stars_count

/**
 * The 4-star row mirrors the 5-star one. Adding a widget takes three declarations; leaving out a
 * wrapper only removes access for that receiver type, and the build still succeeds.
 */
private inline val AndroidExtensionsBase.review_head_ReviewRatingTitle_4stars: AppCompatTextView
        get() = findViewByIdCached(this, R.id.review_head_ReviewRatingTitle_4stars, AppCompatTextView::class.java)

val Activity.review_head_ReviewRatingTitle_4stars: AppCompatTextView
        get() = (this as AndroidExtensionsBase).review_head_ReviewRatingTitle_4stars

val Fragment.review_head_ReviewRatingTitle_4stars: AppCompatTextView
        get() = (this as AndroidExtensionsBase).review_head_ReviewRatingTitle_4stars

private inline val AndroidExtensionsBase.review_head_ReviewRatingTitle_4stars_progress: ProgressBar
        get() = findViewByIdCached(this, R.id.review_head_ReviewRatingTitle_4stars_progress, ProgressBar::class.java)

val Activity.review_head_ReviewRatingTitle_4stars_progress: ProgressBar
        get() = (this as AndroidExtensionsBase).review_head_ReviewRatingTitle_4stars_progress

val Fragment.review_head_ReviewRatingTitle_4stars_progress: ProgressBar
        get() = (this as AndroidExtensionsBase).review_head_ReviewRatingTitle_4stars_progress

private inline val AndroidExtensionsBase.review_head_ReviewRatingTitle_4stars_count: AppCompatTextView
        get() = findViewByIdCached(this, R.id.review_head_ReviewRatingTitle_4stars_count, AppCompatTextView::class.java)

val Activity.review_head_ReviewRatingTitle_4stars_count: AppCompatTextView
        get() = (this as AndroidExtensionsBase).review_head_ReviewRatingTitle_4stars_count

val Fragment.review_head_ReviewRatingTitle_4stars_count: AppCompatTextView
        get() = (this as AndroidExtensionsBase).review_head_ReviewRatingTitle_4stars_count

/**
 * Only Activity and Fragment receivers get public accessors. Code holding a bare View or an
 * adapter header inflated from this layout cannot use them and must look the ids up itself.
 */
private inline val AndroidExtensionsBase.review_head_ReviewRatingTitle_3stars: AppCompatTextView
        get() = findViewByIdCached(this, R.id.review_head_ReviewRatingTitle_3stars, AppCompatTextView::class.java)

val Activity.review_head_ReviewRatingTitle_3stars: AppCompatTextView
        get() = (this as AndroidExtensionsBase).review_head_ReviewRatingTitle_3stars

val Fragment.review_head_ReviewRatingTitle_3stars: AppCompatTextView
        get() = (this as AndroidExtensionsBase).review_head_ReviewRatingTitle_3stars

private inline val AndroidExtensionsBase.review_head_ReviewRatingTitle_3stars_progress: ProgressBar
        get() = findViewByIdCached(this, R.id.review_head_ReviewRatingTitle_3stars_progress, ProgressBar::class.java)

val Activity.review_head_ReviewRatingTitle_3stars_progress: ProgressBar
        get() = (this as AndroidExtensionsBase).review_head_ReviewRatingTitle_3stars_progress

val Fragment.review_head_ReviewRatingTitle_3stars_progress: ProgressBar
        get() = (this as AndroidExtensionsBase).review_head_ReviewRatingTitle_3stars_progress

private inline val AndroidExtensionsBase.review_head_ReviewRatingTitle_3stars_count: AppCompatTextView
        get() = findViewByIdCached(this, R.id.review_head_ReviewRatingTitle_3stars_count, AppCompatTextView::class.java)

val Activity.review_head_ReviewRatingTitle_3stars_count: AppCompatTextView
        get() = (this as AndroidExtensionsBase).review_head_ReviewRatingTitle_3stars_count

val Fragment.review_head_ReviewRatingTitle_3stars_count: AppCompatTextView
        get() = (this as AndroidExtensionsBase).review_head_ReviewRatingTitle_3stars_count

/**
 * Extension properties are resolved statically, and a member always wins over an extension. If an
 * Activity or Fragment subclass declares a member with one of these names, that member is used and
 * the accessor here is bypassed.
 */
private inline val AndroidExtensionsBase.review_head_ReviewRatingTitle_2stars: AppCompatTextView
        get() = findViewByIdCached(this, R.id.review_head_ReviewRatingTitle_2stars, AppCompatTextView::class.java)

val Activity.review_head_ReviewRatingTitle_2stars: AppCompatTextView
        get() = (this as AndroidExtensionsBase).review_head_ReviewRatingTitle_2stars

val Fragment.review_head_ReviewRatingTitle_2stars: AppCompatTextView
        get() = (this as AndroidExtensionsBase).review_head_ReviewRatingTitle_2stars

private inline val AndroidExtensionsBase.review_head_ReviewRatingTitle_2stars_progress: ProgressBar
        get() = findViewByIdCached(this, R.id.review_head_ReviewRatingTitle_2stars_progress, ProgressBar::class.java)

val Activity.review_head_ReviewRatingTitle_2stars_progress: ProgressBar
        get() = (this as AndroidExtensionsBase).review_head_ReviewRatingTitle_2stars_progress

val Fragment.review_head_ReviewRatingTitle_2stars_progress: ProgressBar
        get() = (this as AndroidExtensionsBase).review_head_ReviewRatingTitle_2stars_progress

private inline val AndroidExtensionsBase.review_head_ReviewRatingTitle_2stars_count: AppCompatTextView
        get() = findViewByIdCached(this, R.id.review_head_ReviewRatingTitle_2stars_count, AppCompatTextView::class.java)

val Activity.review_head_ReviewRatingTitle_2stars_count: AppCompatTextView
        get() = (this as AndroidExtensionsBase).review_head_ReviewRatingTitle_2stars_count

val Fragment.review_head_ReviewRatingTitle_2stars_count: AppCompatTextView
        get() = (this as AndroidExtensionsBase).review_head_ReviewRatingTitle_2stars_count

/**
 * The suffix reads 1stars like every other row rather than a singular form. Code that picks rows
 * by naming pattern can therefore treat all five rows alike.
 */
private inline val AndroidExtensionsBase.review_head_ReviewRatingTitle_1stars: AppCompatTextView
        get() = findViewByIdCached(this, R.id.review_head_ReviewRatingTitle_1stars, AppCompatTextView::class.java)

val Activity.review_head_ReviewRatingTitle_1stars: AppCompatTextView
        get() = (this as AndroidExtensionsBase).review_head_ReviewRatingTitle_1stars

val Fragment.review_head_ReviewRatingTitle_1stars: AppCompatTextView
        get() = (this as AndroidExtensionsBase).review_head_ReviewRatingTitle_1stars

private inline val AndroidExtensionsBase.review_head_ReviewRatingTitle_1stars_progress: ProgressBar
        get() = findViewByIdCached(this, R.id.review_head_ReviewRatingTitle_1stars_progress, ProgressBar::class.java)

val Activity.review_head_ReviewRatingTitle_1stars_progress: ProgressBar
        get() = (this as AndroidExtensionsBase).review_head_ReviewRatingTitle_1stars_progress

val Fragment.review_head_ReviewRatingTitle_1stars_progress: ProgressBar
        get() = (this as AndroidExtensionsBase).review_head_ReviewRatingTitle_1stars_progress

/**
 * This count text for the 1-star row is the nineteenth and last id. Each id has exactly one
 * private accessor and two public wrappers, 57 properties in all.
 */
private inline val AndroidExtensionsBase.review_head_ReviewRatingTitle_1stars_count: AppCompatTextView
        get() = findViewByIdCached(this, R.id.review_head_ReviewRatingTitle_1stars_count, AppCompatTextView::class.java)

val Activity.review_head_ReviewRatingTitle_1stars_count: AppCompatTextView
        get() = (this as AndroidExtensionsBase).review_head_ReviewRatingTitle_1stars_count

/**
 * Like every Fragment wrapper here, this getter adds no lifecycle check of its own. What a read
 * before the Fragment's view exists returns depends entirely on how the receiver's
 * findViewByIdCached resolves views.
 */
val Fragment.review_head_ReviewRatingTitle_1stars_count: AppCompatTextView
        get() = (this as AndroidExtensionsBase).review_head_ReviewRatingTitle_1stars_count
