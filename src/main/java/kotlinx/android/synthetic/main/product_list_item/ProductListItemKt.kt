@file:Suppress("NON_PUBLIC_INLINE_CALL_FROM_PUBLIC_INLINE")
package kotlinx.android.synthetic.main.product_list_item

import android.app.Activity
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.product.view.radio.RadioGroup
import com.dorrefen.foreoapp.shop.weight.MarqueeHorizontalTextView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * extended field for [R.id.image]
 *
 * @receiver the extended class which own the [R.id.image] view.
 */
private inline val AndroidExtensionsBase.image: AppCompatImageView
  get() = findViewByIdCached(this, R.id.image, AppCompatImageView::class.java)

/**
 * extended field for [R.id.image]
 */
public inline val Activity.image: AppCompatImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.image, AppCompatImageView::class.java)

/**
 * extended field for [R.id.image]
 */
public inline val Fragment.image: AppCompatImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.image, AppCompatImageView::class.java)

/**
 * extended field for [R.id.tvSpecialTag]
 *
 * @receiver the extended class which own the [R.id.tvSpecialTag] view.
 */
private inline val AndroidExtensionsBase.tvSpecialTag: TextView
  get() = findViewByIdCached(this, R.id.tvSpecialTag, TextView::class.java)

/**
 * extended field for [R.id.tvSpecialTag]
 */
public inline val Activity.tvSpecialTag: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.tvSpecialTag, TextView::class.java)

/**
 * extended field for [R.id.tvSpecialTag]
 */
public inline val Fragment.tvSpecialTag: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.tvSpecialTag, TextView::class.java)

/**
 * extended field for [R.id.awards]
 *
 * @receiver the extended class which own the [R.id.awards] view.
 */
private inline val AndroidExtensionsBase.awards: AppCompatImageView
  get() = findViewByIdCached(this, R.id.awards, AppCompatImageView::class.java)

/**
 * extended field for [R.id.awards]
 */
public inline val Activity.awards: AppCompatImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.awards, AppCompatImageView::class.java)

/**
 * extended field for [R.id.awards]
 */
public inline val Fragment.awards: AppCompatImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.awards, AppCompatImageView::class.java)

/**
 * extended field for [R.id.title]
 *
 * @receiver the extended class which own the [R.id.title] view.
 */
private inline val AndroidExtensionsBase.title: AppCompatTextView
  get() = findViewByIdCached(this, R.id.title, AppCompatTextView::class.java)

/**
 * extended field for [R.id.title]
 */
public inline val Activity.title: AppCompatTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.title, AppCompatTextView::class.java)

/**
 * extended field for [R.id.title]
 */
public inline val Fragment.title: AppCompatTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.title, AppCompatTextView::class.java)

/**
 * extended field for [R.id.subtitle]
 *
 * @receiver the extended class which own the [R.id.subtitle] view.
 */
private inline val AndroidExtensionsBase.subtitle: AppCompatTextView
  get() = findViewByIdCached(this, R.id.subtitle, AppCompatTextView::class.java)

/**
 * extended field for [R.id.subtitle]
 */
public inline val Activity.subtitle: AppCompatTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.subtitle, AppCompatTextView::class.java)

/**
 * extended field for [R.id.subtitle]
 */
public inline val Fragment.subtitle: AppCompatTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.subtitle, AppCompatTextView::class.java)

/**
 * extended field for [R.id.currentVariation]
 *
 * @receiver the extended class which own the [R.id.currentVariation] view.
 */
private inline val AndroidExtensionsBase.currentVariation: AppCompatTextView
  get() = findViewByIdCached(this, R.id.currentVariation, AppCompatTextView::class.java)

/**
 * extended field for [R.id.currentVariation]
 */
public inline val Activity.currentVariation: AppCompatTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.currentVariation, AppCompatTextView::class.java)

/**
 * extended field for [R.id.currentVariation]
 */
public inline val Fragment.currentVariation: AppCompatTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.currentVariation, AppCompatTextView::class.java)

/**
 * extended field for [R.id.view_group_horizontal_scroll]
 *
 * @receiver the extended class which own the [R.id.view_group_horizontal_scroll] view.
 */
private inline val AndroidExtensionsBase.view_group_horizontal_scroll: HorizontalScrollView
  get() = findViewByIdCached(this, R.id.view_group_horizontal_scroll,
      HorizontalScrollView::class.java)

/**
 * extended field for [R.id.view_group_horizontal_scroll]
 */
public inline val Activity.view_group_horizontal_scroll: HorizontalScrollView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.view_group_horizontal_scroll, HorizontalScrollView::class.java)

/**
 * extended field for [R.id.view_group_horizontal_scroll]
 */
public inline val Fragment.view_group_horizontal_scroll: HorizontalScrollView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.view_group_horizontal_scroll, HorizontalScrollView::class.java)

/**
 * extended field for [R.id.rg_variationsGroup]
 *
 * @receiver the extended class which own the [R.id.rg_variationsGroup] view.
 */
private inline val AndroidExtensionsBase.rg_variationsGroup: RadioGroup
  get() = findViewByIdCached(this, R.id.rg_variationsGroup, RadioGroup::class.java)

/**
 * extended field for [R.id.rg_variationsGroup]
 */
public inline val Activity.rg_variationsGroup: RadioGroup
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.rg_variationsGroup, RadioGroup::class.java)

/**
 * extended field for [R.id.rg_variationsGroup]
 */
public inline val Fragment.rg_variationsGroup: RadioGroup
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.rg_variationsGroup, RadioGroup::class.java)

/**
 * extended field for [R.id.ll_additional]
 *
 * @receiver the extended class which own the [R.id.ll_additional] view.
 */
