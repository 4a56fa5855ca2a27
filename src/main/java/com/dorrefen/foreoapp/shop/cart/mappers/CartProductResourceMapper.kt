/*
 * Turns one server cart line into a CartItem: a Gift when the line is flagged gwp, otherwise a
 * Product. It first looks up the selected subscription plan, derives the original and discounted
 * prices from it, and builds the variant label. Both prices go through
 * DisplayableNumberResourceMapper, so an absent amount becomes DisplayableNumber.None.
 */
package com.dorrefen.foreoapp.shop.cart.mappers

import com.dorrefen.foreoapp.shop.api.model.CartItemResource
import com.dorrefen.foreoapp.shop.cart.models.CartItem
import com.dorrefen.foreoapp.shop.product.mapper.Mapper
import javax.inject.Inject

class CartProductResourceMapper @Inject constructor(private val mapDisplayableNumber: DisplayableNumberResourceMapper) :
  Mapper<CartItemResource, CartItem> {

  override fun fromResource(resource: CartItemResource): CartItem {
    // Null when there are no plans or none has the selected id; the same plan object is then
    // stored on the resulting item.
    val shopSubscriptionPlan = resource.subscription_plans?.firstOrNull() {
      it.id == resource.selected_subscription_plan
    }

    val oneTimeSubscriptionPrice = shopSubscriptionPlan?.one_time_subscription_price

    // With a one-time subscription price, a line without a numeric discount uses its regular
    // original price as the discount, while the original becomes the plan total; e.g. original
    // 100, no discount and plan total 120 give price 120 and discount 100.
    val discountedPrice = if (oneTimeSubscriptionPrice == null) {
      resource.price.discounted
    } else {
      if (resource.price.discounted?.numeric != null) {
        resource.price.discounted
      } else {
        resource.price.original
      }
    }

    val originalPrice =  if (oneTimeSubscriptionPrice == null) {
      resource.price.original
    } else {
      oneTimeSubscriptionPrice.total_price
    }

    // For lines of type Product, in any letter case, the attributes are joined with commas, e.g.
    // [Pink, Mini] gives "Pink,Mini"; a null or empty attribute list falls back to the variant
    // title, as do all other types.
    val productVariants = if ("Product".equals(resource.itemType, true)) {
      resource.attributes?.joinToString(",").run {
        if (isNullOrEmpty()) {
          resource.productVariantTitle
        } else {
          this
        }
      }
    } else {
      resource.productVariantTitle
    }

    val mappedOriginal = mapDisplayableNumber.fromResource(originalPrice)
    val mappedDiscounted = mapDisplayableNumber.fromResource(discountedPrice)

    return if (resource.gwp) {
      CartItem.Gift(
        resource.id,
        resource.productId,
        resource.productTitle,
        resource.productVariantId,
        productVariants,
        resource.productImageUrl.orEmpty(),
        resource.quantity,
        mappedOriginal,
        mappedDiscounted,
        allowed = true,
        isBundleType = resource.itemType == "Bundle",
        bundleVariationsRefOptions = resource.bundleVariationsRefOptions,
        bundleType = resource.bundleType,
        gwpId = resource.gwpId,
        itemBundle = resource.itemBundle,
        currency = resource.price.currency,
        isGiftAdded = true,
        subscriptionPlan = shopSubscriptionPlan
      )
    } else {
      CartItem.Product(
        itemId = resource.id,
        productId = resource.productId,
        variantId = resource.productVariantId,
        productTitle = resource.productTitle,
        variantTitle = productVariants,
        imageUrl = resource.productImageUrl.orEmpty(),
        quantity = resource.quantity,
        perks = resource.perks,
        price = mappedOriginal,
        discount = mappedDiscounted,
        isBundleType = resource.itemType == "Bundle",
        bundleVariationsRefOptions = resource.bundleVariationsRefOptions,
        bundleType = resource.bundleType,
        itemBundle = resource.itemBundle,
        currency = resource.price.currency,
        subscriptionPlan = shopSubscriptionPlan,
        crossSellOfferId = when(resource.isCrossSellOffer){
          // The cross-sell offer id is kept only when the flag is true; any other value stores
          // null.
          true -> resource.crossSellOfferId
          else -> null
        },
        isCrossSellOffer = resource.isCrossSellOffer
      )
    }
  }
}
