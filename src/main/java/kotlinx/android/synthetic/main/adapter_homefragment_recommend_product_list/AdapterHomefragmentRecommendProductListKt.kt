/*
 * Exposes views of the recommended-product list item layout as extension properties, so an
 * Activity or a Fragment can reach each view by its id name without a stored field. Each id gets
 * three properties. A private inline getter on AndroidExtensionsBase calls findViewByIdCached with
 * the receiver, the R.id constant and the expected view class. Public Activity and Fragment
 * getters cast their receiver to AndroidExtensionsBase and forward to that private getter. The
 * file keeps no state of its own, and every read goes back through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.adapter_homefragment_recommend_product_list

import android.app.Activity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase
import me.zhanghai.android.materialratingbar.MaterialRatingBar

/**
 * Being private and inline, this getter is copied into the two public getters below and cannot be
 * called from other files. The class argument it passes matches the declared type
 * AppCompatImageView, and the same must hold for every other getter here.
 */
private inline val AndroidExtensionsBase.recommend_product_imageview: AppCompatImageView
	get() = findViewByIdCached(this, R.id.recommend_product_imageview, AppCompatImageView::class.java)

/**
 * The cast requires the Activity to implement AndroidExtensionsBase, or the first read throws
 * ClassCastException. After the cast only the private overload can resolve, so this getter does
 * not call itself.
 */
public val Activity.recommend_product_imageview: AppCompatImageView
	get() = (this as AndroidExtensionsBase).recommend_product_imageview

/**
 * This has the same contract as the Activity getter: a Fragment that does not implement
 * AndroidExtensionsBase makes the cast throw. Kotlin picks this getter or the Activity one from
 * the static receiver type, which is why both can share the property name.
 */
public val Fragment.recommend_product_imageview: AppCompatImageView
	get() = (this as AndroidExtensionsBase).recommend_product_imageview

private inline val AndroidExtensionsBase.recommend_tag_textview: AppCompatTextView
	get() = findViewByIdCached(this, R.id.recommend_tag_textview, AppCompatTextView::class.java)

public val Activity.recommend_tag_textview: AppCompatTextView
	get() = (this as AndroidExtensionsBase).recommend_tag_textview

public val Fragment.recommend_tag_textview: AppCompatTextView
	get() = (this as AndroidExtensionsBase).recommend_tag_textview

/**
 * A Barrier is a ConstraintLayout helper that places itself at the edge of the views it
 * references. It is returned like any other view, with Barrier passed as the class argument.
 */
private inline val AndroidExtensionsBase.recommend_product_image_barrier: Barrier
	get() = findViewByIdCached(this, R.id.recommend_product_image_barrier, Barrier::class.java)

public val Activity.recommend_product_image_barrier: Barrier
	get() = (this as AndroidExtensionsBase).recommend_product_image_barrier

public val Fragment.recommend_product_image_barrier: Barrier
	get() = (this as AndroidExtensionsBase).recommend_product_image_barrier

/**
 * The placeholder-named properties from here to the placeholder original price getter pair up by
 * name with the non-placeholder properties further down. They still use separate ids and separate
 * lookups.
 */
private inline val AndroidExtensionsBase.recommended_placeholder_layout: ConstraintLayout
	get() = findViewByIdCached(this, R.id.recommended_placeholder_layout, ConstraintLayout::class.java)

public val Activity.recommended_placeholder_layout: ConstraintLayout
	get() = (this as AndroidExtensionsBase).recommended_placeholder_layout

public val Fragment.recommended_placeholder_layout: ConstraintLayout
	get() = (this as AndroidExtensionsBase).recommended_placeholder_layout

/**
 * This id is read as an AppCompatTextView, not as the MaterialRatingBar used for
 * recommend_ratingbar, so callers only get text view methods on it.
 */
private inline val AndroidExtensionsBase.recommend_placeholder_ratingbar: AppCompatTextView
	get() = findViewByIdCached(this, R.id.recommend_placeholder_ratingbar, AppCompatTextView::class.java)

public val Activity.recommend_placeholder_ratingbar: AppCompatTextView
	get() = (this as AndroidExtensionsBase).recommend_placeholder_ratingbar

public val Fragment.recommend_placeholder_ratingbar: AppCompatTextView
	get() = (this as AndroidExtensionsBase).recommend_placeholder_ratingbar

private inline val AndroidExtensionsBase.recommend_placeholder_rating_textview: AppCompatTextView
	get() = findViewByIdCached(this, R.id.recommend_placeholder_rating_textview, AppCompatTextView::class.java)

public val Activity.recommend_placeholder_rating_textview: AppCompatTextView
	get() = (this as AndroidExtensionsBase).recommend_placeholder_rating_textview

public val Fragment.recommend_placeholder_rating_textview: AppCompatTextView
	get() = (this as AndroidExtensionsBase).recommend_placeholder_rating_textview

private inline val AndroidExtensionsBase.recommend_placeholder_rating_count_textview: AppCompatTextView
	get() = findViewByIdCached(this, R.id.recommend_placeholder_rating_count_textview, AppCompatTextView::class.java)

public val Activity.recommend_placeholder_rating_count_textview: AppCompatTextView
	get() = (this as AndroidExtensionsBase).recommend_placeholder_rating_count_textview

public val Fragment.recommend_placeholder_rating_count_textview: AppCompatTextView
	get() = (this as AndroidExtensionsBase).recommend_placeholder_rating_count_textview

private inline val AndroidExtensionsBase.recommend_placeholder_description_textview: AppCompatTextView
	get() = findViewByIdCached(this, R.id.recommend_placeholder_description_textview, AppCompatTextView::class.java)

public val Activity.recommend_placeholder_description_textview: AppCompatTextView
	get() = (this as AndroidExtensionsBase).recommend_placeholder_description_textview

