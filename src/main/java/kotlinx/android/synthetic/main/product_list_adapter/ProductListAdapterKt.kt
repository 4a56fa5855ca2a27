/*
 * Gives activities and fragments typed, property-style access to the views of a product list
 * entry, each keyed by an id from the shop module's R. Every view has three properties with the
 * same name: a private one on AndroidExtensionsBase and public ones on Activity and Fragment. The
 * public getters cast their receiver to AndroidExtensionsBase and call findViewByIdCached on it,
 * passing that same object as the first argument, along with the view's id and class. No field
 * backs any property, so each read repeats that call.
 */
package kotlinx.android.synthetic.main.product_list_adapter

import android.app.Activity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.product.list.view.CouponApplyWidget
import com.dorrefen.foreoapp.shop.product.list.view.PriceWidget
import com.dorrefen.foreoapp.shop.weight.MarqueeHorizontalTextView
import com.dorrefen.foreoapp.shop.weight.skugroup.SkuButtonGroup
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Being private, this form is reachable only inside this file; it makes the same call the public
 * Activity and Fragment getters below make.
 */
private val AndroidExtensionsBase.image: AppCompatImageView
    get() = this.findViewByIdCached(this, R.id.image, AppCompatImageView::class.java)

/**
 * The receiver activity must implement AndroidExtensionsBase, because the `as` cast throws
 * ClassCastException before any lookup runs if it does not.
 */
public val Activity.image: AppCompatImageView
    get() {
        val base = this as AndroidExtensionsBase
        // base is both the object whose findViewByIdCached runs and that call's first argument.
        // The class argument fixes the returned type at AppCompatImageView.
        return base.findViewByIdCached(base, R.id.image, AppCompatImageView::class.java)
    }

/**
 * This is the same cast and call as the Activity form, so a hosting Fragment must also implement
 * AndroidExtensionsBase. The id and class match, so both hosts resolve image alike.
 */
public val Fragment.image: AppCompatImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.image, AppCompatImageView::class.java)
    }

/**
 * skuLabel is requested as AppCompatTextView, as are title and subtitle, while specialLabel,
 * priceLabel and buyButton ask only for TextView.
 */
private val AndroidExtensionsBase.skuLabel: AppCompatTextView
    get() = this.findViewByIdCached(this, R.id.skuLabel, AppCompatTextView::class.java)

public val Activity.skuLabel: AppCompatTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.skuLabel, AppCompatTextView::class.java)
    }

public val Fragment.skuLabel: AppCompatTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.skuLabel, AppCompatTextView::class.java)
    }

/**
 * Requested as a plain TextView; changing the class here means changing it in all three getters of
 * this name.
 */
private val AndroidExtensionsBase.specialLabel: TextView
    get() = this.findViewByIdCached(this, R.id.specialLabel, TextView::class.java)

public val Activity.specialLabel: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.specialLabel, TextView::class.java)
    }

public val Fragment.specialLabel: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.specialLabel, TextView::class.java)
    }

/**
 * awards shares the AppCompatImageView type with image but uses its own id, so the two properties
 * never hand back each other's view.
 */
private val AndroidExtensionsBase.awards: AppCompatImageView
    get() = this.findViewByIdCached(this, R.id.awards, AppCompatImageView::class.java)

public val Activity.awards: AppCompatImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.awards, AppCompatImageView::class.java)
    }

public val Fragment.awards: AppCompatImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.awards, AppCompatImageView::class.java)
    }

/**
 * title and subtitle both use AppCompatTextView and differ only by id.
 */
private val AndroidExtensionsBase.title: AppCompatTextView
    get() = this.findViewByIdCached(this, R.id.title, AppCompatTextView::class.java)

public val Activity.title: AppCompatTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.title, AppCompatTextView::class.java)
    }

public val Fragment.title: AppCompatTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.title, AppCompatTextView::class.java)
    }

private val AndroidExtensionsBase.subtitle: AppCompatTextView
    get() = this.findViewByIdCached(this, R.id.subtitle, AppCompatTextView::class.java)

public val Activity.subtitle: AppCompatTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.subtitle, AppCompatTextView::class.java)
    }

public val Fragment.subtitle: AppCompatTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.subtitle, AppCompatTextView::class.java)
    }

/**
 * ll_additional is fetched as a LinearLayout container; tv_gift_additional below has its own id
 * and is fetched directly, not through this container.
 */
