/*
 * Exposes the views of the recommended-product list item as extension properties on View, so code
 * holding an item view can read, for example, itemView.recommend_rating_textview instead of
 * calling findViewById itself. Each getter passes its receiver, an id from the app resource R
 * class and the declared view class to KaceViewUtils.findViewById. Every property access calls it
 * again, and this file keeps no reference to any view. The properties come in two sets with
 * matching names, one prefixed recommend_placeholder_ and one prefixed recommend_, covering the
 * rating, description and price fields.
 */
package kotlinx.android.synthetic.main.adapter_homefragment_recommend_product_list.view

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.KaceViewUtils

import me.zhanghai.android.materialratingbar.MaterialRatingBar

val View.`recommend_product_imageview`: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.recommend_product_imageview, AppCompatImageView::class.java)

val View.`recommend_tag_textview`: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.recommend_tag_textview, AppCompatTextView::class.java)

/**
 * Barrier is a ConstraintLayout helper that takes its position from the views it references and
 * draws nothing, so it is read here mainly for layout work.
 */
val View.`recommend_product_image_barrier`: Barrier
    get() = KaceViewUtils.findViewById(this, R.id.recommend_product_image_barrier, Barrier::class.java)

val View.`recommended_placeholder_layout`: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.recommended_placeholder_layout, ConstraintLayout::class.java)

/**
 * Unlike recommend_ratingbar below, this placeholder id is read as AppCompatTextView, so
 * MaterialRatingBar methods cannot be called through it.
 */
val View.`recommend_placeholder_ratingbar`: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.recommend_placeholder_ratingbar, AppCompatTextView::class.java)

val View.`recommend_placeholder_rating_textview`: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.recommend_placeholder_rating_textview, AppCompatTextView::class.java)

val View.`recommend_placeholder_rating_count_textview`: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.recommend_placeholder_rating_count_textview, AppCompatTextView::class.java)

val View.`recommend_placeholder_description_textview`: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.recommend_placeholder_description_textview, AppCompatTextView::class.java)

val View.`recommend_placeholder_discounted_price_textview`: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.recommend_placeholder_discounted_price_textview, AppCompatTextView::class.java)

val View.`recommend_placeholder_original_price_textview`: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.recommend_placeholder_original_price_textview, AppCompatTextView::class.java)

val View.`recommended_layout`: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.recommended_layout, ConstraintLayout::class.java)

/**
 * MaterialRatingBar comes from the me.zhanghai materialratingbar library, not from AppCompat.
 */
val View.`recommend_ratingbar`: MaterialRatingBar
    get() = KaceViewUtils.findViewById(this, R.id.recommend_ratingbar, MaterialRatingBar::class.java)

val View.`recommend_rating_textview`: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.recommend_rating_textview, AppCompatTextView::class.java)

val View.`recommend_rating_count_textview`: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.recommend_rating_count_textview, AppCompatTextView::class.java)

/**
 * Setting visibility on a ConstraintLayout Group applies it to every view the Group references, so
 * several views can be shown or hidden with one call through this property.
 */
val View.`recommend_rating_group`: Group
    get() = KaceViewUtils.findViewById(this, R.id.recommend_rating_group, Group::class.java)

val View.`recommend_description_textview`: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.recommend_description_textview, AppCompatTextView::class.java)

val View.`recommend_discounted_price_textview`: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.recommend_discounted_price_textview, AppCompatTextView::class.java)

val View.`recommend_original_price_textview`: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.recommend_original_price_textview, AppCompatTextView::class.java)