public val Fragment.recommend_placeholder_description_textview: AppCompatTextView
	get() = (this as AndroidExtensionsBase).recommend_placeholder_description_textview

private inline val AndroidExtensionsBase.recommend_placeholder_discounted_price_textview: AppCompatTextView
	get() = findViewByIdCached(this, R.id.recommend_placeholder_discounted_price_textview, AppCompatTextView::class.java)

public val Activity.recommend_placeholder_discounted_price_textview: AppCompatTextView
	get() = (this as AndroidExtensionsBase).recommend_placeholder_discounted_price_textview

public val Fragment.recommend_placeholder_discounted_price_textview: AppCompatTextView
	get() = (this as AndroidExtensionsBase).recommend_placeholder_discounted_price_textview

private inline val AndroidExtensionsBase.recommend_placeholder_original_price_textview: AppCompatTextView
	get() = findViewByIdCached(this, R.id.recommend_placeholder_original_price_textview, AppCompatTextView::class.java)

public val Activity.recommend_placeholder_original_price_textview: AppCompatTextView
	get() = (this as AndroidExtensionsBase).recommend_placeholder_original_price_textview

public val Fragment.recommend_placeholder_original_price_textview: AppCompatTextView
	get() = (this as AndroidExtensionsBase).recommend_placeholder_original_price_textview

/**
 * Both this layout and recommended_placeholder_layout are typed as ConstraintLayout, and each is
 * found by its own id.
 */
private inline val AndroidExtensionsBase.recommended_layout: ConstraintLayout
	get() = findViewByIdCached(this, R.id.recommended_layout, ConstraintLayout::class.java)

public val Activity.recommended_layout: ConstraintLayout
	get() = (this as AndroidExtensionsBase).recommended_layout

public val Fragment.recommended_layout: ConstraintLayout
	get() = (this as AndroidExtensionsBase).recommended_layout

/**
 * MaterialRatingBar comes from the imported materialratingbar library. Passing its class types the
 * result as that rating bar, unlike the placeholder rating property.
 */
private inline val AndroidExtensionsBase.recommend_ratingbar: MaterialRatingBar
	get() = findViewByIdCached(this, R.id.recommend_ratingbar, MaterialRatingBar::class.java)

public val Activity.recommend_ratingbar: MaterialRatingBar
	get() = (this as AndroidExtensionsBase).recommend_ratingbar

public val Fragment.recommend_ratingbar: MaterialRatingBar
	get() = (this as AndroidExtensionsBase).recommend_ratingbar

private inline val AndroidExtensionsBase.recommend_rating_textview: AppCompatTextView
	get() = findViewByIdCached(this, R.id.recommend_rating_textview, AppCompatTextView::class.java)

public val Activity.recommend_rating_textview: AppCompatTextView
	get() = (this as AndroidExtensionsBase).recommend_rating_textview

public val Fragment.recommend_rating_textview: AppCompatTextView
	get() = (this as AndroidExtensionsBase).recommend_rating_textview

private inline val AndroidExtensionsBase.recommend_rating_count_textview: AppCompatTextView
	get() = findViewByIdCached(this, R.id.recommend_rating_count_textview, AppCompatTextView::class.java)

public val Activity.recommend_rating_count_textview: AppCompatTextView
	get() = (this as AndroidExtensionsBase).recommend_rating_count_textview

public val Fragment.recommend_rating_count_textview: AppCompatTextView
	get() = (this as AndroidExtensionsBase).recommend_rating_count_textview

/**
 * A ConstraintLayout Group draws nothing itself. Setting its visibility applies that visibility to
 * each view it references, and that list is defined in the layout.
 */
private inline val AndroidExtensionsBase.recommend_rating_group: Group
	get() = findViewByIdCached(this, R.id.recommend_rating_group, Group::class.java)

public val Activity.recommend_rating_group: Group
	get() = (this as AndroidExtensionsBase).recommend_rating_group

public val Fragment.recommend_rating_group: Group
	get() = (this as AndroidExtensionsBase).recommend_rating_group

private inline val AndroidExtensionsBase.recommend_description_textview: AppCompatTextView
	get() = findViewByIdCached(this, R.id.recommend_description_textview, AppCompatTextView::class.java)

public val Activity.recommend_description_textview: AppCompatTextView
	get() = (this as AndroidExtensionsBase).recommend_description_textview

public val Fragment.recommend_description_textview: AppCompatTextView
	get() = (this as AndroidExtensionsBase).recommend_description_textview

/**
 * The discounted and original price getters differ only in their R.id constant. Swapping the
 * constants would bind each price to the other view without any compile error.
 */
private inline val AndroidExtensionsBase.recommend_discounted_price_textview: AppCompatTextView
	get() = findViewByIdCached(this, R.id.recommend_discounted_price_textview, AppCompatTextView::class.java)

public val Activity.recommend_discounted_price_textview: AppCompatTextView
	get() = (this as AndroidExtensionsBase).recommend_discounted_price_textview

public val Fragment.recommend_discounted_price_textview: AppCompatTextView
	get() = (this as AndroidExtensionsBase).recommend_discounted_price_textview

/**
 * This is the last id, and it keeps the three-property pattern. A new view in this layout
 * therefore needs all three getters, with a class argument that matches the declared type.
 */
private inline val AndroidExtensionsBase.recommend_original_price_textview: AppCompatTextView
	get() = findViewByIdCached(this, R.id.recommend_original_price_textview, AppCompatTextView::class.java)

public val Activity.recommend_original_price_textview: AppCompatTextView
	get() = (this as AndroidExtensionsBase).recommend_original_price_textview

public val Fragment.recommend_original_price_textview: AppCompatTextView
	get() = (this as AndroidExtensionsBase).recommend_original_price_textview
