/*
 * Maps seven ids of the price display layout to typed properties on Activity and Fragment
 * receivers. Every public getter casts its receiver to AndroidExtensionsBase and passes the id and
 * class to findViewByIdCached, so that receiver must have this base type before any property here
 * is read. The private forms run the same lookup without a cast and are reachable only from this
 * file.
 */
package kotlinx.android.synthetic.main.product_price_display_caset_view

import android.app.Activity
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.product.list.view.PriceWidget
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Resolves ivBg as an AppCompatImageView, passing the Activity as both the lookup base and owner.
 */
public val Activity.ivBg: AppCompatImageView
    get() {
        // A checked cast: an Activity without this base type throws ClassCastException.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ivBg, AppCompatImageView::class.java)
    }

/**
 * The Fragment, not its host Activity, must be the AndroidExtensionsBase.
 */
public val Fragment.ivBg: AppCompatImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ivBg, AppCompatImageView::class.java)
    }

private val AndroidExtensionsBase.ivBg: AppCompatImageView
    get() = findViewByIdCached(this, R.id.ivBg, AppCompatImageView::class.java)

/**
 * clPriceLayout comes back typed as ConstraintLayout, so callers reach its APIs without a further
 * cast.
 */
public val Activity.clPriceLayout: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.clPriceLayout, ConstraintLayout::class.java)
    }

public val Fragment.clPriceLayout: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.clPriceLayout, ConstraintLayout::class.java)
    }

private val AndroidExtensionsBase.clPriceLayout: ConstraintLayout
    get() = findViewByIdCached(this, R.id.clPriceLayout, ConstraintLayout::class.java)

/**
 * priceLabel is requested as a plain TextView, unlike the AppCompat type used for ivBg.
 */
public val Activity.priceLabel: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.priceLabel, TextView::class.java)
    }

public val Fragment.priceLabel: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.priceLabel, TextView::class.java)
    }

private val AndroidExtensionsBase.priceLabel: TextView
    get() = findViewByIdCached(this, R.id.priceLabel, TextView::class.java)

/**
 * The result is PriceWidget, not a TextView, even though it sits next to the price text labels.
 */
public val Activity.priceView: PriceWidget
    get() {
        // The cast follows the same rule as the other getters; only the requested class differs.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.priceView, PriceWidget::class.java)
    }

public val Fragment.priceView: PriceWidget
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.priceView, PriceWidget::class.java)
    }

private val AndroidExtensionsBase.priceView: PriceWidget
    get() = findViewByIdCached(this, R.id.priceView, PriceWidget::class.java)

/**
 * couponPriceView is its own id, separate from priceView, and is read as a TextView, so the coupon
 * text and the main price are looked up independently.
 */
public val Activity.couponPriceView: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.couponPriceView, TextView::class.java)
    }

public val Fragment.couponPriceView: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.couponPriceView, TextView::class.java)
    }

private val AndroidExtensionsBase.couponPriceView: TextView
    get() = findViewByIdCached(this, R.id.couponPriceView, TextView::class.java)

/**
 * salesVolumeLabel1 and salesVolumeLabel2 are distinct ids with identical TextView lookups, so
 * reading one never resolves the other.
 */
public val Activity.salesVolumeLabel1: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.salesVolumeLabel1, TextView::class.java)
    }

public val Fragment.salesVolumeLabel1: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.salesVolumeLabel1, TextView::class.java)
    }

private val AndroidExtensionsBase.salesVolumeLabel1: TextView
    get() = findViewByIdCached(this, R.id.salesVolumeLabel1, TextView::class.java)

/**
 * Each id here appears in three getters, so renaming salesVolumeLabel2 means changing all three.
 */
public val Activity.salesVolumeLabel2: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.salesVolumeLabel2, TextView::class.java)
    }

public val Fragment.salesVolumeLabel2: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.salesVolumeLabel2, TextView::class.java)
    }

/**
 * Like every private form in this file, it hands its receiver straight to the lookup.
 */
private val AndroidExtensionsBase.salesVolumeLabel2: TextView
    get() = findViewByIdCached(this, R.id.salesVolumeLabel2, TextView::class.java)
