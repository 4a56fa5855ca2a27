/*
 * Exposes the views of the sale-recommendation list item layout as extension properties, so an
 * Activity or Fragment showing this layout can reach them by id name. Each id gets three
 * properties with the same name: a private one on AndroidExtensionsBase and public ones on
 * Activity and Fragment. All three resolve the view through findViewByIdCached, passing the
 * receiver, the R.id value and the expected view class. The public getters first cast the receiver
 * to AndroidExtensionsBase, so they work only on Activity or Fragment instances that also
 * implement that type.
 */
package kotlinx.android.synthetic.main.adapter_homefragment_sale_recommend_list

import android.app.Activity

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.CommonResizableImageView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Visible only within this file; it calls findViewByIdCached directly, without a cast, because the
 * receiver already has the AndroidExtensionsBase type.
 */
private val AndroidExtensionsBase.`cv_item_root`: CardView
    get() = findViewByIdCached(this, R.id.cv_item_root, CardView::class.java)

/**
 * The cast throws ClassCastException for an Activity that does not implement
 * AndroidExtensionsBase; the Activity is both the receiver of findViewByIdCached and its first
 * argument.
 */
val Activity.`cv_item_root`: CardView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cv_item_root, CardView::class.java)

/**
 * For a Fragment the same cast rule applies, and the Fragment object itself, not a view it holds,
 * is what gets passed to findViewByIdCached.
 */
val Fragment.`cv_item_root`: CardView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cv_item_root, CardView::class.java)

/**
 * The property type is the project's CommonResizableImageView rather than an AppCompat class, so
 * the layout must declare that view under iv_shop_banner_bg for the returned type to hold.
 */
private val AndroidExtensionsBase.`iv_shop_banner_bg`: CommonResizableImageView
    get() = findViewByIdCached(this, R.id.iv_shop_banner_bg, CommonResizableImageView::class.java)

val Activity.`iv_shop_banner_bg`: CommonResizableImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_shop_banner_bg, CommonResizableImageView::class.java)

val Fragment.`iv_shop_banner_bg`: CommonResizableImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_shop_banner_bg, CommonResizableImageView::class.java)

/**
 * This id comes from the same shared R class as the View-based accessors of the recommended
 * product item, but here it is looked up from an Activity or Fragment receiver instead of from an
 * item view.
 */
private val AndroidExtensionsBase.`recommended_placeholder_layout`: ConstraintLayout
    get() = findViewByIdCached(this, R.id.recommended_placeholder_layout, ConstraintLayout::class.java)

val Activity.`recommended_placeholder_layout`: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.recommended_placeholder_layout, ConstraintLayout::class.java)

val Fragment.`recommended_placeholder_layout`: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.recommended_placeholder_layout, ConstraintLayout::class.java)

/**
 * The placeholder title and placeholder product image ids appear only in this set; the View-based
 * recommended product accessors have no properties for them.
 */
private val AndroidExtensionsBase.`recommend_placeholder_title_textview`: AppCompatTextView
    get() = findViewByIdCached(this, R.id.recommend_placeholder_title_textview, AppCompatTextView::class.java)

val Activity.`recommend_placeholder_title_textview`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.recommend_placeholder_title_textview, AppCompatTextView::class.java)

val Fragment.`recommend_placeholder_title_textview`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.recommend_placeholder_title_textview, AppCompatTextView::class.java)

private val AndroidExtensionsBase.`recommend_placeholder_product_imageview`: AppCompatImageView
    get() = findViewByIdCached(this, R.id.recommend_placeholder_product_imageview, AppCompatImageView::class.java)

val Activity.`recommend_placeholder_product_imageview`: AppCompatImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.recommend_placeholder_product_imageview, AppCompatImageView::class.java)

val Fragment.`recommend_placeholder_product_imageview`: AppCompatImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.recommend_placeholder_product_imageview, AppCompatImageView::class.java)

/**
 * This id is typed as AppCompatTextView here as well, matching its type in the View-based
 * accessors, so rating bar methods are not available through it.
 */
private val AndroidExtensionsBase.`recommend_placeholder_ratingbar`: AppCompatTextView
    get() = findViewByIdCached(this, R.id.recommend_placeholder_ratingbar, AppCompatTextView::class.java)

val Activity.`recommend_placeholder_ratingbar`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.recommend_placeholder_ratingbar, AppCompatTextView::class.java)

val Fragment.`recommend_placeholder_ratingbar`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.recommend_placeholder_ratingbar, AppCompatTextView::class.java)

private val AndroidExtensionsBase.`recommend_placeholder_rating_textview`: AppCompatTextView
    get() = findViewByIdCached(this, R.id.recommend_placeholder_rating_textview, AppCompatTextView::class.java)

val Activity.`recommend_placeholder_rating_textview`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.recommend_placeholder_rating_textview, AppCompatTextView::class.java)

val Fragment.`recommend_placeholder_rating_textview`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.recommend_placeholder_rating_textview, AppCompatTextView::class.java)

private val AndroidExtensionsBase.`recommend_placeholder_rating_count_textview`: AppCompatTextView
    get() = findViewByIdCached(this, R.id.recommend_placeholder_rating_count_textview, AppCompatTextView::class.java)

val Activity.`recommend_placeholder_rating_count_textview`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.recommend_placeholder_rating_count_textview, AppCompatTextView::class.java)

val Fragment.`recommend_placeholder_rating_count_textview`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.recommend_placeholder_rating_count_textview, AppCompatTextView::class.java)

private val AndroidExtensionsBase.`recommend_placeholder_description_textview`: AppCompatTextView
    get() = findViewByIdCached(this, R.id.recommend_placeholder_description_textview, AppCompatTextView::class.java)

val Activity.`recommend_placeholder_description_textview`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.recommend_placeholder_description_textview, AppCompatTextView::class.java)

val Fragment.`recommend_placeholder_description_textview`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.recommend_placeholder_description_textview, AppCompatTextView::class.java)

private val AndroidExtensionsBase.`recommend_placeholder_discounted_price_textview`: AppCompatTextView
    get() = findViewByIdCached(this, R.id.recommend_placeholder_discounted_price_textview, AppCompatTextView::class.java)

val Activity.`recommend_placeholder_discounted_price_textview`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.recommend_placeholder_discounted_price_textview, AppCompatTextView::class.java)

val Fragment.`recommend_placeholder_discounted_price_textview`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.recommend_placeholder_discounted_price_textview, AppCompatTextView::class.java)

private val AndroidExtensionsBase.`recommend_placeholder_original_price_textview`: AppCompatTextView
    get() = findViewByIdCached(this, R.id.recommend_placeholder_original_price_textview, AppCompatTextView::class.java)

/**
 * Each Activity and Fragment getter repeats the id and class of its private AndroidExtensionsBase
 * variant, so a change of view type or id must be made in all three declarations to keep them
 * consistent.
 */
val Activity.`recommend_placeholder_original_price_textview`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.recommend_placeholder_original_price_textview, AppCompatTextView::class.java)

val Fragment.`recommend_placeholder_original_price_textview`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.recommend_placeholder_original_price_textview, AppCompatTextView::class.java)
