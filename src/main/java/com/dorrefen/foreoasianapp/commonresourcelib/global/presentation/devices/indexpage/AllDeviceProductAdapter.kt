/*
 * Binds a sectioned device list. Header rows show a localized title, and item rows show the image,
 * titles, prices, an optional after-coupon price, a buy button and a rating. The coupon is read
 * from AppResourceCouponHelper on each bind. canUseCoupon checks the variation against the
 * coupon's include or exclude lists, and only when it passes does getCouponPrice apply the rate to
 * the shown price. Taps go to buyListener and listener, which callers assign after construction;
 * while they are null, taps do nothing.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import android.content.res.ColorStateList
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.Price
import com.dorrefen.common.model.Variation
import com.dorrefen.common.model.hasDiscounted
import com.dorrefen.common.model.isBundleMask
import com.dorrefen.common.model.productcoupon.ProductCouponListData
import com.dorrefen.common.model.productcoupon.isInvalidDiscountRate
import com.dorrefen.foreoasianapp.appresourcelib.domain.AppResourceCouponHelper
import com.dorrefen.foreoasianapp.appresourcelib.domain.AppResourceCurrencySymbolFactory
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getThemeAttrColor
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener

import java.math.BigDecimal
import java.math.RoundingMode

import me.zhanghai.android.materialratingbar.MaterialRatingBar

class AllDeviceProductAdapter(data: MutableList<AllDeviceProductEntity>) :
  BaseSectionQuickAdapter<AllDeviceProductEntity, BaseViewHolder>(
    R.layout.global_alldevice_list_head, R.layout.global_alldevice_list_item, data) {
  /**
   * A getter with no backing field, so each access reads whatever coupon AppResourceCouponHelper
   * holds at that moment.
   */
  private val coupon: ProductCouponListData?
    get() {
      return AppResourceCouponHelper.coupon
    }

  /**
   * Invoked with the row's variation when the buy button is tapped.
   */
  var buyListener: ((Variation) -> Unit)? = null
  /**
   * Invoked with this adapter, the row view and its position when the row container is tapped.
   */
  var listener: OnItemClickListener? = null

  override fun convertHeader(helper: BaseViewHolder, item: AllDeviceProductEntity) {
    // A null languageInterface or a blank translation falls back to item.name.
    val interfaceText = CommonEventDisposeUtils.languageInterface?.getText(item.headerTitle)
    helper.setText(R.id.title_tv, if (interfaceText.isNullOrBlank()) item.name else interfaceText)
  }

  override fun convert(helper: BaseViewHolder, item: AllDeviceProductEntity) {
    // Only the first image is loaded; with no images Glide receives null.
    Glide.with(context).load(item.variation?.images?.getOrNull(0)?.url?.orEmpty()).into(
      helper.getView<ImageView>(R.id.iv_device_img))
    helper.setText(R.id.tv_title, item.variation?.attributeTitle)
    helper.setText(R.id.tv_subtitle, item.variation?.subtitle.orEmpty())
    val price = item.variation?.price
    val originalPriceView = helper.getView<TextView>(R.id.tv_originalPrice)
    val sellingPriceView = helper.getView<TextView>(R.id.tv_sellingPrice)
    val priceLabelView = helper.getView<TextView>(R.id.priceLabel)
    val couponPriceView = helper.getView<TextView>(R.id.couponPrice)

    // Discounted case: the label is shown, the discounted price is the selling price and the
    // original price is struck through.
    if (price.hasDiscounted) {
      priceLabelView.visibility = View.VISIBLE
      sellingPriceView.text = price?.discounted?.display.orEmpty()
      sellingPriceView.setTextColor(context.getThemeAttrColor(R.attr.commonTextColor26))
      originalPriceView.text = price?.original?.display.orEmpty()
      originalPriceView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
      originalPriceView.setTextColor(context.getThemeAttrColor(R.attr.commonTextColor24))
    } else {
      priceLabelView.visibility = View.GONE
      // The selling price takes the discounted display if it is non-null, else the original's, and
      // the original view is emptied because holders are reused.
      sellingPriceView.text = price?.discounted?.display ?: price?.original?.display.orEmpty()
      sellingPriceView.setTextColor(context.getThemeAttrColor(R.attr.commonTextColor10))
      originalPriceView.text = ""
    }

    // Set on every bind, whether the label is visible or not.
    helper.setText(R.id.priceLabel, context.getString(R.string.limiten_time_uppercased))
    if (item.variation.canUseCoupon(coupon)) {
      // Priced only here, once canUseCoupon has turned away a rate that is not a number.
      val couponPrice = getCouponPrice(price, coupon?.discountRate)
      couponPriceView.visibility = View.VISIBLE
      // Produces "<after_coupon text>: <formatted price>".
      couponPriceView.text = String.format("%s: %s",
        context.getString(R.string.after_coupon), couponPrice)
    } else {
      couponPriceView.visibility = View.GONE
    }

    // The layout may lack this button, so a missing view skips the whole block.
    helper.getViewOrNull<TextView>(R.id.btn_buy_now)?.let {
      // A null addCart or an isSupport that is not true disables the button and picks the disabled
      // colors.
      val canAddCart = item.variation.addCart?.isSupport == true
      ViewCompat.setBackgroundTintList(it, ColorStateList.valueOf(
        if (canAddCart) context.getThemeAttrColor(
          R.attr.commonBackgroundColor48) else context.getThemeAttrColor(
          R.attr.commonBackgroundColor49)))
      it.setTextColor(if (canAddCart) context.getThemeAttrColor(
        R.attr.commonTextColor6) else context.getThemeAttrColor(R.attr.commonTextColor27))
      it.isEnabled = canAddCart
      it.text = item.variation.addCart?.showText.orEmpty()
      it.setSafeOnClickListener {
        buyListener?.invoke(item.variation)
      }
    }
    helper.getView<View>(R.id.rl_item).setSafeOnClickListener {
      // layoutPosition is read when the tap happens, not when the row is bound.
      listener?.onItemClick(this, helper.itemView, helper.layoutPosition)
    }
    setupProductReview(helper, item)
  }

  /**
   * INVISIBLE rather than GONE keeps the rating space, so rows with and without a rating keep the
   * same height.
   */
  private fun setupProductReview(helper: BaseViewHolder, item: AllDeviceProductEntity) {
    val averageOverallRating = item.averageOverallRating
    helper.itemView.run {
      if (averageOverallRating != null) {
        findViewById<ConstraintLayout>(R.id.view_action_rate).visibility = View.VISIBLE
        findViewById<MaterialRatingBar>(R.id.review_root_reviewRatingBar).visibility = View.VISIBLE
        findViewById<AppCompatTextView>(R.id.review_root_tvReviewRating).visibility = View.VISIBLE
        findViewById<AppCompatTextView>(R.id.review_root_tvReviewRating).text = averageOverallRatingFormat(
          averageOverallRating.toDouble())
        findViewById<MaterialRatingBar>(R.id.review_root_reviewRatingBar).rating = averageOverallRating
      } else {
        findViewById<ConstraintLayout>(R.id.view_action_rate).visibility = View.INVISIBLE
        findViewById<MaterialRatingBar>(R.id.review_root_reviewRatingBar).visibility = View.INVISIBLE
        findViewById<AppCompatTextView>(R.id.review_root_tvReviewRating).visibility = View.INVISIBLE
      }
    }
  }

  private fun averageOverallRatingFormat(value: Double): String {
    // The rating goes through Float.toString, so BigDecimal gets the float's short decimal text
    // and not the double's binary expansion.
    val bd = BigDecimal(value.toFloat().toString())
    // Read as the float the rating comes as: 4.25 rounds to 4.3, and 4.35, though stored as
    // 4.3499…, gives 4.4.
    val rounded = bd.setScale(1, RoundingMode.HALF_UP)
    // Always one decimal place, so 4.0 gives "4.0".
    return "$rounded"
  }

  /**
   * Returns false for a null variation, a null coupon, an invalid rate, or an includeType other
   * than "include" or "exclude" in any letter case.
   */
  private fun Variation?.canUseCoupon(coupon: ProductCouponListData?): Boolean {
    if (this == null || coupon == null || coupon.isInvalidDiscountRate()) {
      return false
    }

    val attributeIdText = attributeId.toString()
    val variationIdText = id.toString()
    val includeType = coupon.includeType

    fun bundleMaskAvailable(variation: Variation?): Boolean {
      return variation.isBundleMask()
    }

    // A null list counts as empty: in include mode it matches nothing, and in exclude mode it
    // removes nothing.
    fun resolveSkuIdList(): Set<String> = coupon.allowSkuIdList?.toSet().orEmpty()

    fun resolveProductBundleIdList(): Set<String> {
      return coupon.allowProductBundleIdList?.toSet().orEmpty()
    }

    fun resolveProductIdList(): Set<String> {
      return coupon.allowProductIdList?.toSet().orEmpty()
    }

    fun resolveExcludeSkuIdList(): Set<String> {
      return coupon.excludeSkuIdList?.toSet().orEmpty()
    }

    fun resolveExcludeProductBundleIdList(): Set<String> {
      return coupon.excludeProductBundleIdList?.toSet().orEmpty()
    }

    fun resolveExcludeProductIdList(): Set<String> {
      return coupon.excludeProductIdList?.toSet().orEmpty()
    }

    // Exclude mode allows the variation unless a list matches it; include mode allows it only if a
    // list matches it.
    val couponTypeCanUse = when {
      includeType.equals("exclude", ignoreCase = true) -> {
        val excludeContainsProduct: Boolean
        val excludeContainsBundle: Boolean
        val excludeContainsSku: Boolean
        // For a bundle, attributeId is checked against the bundle list, and the variation id is
        // checked against the SKU list only when isBundleMask holds. For other variations both
        // lists are always checked.
        if (isBundleType) {
          excludeContainsProduct = resolveExcludeProductBundleIdList().contains(attributeIdText)
          excludeContainsBundle = bundleMaskAvailable(this) && resolveExcludeSkuIdList().contains(
            variationIdText)
          excludeContainsSku = excludeContainsProduct || excludeContainsBundle
        } else {
          excludeContainsProduct = resolveExcludeProductIdList().contains(attributeIdText)
          excludeContainsBundle = resolveExcludeSkuIdList().contains(variationIdText)
          excludeContainsSku = excludeContainsProduct || excludeContainsBundle
        }
        !excludeContainsSku
      }

      // Example: include mode, allowProductIdList ["12"] and a non-bundle with attributeId 12
      // gives true, whatever the SKU list holds.
      includeType.equals("include", ignoreCase = true) -> {
        if (isBundleType) {
          val foundInProductBundle = resolveProductBundleIdList().contains(attributeIdText)
          val foundInBundleSku = bundleMaskAvailable(this) && resolveSkuIdList().contains(
            variationIdText)
          foundInProductBundle || foundInBundleSku
        } else {
          val foundInProduct = resolveProductIdList().contains(attributeIdText)
          val foundInSku = resolveSkuIdList().contains(variationIdText)
          foundInProduct || foundInSku
        }
      }

      else -> false
    }
    return couponTypeCanUse
  }

  private fun getCouponPrice(price: Price?, couponDiscountRate: String?): String {
    // Starts from the discounted price, using numeric_float parsed as a double, then numeric, then
    // 0.0.
    var finalPrice = price?.discounted?.numeric_float?.toDoubleOrNull()
      ?: price?.discounted?.numeric ?: 0.0
    // Without a discount, falls back from the discounted to the original values and keeps the
    // earlier result if all of them are null.
    if (!price.hasDiscounted) {
      finalPrice = price?.discounted?.numeric_float?.toDoubleOrNull()
        ?: price?.discounted?.numeric ?: price?.original?.numeric_float?.toDoubleOrNull()
        ?: price?.original?.numeric ?: finalPrice
    }
    val symbol =
      AppResourceCurrencySymbolFactory.getCurrencySymbol(price?.currency)?.symbol.orEmpty()
    // A null or blank rate leaves the price unchanged, and it is still formatted with the symbol.
    if (!couponDiscountRate.isNullOrBlank()) {
      // A rate above 1 is read as a percentage ("85" becomes 0.85), while "0.85" and exactly "1"
      // are used as they are. Text that is not numeric makes BigDecimal throw
      // NumberFormatException, so the caller prices only a coupon that canUseCoupon accepts.
      var discountRateValue = BigDecimal(couponDiscountRate.trim())
      // discount_rate 大于 1 时按百分比处理
      if (discountRateValue > BigDecimal.ONE) {
        // Dividing by 100 always terminates, so divide without a scale cannot throw here.
        discountRateValue = discountRateValue.divide(BigDecimal(100))
      }
      // Example: 100.0 × 0.85 = 85.000000, returned as 85.0; the six-decimal, half-even rounding
      // only trims long products.
      finalPrice = BigDecimal.valueOf(finalPrice).multiply(discountRateValue).setScale(6,
        RoundingMode.HALF_EVEN).toDouble()
    }
    // The original price's position is preferred, then the discounted one's.
    val position = price?.original?.position ?: price?.discounted?.position
    return AppResourceCurrencySymbolFactory.formatPrice(currency = price?.currency, symbol = symbol,
      numeric = finalPrice, position = position)
  }
}
