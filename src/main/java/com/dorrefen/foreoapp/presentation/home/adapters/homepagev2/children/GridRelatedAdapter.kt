/*
 * Binds home-page product tiles, each with an image, a title, a description, a price block and a
 * promo tag. Every bind reads the current coupon from AppResourceCouponHelper. If the product id
 * is in the coupon's exclude lists, the tile shows the coming-soon view instead of any price.
 * Otherwise PriceView draws the price, converted through the private HomePagePrice extensions.
 * When canUseCoupon accepts the product, an extra line shows the after-coupon price computed by
 * getCouponPrice.
 */
package com.dorrefen.foreoapp.presentation.home.adapters.homepagev2.children

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.productcoupon.ProductCouponListData
import com.dorrefen.common.model.productcoupon.ProductExcludeObjEntity
import com.dorrefen.common.model.productcoupon.isInvalidDiscountRate
import com.dorrefen.common.resources.HomePageChildren
import com.dorrefen.common.resources.HomePagePrice
import com.dorrefen.common.resources.HomePagePriceEntity
import com.dorrefen.common.resources.HomePageProduct
import com.dorrefen.common.resources.hasDiscounted
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.shop.product.list.view.PriceStyleAttr
import com.dorrefen.foreoapp.shop.product.list.view.PriceView
import com.dorrefen.foreoapp.shop.product.model.Price
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoasianapp.appresourcelib.domain.AppResourceCouponHelper
import com.dorrefen.foreoasianapp.appresourcelib.domain.AppResourceCurrencySymbolFactory
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppResourcePhilologyUtils

class GridRelatedAdapter(list: MutableList<HomePageChildren>) :
    BaseQuickAdapter<HomePageChildren, BaseViewHolder>(R.layout.homepage_multiitem_grid_related_recycleview_item, list) {

    override fun convert(holder: BaseViewHolder, item: HomePageChildren) {
        // Marks the holder as not recyclable, so its views are not handed to another item while
        // the flag is set.
        holder.setIsRecyclable(false)

        Glide.with(holder.itemView.context)
            .load(item?.blockProductImage)
            .placeholder(R.drawable.shape_homepage_default_bg)
            .error(R.drawable.shape_homepage_default_bg)
            .into(holder.getView<ImageView>(R.id.iv_product))


        val product = item?.product

        holder.setText(R.id.tv_product_name, product?.title)


        // A null or blank subtitle falls back to the product's contains text.
        holder.setText(R.id.tv_product_description, product?.subtitle?.takeIf { it.isNotBlank() }
            ?: product?.contains)

        val viewPriceLabel = holder.getView<TextView>(R.id.priceLabel)
        val viewCouponPrice = holder.getView<TextView>(R.id.couponPrice)
        val viewPrice = holder.getView<PriceView>(R.id.priceView)
        val viewComingSoon = holder.getView<TextView>(R.id.viewComingSoon)
        // The label text is set before the branch, so it is in place whether the view is shown for
        // an excluded product or for a missing price.
        viewComingSoon.text = AppResourcePhilologyUtils.getTextByKey(
            getCoupon()?.excludeProductDto?.buttonTextKey
        )


        if (isComingSoon(item?.product, getCoupon()?.excludeProductDto)) {
            viewComingSoon.isVisible = true
            viewCouponPrice.isVisible = false
            viewPrice.isVisible = false
            viewPriceLabel.isVisible = false
        } else {
            viewComingSoon.isVisible = false
            viewPrice.isVisible = true
            val price = product?.price
            if (price != null) {
                // The label appears only when a discounted display string exists. Without one, the
                // original price is transparent and the other prices are slate. With one, the
                // original price is slate and the discounted and normal prices are pink.
                viewPriceLabel.isVisible = price.discounted?.display != null
                viewPrice.priceAttr = (
                    PriceStyleAttr(
                        price = price.toShopPrice(),
                        originPriceTextSize = 16f,
                        discountedPriceTextSize = 16f,
                        originPriceColor = context.getColor(
                            if (price.discounted?.display == null) R.color.transparent
                            else R.color.slate
                        ),
                        discountedPriceColor = context.getColor(
                            if (price.discounted?.display == null) R.color.slate
                            else R.color.pink_ff6dad
                        ),
                        normalPriceColor = context.getColor(
                            if (price.discounted?.display == null) R.color.slate
                            else R.color.pink_ff6dad
                        ),
                    )
                )
            } else {
                // A product without any price reuses the coming-soon view in place of the price
                // block.
                viewPriceLabel.isVisible = false
                viewPrice.isVisible = false
                viewCouponPrice.isVisible = false
                viewComingSoon.isVisible = true
            }
            viewPriceLabel.text =
                context.getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.limiten_time_uppercased)


            // A coupon line also needs a non-empty currency on the product price.
            if (
                canUseCoupon(item?.product, getCoupon()) && !(item?.product?.price?.currency.isNullOrEmpty())
            ) {
                // Priced only here, once canUseCoupon has turned away a rate that is not a number.
                val couponPrice = (item?.product?.price).getCouponPrice(discountRate = getCoupon()?.discountRate)
                viewCouponPrice.isVisible = true
                // The text is the after-coupon string resource, then ": ", then the formatted
                // price.
                val priceText = String.format(
                    "%s: %s",
                    context.getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.after_coupon), couponPrice
                )
                viewCouponPrice.text = priceText
            } else {
                viewCouponPrice.isVisible = false
            }
        }

        val productTagTextView = holder.getView<TextView>(R.id.tv_product_tag)
        // A non-blank promo tag name wins over newLabel. The colour is picked independently, so a
        // promo name with a blank promo colour takes newLabel's colour.
        val tagName = item?.promoTag?.name.takeIf { !it.isNullOrBlank() } ?:item?.newLabel?.name
        val tagColor = item?.promoTag?.color.takeIf { !it.isNullOrBlank() }?: item?.newLabel?.color
        if (tagName.isNullOrEmpty()){
            productTagTextView.setVisible(false)
        }else{
            // Color.parseColor throws on a malformed colour string, and the catch then hides the
            // tag rather than showing it uncoloured.
            try {
                productTagTextView.setVisible(true)
                productTagTextView.text = tagName
                productTagTextView.setBackgroundColor(Color.parseColor(tagColor ?: "#EF508C"))
            } catch (e: Exception) {
                productTagTextView.setVisible(false)
            }
        }
    }

    private fun getCoupon(): ProductCouponListData? {
        return AppResourceCouponHelper.getCoupon()
    }

    /**
     * Returns false when both exclude lists are null or empty. Ids are compared as strings, so a
     * null product or id is looked up as "null".
     */
    private fun isComingSoon(product: HomePageProduct?, exclude: ProductExcludeObjEntity?): Boolean {
        val excludeProductIds = exclude?.excludeProductIdList
        val excludeBundleIds = exclude?.excludeProductBundleIdList
        if (excludeProductIds.isNullOrEmpty() && excludeBundleIds.isNullOrEmpty()) return false
        val id = product?.id.toString()
        return (excludeProductIds?.contains(id) == true) || (excludeBundleIds?.contains(id) == true)
    }


    /**
     * With includeType "include", only products in an allow list qualify. With "exclude", every
     * product not in an exclude list qualifies, so empty exclude lists accept every product. Any
     * other includeType, including null, rejects the coupon. The match ignores case.
     */
    private fun canUseCoupon(product: HomePageProduct?, coupon: ProductCouponListData?): Boolean {
        if (product == null) return false
        if (coupon == null || coupon.isInvalidDiscountRate()) return false
        val productId = product.id?.toString() ?: return false
        return when {
            coupon.includeType.equals("include", ignoreCase = true) -> {
                val includeProducts = coupon.allowProductIdList?.toSet() ?: emptySet()
                val includeBundles = coupon.allowProductBundleIdList?.toSet() ?: emptySet()
                includeProducts.contains(productId) || includeBundles.contains(productId)
            }

            coupon.includeType.equals("exclude", ignoreCase = true) -> {
                val excludeProducts = coupon.excludeProductIdList?.toSet() ?: emptySet()
                val excludeBundles = coupon.excludeProductBundleIdList?.toSet() ?: emptySet()
                !(excludeProducts.contains(productId) || excludeBundles.contains(productId))
            }

            else -> false
        }
    }

    /**
     * A null currency becomes an empty string.
     */
    private fun HomePagePrice.toShopPrice() = Price(
        original = this.original?.toShopPriceValue(),
        discounted = this.discounted?.toShopPriceValue(),
        currency = this.currency ?: ""
    )


    /**
     * The numberic_float string is parsed first. If it is missing or not a number, numberic is
     * used instead.
     */
    private fun HomePagePriceEntity.toShopPriceValue() = Price.Value(
        numeric = this.numberic_float?.toDoubleOrNull() ?: this.numberic?.toDouble(),
        display = this.display,
        position = this.position ?: 0
    )

    /**
     * Starts from a base price. If hasDiscounted is true it uses the discounted value only.
     * Otherwise it uses the discounted value, then the original value. A missing value gives 0.0.
     * A rate above 1 is read as a percentage. For example, base 200 with rate "0.8" gives 160.0,
     * and rate "80" becomes 0.8, which also gives 160.0. With no rate, the base is formatted
     * unchanged.
     */
    private fun HomePagePrice?.getCouponPrice(
        discountRate: String? = null
    ): String {
        val discountedNumeric = this?.discounted?.numberic_float?.toDoubleOrNull()
            ?: this?.discounted?.numberic?.toDouble()
        val originalNumeric = this?.original?.numberic_float?.toDoubleOrNull()
            ?: this?.original?.numberic?.toDouble()
        val hasDiscounted = this.hasDiscounted == true
        val basePrice = when {
            hasDiscounted -> discountedNumeric
            else -> discountedNumeric ?: originalNumeric

        } ?: 0.0


        val currencyCode = AppResourceCurrencySymbolFactory.getCurrencySymbol(this?.currency)
        // The factory's symbol for the currency wins. If there is none, the price's own symbol is
        // used.
        val currencySymbol = currencyCode?.symbol ?: this?.symbol

        // A rate above 1 is given as a percentage
        val coupon = discountRate.takeIf { !it.isNullOrBlank() }
        val finalPrice = if (coupon != null) {
            var rate = java.math.BigDecimal(coupon.trim())
            if (rate > java.math.BigDecimal.ONE) {
                rate = rate.divide(java.math.BigDecimal(100))
            }
            val origin = java.math.BigDecimal.valueOf(basePrice)
            // The product is rounded to six decimals, half-even, before it becomes a double.
            origin.multiply(rate).setScale(6, java.math.RoundingMode.HALF_EVEN).toDouble()
        } else {
            basePrice
        }
        // The symbol position comes from the original price, or from the discounted price if the
        // original has none.
        return AppResourceCurrencySymbolFactory.formatPrice(
            numeric = finalPrice,
            currency = this?.currency,
            symbol = currencySymbol,
            position = (this?.original?.position ?: this?.discounted?.position)
        )

    }

}
