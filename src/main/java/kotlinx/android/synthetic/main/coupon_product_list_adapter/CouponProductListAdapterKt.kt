/*
 * Exposes the twelve views of the coupon product list adapter layout as typed extension properties
 * on Activity and Fragment. These run from the image container and bundle tag, through the SKU
 * buttons and prices, to the buy button. Each public getter casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached with the layout id and the expected class,
 * while a private AndroidExtensionsBase twin calls it directly. A null result is never handed
 * back: !! throws NullPointerException, so callers may read these only where this layout's views
 * can be found. The project classes PriceWidget and SkuButtonGroup are requested by their own
 * class.
 */
package kotlinx.android.synthetic.main.coupon_product_list_adapter

import android.app.Activity
import android.widget.HorizontalScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.product.list.view.PriceWidget
import com.dorrefen.foreoapp.shop.weight.skugroup.SkuButtonGroup
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The private twin needs no cast because its receiver is already AndroidExtensionsBase.
 */
private val AndroidExtensionsBase.imageLayout: ConstraintLayout
  get() = findViewByIdCached(this, R.id.imageLayout, ConstraintLayout::class.java)!!


/**
 * The cast throws ClassCastException for an Activity that does not implement
 * AndroidExtensionsBase; otherwise R.id.imageLayout must be found or !! throws.
 */
public val Activity.imageLayout: ConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.imageLayout, ConstraintLayout::class.java)!!

public val Fragment.imageLayout: ConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.imageLayout, ConstraintLayout::class.java)!!

/**
 * The class argument AppCompatImageView fixes the property's type, so callers get AppCompat
 * members without a cast.
 */
private val AndroidExtensionsBase.image: AppCompatImageView
  get() = findViewByIdCached(this, R.id.image, AppCompatImageView::class.java)!!


public val Activity.image: AppCompatImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.image, AppCompatImageView::class.java)!!

public val Fragment.image: AppCompatImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.image, AppCompatImageView::class.java)!!

/**
 * bundleTag and skuLabel are requested as AppCompatTextView rather than plain TextView, unlike
 * title and subtitle below.
 */
private val AndroidExtensionsBase.bundleTag: AppCompatTextView
  get() = findViewByIdCached(this, R.id.bundleTag, AppCompatTextView::class.java)!!


public val Activity.bundleTag: AppCompatTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.bundleTag, AppCompatTextView::class.java)!!

public val Fragment.bundleTag: AppCompatTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.bundleTag, AppCompatTextView::class.java)!!

private val AndroidExtensionsBase.skuLabel: AppCompatTextView
  get() = findViewByIdCached(this, R.id.skuLabel, AppCompatTextView::class.java)!!


public val Activity.skuLabel: AppCompatTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.skuLabel, AppCompatTextView::class.java)!!

public val Fragment.skuLabel: AppCompatTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.skuLabel, AppCompatTextView::class.java)!!

private val AndroidExtensionsBase.title: TextView
  get() = findViewByIdCached(this, R.id.title, TextView::class.java)!!


public val Activity.title: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.title, TextView::class.java)!!

/**
 * The Fragment getters repeat the Activity ones with a Fragment receiver, and the same cast and !!
 * rules apply.
 */
public val Fragment.title: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.title, TextView::class.java)!!

private val AndroidExtensionsBase.subtitle: TextView
  get() = findViewByIdCached(this, R.id.subtitle, TextView::class.java)!!


public val Activity.subtitle: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.subtitle, TextView::class.java)!!

public val Fragment.subtitle: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.subtitle, TextView::class.java)!!

/**
 * The scroll view and the SkuButtonGroup are separate lookups. The group is not reached through
 * the scroll view; both come straight from the receiver by id.
 */
private val AndroidExtensionsBase.skuButtonGroupScrollView: HorizontalScrollView
  get() = findViewByIdCached(this, R.id.skuButtonGroupScrollView,
      HorizontalScrollView::class.java)!!


public val Activity.skuButtonGroupScrollView: HorizontalScrollView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.skuButtonGroupScrollView, HorizontalScrollView::class.java)!!

public val Fragment.skuButtonGroupScrollView: HorizontalScrollView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.skuButtonGroupScrollView, HorizontalScrollView::class.java)!!

/**
 * SkuButtonGroup is passed as the expected class so that callers get its own members directly.
 */
private val AndroidExtensionsBase.skuButtonGroup: SkuButtonGroup
  get() = findViewByIdCached(this, R.id.skuButtonGroup, SkuButtonGroup::class.java)!!


public val Activity.skuButtonGroup: SkuButtonGroup
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.skuButtonGroup, SkuButtonGroup::class.java)!!

public val Fragment.skuButtonGroup: SkuButtonGroup
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.skuButtonGroup, SkuButtonGroup::class.java)!!

private val AndroidExtensionsBase.priceLabel: TextView
  get() = findViewByIdCached(this, R.id.priceLabel, TextView::class.java)!!


public val Activity.priceLabel: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.priceLabel, TextView::class.java)!!

public val Fragment.priceLabel: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.priceLabel, TextView::class.java)!!

/**
 * PriceWidget is looked up by its own class, like SkuButtonGroup, so its members are available
 * without casting.
 */
private val AndroidExtensionsBase.priceWidget: PriceWidget
  get() = findViewByIdCached(this, R.id.priceWidget, PriceWidget::class.java)!!


public val Activity.priceWidget: PriceWidget
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.priceWidget, PriceWidget::class.java)!!

public val Fragment.priceWidget: PriceWidget
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.priceWidget, PriceWidget::class.java)!!

/**
 * afterCouponPrice is a plain TextView lookup like priceLabel, and nothing here ties it to
 * priceWidget.
 */
private val AndroidExtensionsBase.afterCouponPrice: TextView
  get() = findViewByIdCached(this, R.id.afterCouponPrice, TextView::class.java)!!


public val Activity.afterCouponPrice: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.afterCouponPrice, TextView::class.java)!!

public val Fragment.afterCouponPrice: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.afterCouponPrice, TextView::class.java)!!

/**
 * buyButton is typed as TextView, so callers see only the TextView and View API.
 */
private val AndroidExtensionsBase.buyButton: TextView
  get() = findViewByIdCached(this, R.id.buyButton, TextView::class.java)!!


public val Activity.buyButton: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.buyButton, TextView::class.java)!!

public val Fragment.buyButton: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.buyButton, TextView::class.java)!!
