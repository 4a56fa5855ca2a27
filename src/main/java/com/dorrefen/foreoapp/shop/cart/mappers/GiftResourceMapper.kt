/*
 * Builds a CartItem.Gift from an offered gift-with-purchase choice, unlike the gift lines already
 * in the cart that CartProductResourceMapper handles. Such a gift has no cart item id, no gwpId
 * and is marked not yet added, and its prices go through DisplayableNumberResourceMapper.
 */
package com.dorrefen.foreoapp.shop.cart.mappers

import com.dorrefen.foreoapp.shop.api.model.GwpResource
import com.dorrefen.foreoapp.shop.cart.models.CartItem
import com.dorrefen.foreoapp.shop.product.mapper.Mapper
import javax.inject.Inject

class GiftResourceMapper @Inject constructor(
    private val mapDisplayableNumber: DisplayableNumberResourceMapper
) : Mapper<GwpResource, CartItem.Gift> {

    override fun fromResource(resource: GwpResource): CartItem.Gift {

        // Bundle detection ignores letter case, so "BUNDLE" counts; only the first attribute
        // becomes the subtitle, and allowed comes from the server instead of being set to true.
        return CartItem.Gift(
            itemId = null,
            productId = resource.productId,
            productTitle = resource.productTitle,
            variantId = resource.productVariantId,
            variantTitle = resource.productVariantTitle,
            imageUrl = resource.productImageUrl.orEmpty(),
            quantity = resource.quantity,
            price = mapDisplayableNumber.fromResource(resource.price.original),
            discount = mapDisplayableNumber.fromResource(resource.price.discounted),
            allowed = resource.allowed,
            isBundleType = "bundle".equals(resource.productType, true),
            subtitle = resource.attributes?.firstOrNull(),
            bundleVariationsRefOptions = null,
            bundleType = null,
            gwpId = null,
            isGiftAdded = false,
            currency = resource.price.currency,
            itemBundle = resource.itemBundle,
            subscriptionPlan = null
        )
    }
}