private inline val AndroidExtensionsBase.ll_additional: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_additional, LinearLayout::class.java)

/**
 * extended field for [R.id.ll_additional]
 */
public inline val Activity.ll_additional: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.ll_additional, LinearLayout::class.java)

/**
 * extended field for [R.id.ll_additional]
 */
public inline val Fragment.ll_additional: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.ll_additional, LinearLayout::class.java)

/**
 * extended field for [R.id.tv_gift_additional]
 *
 * @receiver the extended class which own the [R.id.tv_gift_additional] view.
 */
private inline val AndroidExtensionsBase.tv_gift_additional: MarqueeHorizontalTextView
  get() = findViewByIdCached(this, R.id.tv_gift_additional,
      MarqueeHorizontalTextView::class.java)

/**
 * extended field for [R.id.tv_gift_additional]
 */
public inline val Activity.tv_gift_additional: MarqueeHorizontalTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.tv_gift_additional, MarqueeHorizontalTextView::class.java)

/**
 * extended field for [R.id.tv_gift_additional]
 */
public inline val Fragment.tv_gift_additional: MarqueeHorizontalTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.tv_gift_additional, MarqueeHorizontalTextView::class.java)

/**
 * extended field for [R.id.ll_buttom_group_layout]
 *
 * @receiver the extended class which own the [R.id.ll_buttom_group_layout] view.
 */
private inline val AndroidExtensionsBase.ll_buttom_group_layout: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_buttom_group_layout, LinearLayout::class.java)

/**
 * extended field for [R.id.ll_buttom_group_layout]
 */
public inline val Activity.ll_buttom_group_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.ll_buttom_group_layout, LinearLayout::class.java)

/**
 * extended field for [R.id.ll_buttom_group_layout]
 */
public inline val Fragment.ll_buttom_group_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.ll_buttom_group_layout, LinearLayout::class.java)

/**
 * extended field for [R.id.ll_price_layout]
 *
 * @receiver the extended class which own the [R.id.ll_price_layout] view.
 */
private inline val AndroidExtensionsBase.ll_price_layout: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_price_layout, LinearLayout::class.java)

/**
 * extended field for [R.id.ll_price_layout]
 */
public inline val Activity.ll_price_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.ll_price_layout, LinearLayout::class.java)

/**
 * extended field for [R.id.ll_price_layout]
 */
public inline val Fragment.ll_price_layout: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.ll_price_layout, LinearLayout::class.java)

/**
 * extended field for [R.id.currentPrice]
 *
 * @receiver the extended class which own the [R.id.currentPrice] view.
 */
private inline val AndroidExtensionsBase.currentPrice: AppCompatTextView
  get() = findViewByIdCached(this, R.id.currentPrice, AppCompatTextView::class.java)

/**
 * extended field for [R.id.currentPrice]
 */
public inline val Activity.currentPrice: AppCompatTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.currentPrice, AppCompatTextView::class.java)

/**
 * extended field for [R.id.currentPrice]
 */
public inline val Fragment.currentPrice: AppCompatTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.currentPrice, AppCompatTextView::class.java)

/**
 * extended field for [R.id.oldPrice]
 *
 * @receiver the extended class which own the [R.id.oldPrice] view.
 */
private inline val AndroidExtensionsBase.oldPrice: AppCompatTextView
  get() = findViewByIdCached(this, R.id.oldPrice, AppCompatTextView::class.java)

/**
 * extended field for [R.id.oldPrice]
 */
public inline val Activity.oldPrice: AppCompatTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.oldPrice, AppCompatTextView::class.java)

/**
 * extended field for [R.id.oldPrice]
 */
public inline val Fragment.oldPrice: AppCompatTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.oldPrice, AppCompatTextView::class.java)

/**
 * extended field for [R.id.buyButtonLayout]
 *
 * @receiver the extended class which own the [R.id.buyButtonLayout] view.
 */
private inline val AndroidExtensionsBase.buyButtonLayout: RelativeLayout
  get() = findViewByIdCached(this, R.id.buyButtonLayout, RelativeLayout::class.java)

/**
 * extended field for [R.id.buyButtonLayout]
 */
public inline val Activity.buyButtonLayout: RelativeLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.buyButtonLayout, RelativeLayout::class.java)

/**
 * extended field for [R.id.buyButtonLayout]
 */
public inline val Fragment.buyButtonLayout: RelativeLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.buyButtonLayout, RelativeLayout::class.java)

/**
 * extended field for [R.id.buyButtonText]
 *
 * @receiver the extended class which own the [R.id.buyButtonText] view.
 */
private inline val AndroidExtensionsBase.buyButtonText: TextView
  get() = findViewByIdCached(this, R.id.buyButtonText, TextView::class.java)

/**
 * extended field for [R.id.buyButtonText]
 */
public inline val Activity.buyButtonText: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.buyButtonText, TextView::class.java)

/**
 * extended field for [R.id.buyButtonText]
 */
public inline val Fragment.buyButtonText: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.buyButtonText, TextView::class.java)

/**
 * extended field for [R.id.buyButtonImg]
 *
 * @receiver the extended class which own the [R.id.buyButtonImg] view.
 */
private inline val AndroidExtensionsBase.buyButtonImg: ImageView
  get() = findViewByIdCached(this, R.id.buyButtonImg, ImageView::class.java)

/**
 * extended field for [R.id.buyButtonImg]
 */
public inline val Activity.buyButtonImg: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.buyButtonImg, ImageView::class.java)

/**
 * extended field for [R.id.buyButtonImg]
 */
public inline val Fragment.buyButtonImg: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this,
      R.id.buyButtonImg, ImageView::class.java)