private val AndroidExtensionsBase.ll_additional: LinearLayout
    get() = this.findViewByIdCached(this, R.id.ll_additional, LinearLayout::class.java)

public val Activity.ll_additional: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_additional, LinearLayout::class.java)
    }

public val Fragment.ll_additional: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_additional, LinearLayout::class.java)
    }

/**
 * This asks for the custom MarqueeHorizontalTextView class, so the view under tv_gift_additional
 * must be of that class for the typed return to hold.
 */
private val AndroidExtensionsBase.tv_gift_additional: MarqueeHorizontalTextView
    get() = this.findViewByIdCached(this, R.id.tv_gift_additional, MarqueeHorizontalTextView::class.java)

public val Activity.tv_gift_additional: MarqueeHorizontalTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_gift_additional, MarqueeHorizontalTextView::class.java)
    }

public val Fragment.tv_gift_additional: MarqueeHorizontalTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_gift_additional, MarqueeHorizontalTextView::class.java)
    }

/**
 * The scroller and skuButtonGroup have separate ids, and callers reach the group by its own
 * property rather than through this view.
 */
private val AndroidExtensionsBase.skuButtonGroupScrollView: HorizontalScrollView
    get() = this.findViewByIdCached(this, R.id.skuButtonGroupScrollView, HorizontalScrollView::class.java)

public val Activity.skuButtonGroupScrollView: HorizontalScrollView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.skuButtonGroupScrollView, HorizontalScrollView::class.java)
    }

public val Fragment.skuButtonGroupScrollView: HorizontalScrollView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.skuButtonGroupScrollView, HorizontalScrollView::class.java)
    }

/**
 * SkuButtonGroup is the shop module's own widget type; all three getters of this name must agree
 * on it.
 */
private val AndroidExtensionsBase.skuButtonGroup: SkuButtonGroup
    get() = this.findViewByIdCached(this, R.id.skuButtonGroup, SkuButtonGroup::class.java)

public val Activity.skuButtonGroup: SkuButtonGroup
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.skuButtonGroup, SkuButtonGroup::class.java)
    }

public val Fragment.skuButtonGroup: SkuButtonGroup
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.skuButtonGroup, SkuButtonGroup::class.java)
    }

/**
 * priceGroup is a ConstraintLayout, while priceLabel and priceWidget below are each looked up by
 * their own id, independent of this group.
 */
private val AndroidExtensionsBase.priceGroup: ConstraintLayout
    get() = this.findViewByIdCached(this, R.id.priceGroup, ConstraintLayout::class.java)

public val Activity.priceGroup: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.priceGroup, ConstraintLayout::class.java)
    }

public val Fragment.priceGroup: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.priceGroup, ConstraintLayout::class.java)
    }

private val AndroidExtensionsBase.priceLabel: TextView
    get() = this.findViewByIdCached(this, R.id.priceLabel, TextView::class.java)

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

/**
 * PriceWidget and CouponApplyWidget, which follows, are custom classes from the product list view
 * package, requested by their exact class.
 */
private val AndroidExtensionsBase.priceWidget: PriceWidget
    get() = this.findViewByIdCached(this, R.id.priceWidget, PriceWidget::class.java)

public val Activity.priceWidget: PriceWidget
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.priceWidget, PriceWidget::class.java)
    }

public val Fragment.priceWidget: PriceWidget
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.priceWidget, PriceWidget::class.java)
    }

/**
 * couponApply follows the same three-getter pattern: the private AndroidExtensionsBase form, then
 * the public Activity and Fragment forms with the cast.
 */
private val AndroidExtensionsBase.couponApply: CouponApplyWidget
    get() = this.findViewByIdCached(this, R.id.couponApply, CouponApplyWidget::class.java)

public val Activity.couponApply: CouponApplyWidget
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.couponApply, CouponApplyWidget::class.java)
    }

public val Fragment.couponApply: CouponApplyWidget
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.couponApply, CouponApplyWidget::class.java)
    }

/**
 * buyButton is the last view, typed as TextView. As with every name here, an id or type change
 * must be made in the private, Activity and Fragment getters alike.
 */
private val AndroidExtensionsBase.buyButton: TextView
    get() = this.findViewByIdCached(this, R.id.buyButton, TextView::class.java)

public val Activity.buyButton: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.buyButton, TextView::class.java)
    }

/**
 * This Fragment form has the same cast requirement as every Fragment getter above.
 */
public val Fragment.buyButton: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.buyButton, TextView::class.java)
    }
