package kotlinx.android.synthetic.main.product_list_adapter.view

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.product.list.view.CouponApplyWidget
import com.dorrefen.foreoapp.shop.product.list.view.PriceWidget
import com.dorrefen.foreoapp.shop.weight.MarqueeHorizontalTextView
import com.dorrefen.foreoapp.shop.weight.skugroup.SkuButtonGroup
import com.kanyun.kace.KaceViewUtils

/**
 * extended field for [R.id.image]
 */
public inline val View.image: AppCompatImageView
  get() = KaceViewUtils.findViewById(this, R.id.image, AppCompatImageView::class.java)

/**
 * extended field for [R.id.skuLabel]
 */
public inline val View.skuLabel: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.skuLabel, AppCompatTextView::class.java)

/**
 * extended field for [R.id.specialLabel]
 */
public inline val View.specialLabel: TextView
  get() = KaceViewUtils.findViewById(this, R.id.specialLabel, TextView::class.java)

/**
 * extended field for [R.id.awards]
 */
public inline val View.awards: AppCompatImageView
  get() = KaceViewUtils.findViewById(this, R.id.awards, AppCompatImageView::class.java)

/**
 * extended field for [R.id.title]
 */
public inline val View.title: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.title, AppCompatTextView::class.java)

/**
 * extended field for [R.id.subtitle]
 */
public inline val View.subtitle: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.subtitle, AppCompatTextView::class.java)

/**
 * extended field for [R.id.ll_additional]
 */
public inline val View.ll_additional: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_additional, LinearLayout::class.java)

/**
 * extended field for [R.id.tv_gift_additional]
 */
public inline val View.tv_gift_additional: MarqueeHorizontalTextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_gift_additional,
      MarqueeHorizontalTextView::class.java)

/**
 * extended field for [R.id.skuButtonGroupScrollView]
 */
public inline val View.skuButtonGroupScrollView: HorizontalScrollView
  get() = KaceViewUtils.findViewById(this, R.id.skuButtonGroupScrollView,
      HorizontalScrollView::class.java)

/**
 * extended field for [R.id.skuButtonGroup]
 */
public inline val View.skuButtonGroup: SkuButtonGroup
  get() = KaceViewUtils.findViewById(this, R.id.skuButtonGroup, SkuButtonGroup::class.java)

/**
 * extended field for [R.id.priceGroup]
 */
public inline val View.priceGroup: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.priceGroup, ConstraintLayout::class.java)

/**
 * extended field for [R.id.priceLabel]
 */
public inline val View.priceLabel: TextView
  get() = KaceViewUtils.findViewById(this, R.id.priceLabel, TextView::class.java)

/**
 * extended field for [R.id.priceWidget]
 */
public inline val View.priceWidget: PriceWidget
  get() = KaceViewUtils.findViewById(this, R.id.priceWidget, PriceWidget::class.java)

/**
 * extended field for [R.id.couponApply]
 */
public inline val View.couponApply: CouponApplyWidget
  get() = KaceViewUtils.findViewById(this, R.id.couponApply, CouponApplyWidget::class.java)

/**
 * extended field for [R.id.buyButton]
 */
public inline val View.buyButton: TextView
  get() = KaceViewUtils.findViewById(this, R.id.buyButton, TextView::class.java)
