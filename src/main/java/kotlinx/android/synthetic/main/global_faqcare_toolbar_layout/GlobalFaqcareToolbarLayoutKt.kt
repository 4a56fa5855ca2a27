/*
 * Adds typed properties for the FAQ care toolbar views to Activity and Fragment, so either can
 * read them by id without holding a View. Each public getter casts its receiver to
 * AndroidExtensionsBase, then calls findViewByIdCached on it with that same object, the id and the
 * expected class. For any Activity or Fragment that is not an AndroidExtensionsBase, the cast
 * throws ClassCastException where the property is read. The file-level suppression silences the
 * diagnostic Kotlin reports when a public inline body calls a non-public inline declaration.
 */
@file:Suppress("NON_PUBLIC_INLINE_CALL_FROM_PUBLIC_INLINE")
package kotlinx.android.synthetic.main.global_faqcare_toolbar_layout

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This private AndroidExtensionsBase form calls findViewByIdCached on itself with the same id and
 * class as the Activity and Fragment getters below. A change to the id or type must therefore be
 * made in all three.
 */
private inline val AndroidExtensionsBase.`viewFaqCareCardContainer`: ConstraintLayout
    get() = findViewByIdCached(this, R.id.viewFaqCareCardContainer, ConstraintLayout::class.java)

/**
 * :layout:global_faqcare_toolbar_layout.
 */
public inline val Activity.`viewFaqCareCardContainer`: ConstraintLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.viewFaqCareCardContainer, ConstraintLayout::class.java) }

/**
 * :layout:global_faqcare_toolbar_layout.
 */
public inline val Fragment.`viewFaqCareCardContainer`: ConstraintLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.viewFaqCareCardContainer, ConstraintLayout::class.java) }

/**
 * The logo is typed as plain ImageView, while the arrow below is AppCompatImageView. Each getter's
 * declared type and class argument should stay matched to its view in the layout.
 */
private inline val AndroidExtensionsBase.`iv_faq_logo`: ImageView
    get() = findViewByIdCached(this, R.id.iv_faq_logo, ImageView::class.java)

/**
 * :layout:global_faqcare_toolbar_layout.
 */
public inline val Activity.`iv_faq_logo`: ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.iv_faq_logo, ImageView::class.java) }

/**
 * :layout:global_faqcare_toolbar_layout.
 */
public inline val Fragment.`iv_faq_logo`: ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.iv_faq_logo, ImageView::class.java) }

/**
 * Name text lookup. Like every getter here, each read makes a fresh call to findViewByIdCached
 * because an extension property stores nothing.
 */
private inline val AndroidExtensionsBase.`tvFaqCareName`: TextView
    get() = findViewByIdCached(this, R.id.tvFaqCareName, TextView::class.java)

/**
 * :layout:global_faqcare_toolbar_layout.
 */
public inline val Activity.`tvFaqCareName`: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tvFaqCareName, TextView::class.java) }

/**
 * :layout:global_faqcare_toolbar_layout.
 */
public inline val Fragment.`tvFaqCareName`: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tvFaqCareName, TextView::class.java) }

/**
 * The arrow is declared as AppCompatImageView, so callers can use AppCompat-specific image API on
 * the result without casting.
 */
private inline val AndroidExtensionsBase.`iv_arrow_right`: AppCompatImageView
    get() = findViewByIdCached(this, R.id.iv_arrow_right, AppCompatImageView::class.java)

/**
 * :layout:global_faqcare_toolbar_layout.
 */
public inline val Activity.`iv_arrow_right`: AppCompatImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.iv_arrow_right, AppCompatImageView::class.java) }

/**
 * :layout:global_faqcare_toolbar_layout.
 */
public inline val Fragment.`iv_arrow_right`: AppCompatImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.iv_arrow_right, AppCompatImageView::class.java) }

/**
 * The subtitle is typed AppCompatTextView, unlike the name above, which is a plain TextView.
 */
private inline val AndroidExtensionsBase.`viewFaqCareSubtitle`: AppCompatTextView
    get() = findViewByIdCached(this, R.id.viewFaqCareSubtitle, AppCompatTextView::class.java)

/**
 * :layout:global_faqcare_toolbar_layout.
 */
public inline val Activity.`viewFaqCareSubtitle`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.viewFaqCareSubtitle, AppCompatTextView::class.java) }

/**
 * :layout:global_faqcare_toolbar_layout.
 */
public inline val Fragment.`viewFaqCareSubtitle`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.viewFaqCareSubtitle, AppCompatTextView::class.java) }
