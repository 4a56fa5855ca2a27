/*
 * Models cart lines as a sealed hierarchy whose subclasses pass shared line data to one base
 * constructor. Each subclass fixes the fields that set its kind apart. Gift sets gift to true with
 * no perks, and Product sets gift to false with no gift-with-purchase data. Callers can branch on
 * the concrete subclass with an exhaustive when instead of checking the gift flag.
 */
package com.dorrefen.foreoapp.shop.cart.models

import com.dorrefen.foreoapp.shop.api.model.ShopSubscriptionPlan
import com.dorrefen.foreoapp.shop.cart.ui.CartItemViewModel

/**
 * The base constructor defaults isGiftAdded to false and crossSellOfferId to null, so a subclass
 * that omits them gets those values. The gift flag is a plain constructor value, but each subclass
 * shown passes a constant for it, so it always matches the subclass for these two.
 */
sealed class CartItem constructor(
    val itemId: Long,
    val productId: Long,
    val productTitle: String,
    val variantId: Long,
    val variantTitle: String,
    val imageUrl: String,
    val quantity: Int,
    val perks: CartItemViewModel.Perks.Perk?,
    val price: DisplayableNumber,
    val discount: DisplayableNumber,
    val gift: Boolean,
    val isBundleType: Boolean,
    val bundleVariationsRefOptions: List<String>?,
    val bundleType: String?,
    val gwpId: String?,
    val isGiftAdded: Boolean = false,
    val currency: String?,
    val itemBundle: String?,
    val subscriptionPlan: ShopSubscriptionPlan?,
    val crossSellOfferId: Long? = null
){
    /**
     * A null itemId is stored as 0L, so a Gift built with itemId = null reports itemId 0. Perks
     * are forced to null, and crossSellOfferId is never passed, so it stays null. The allowed and
     * subtitle properties exist only on gifts.
     */
    class Gift(itemId: Long?,
               productId: Long,
               productTitle: String,
               variantId: Long,
               variantTitle: String,
               imageUrl: String,
               quantity: Int,
               price: DisplayableNumber,
               discount: DisplayableNumber,
               val allowed: Boolean,
               val subtitle: String? = null,
               isBundleType: Boolean,
               bundleVariationsRefOptions: List<String>?,
               bundleType: String?,
               gwpId: String?,
               isGiftAdded: Boolean,
               currency: String?,
               itemBundle: String?,
               subscriptionPlan: ShopSubscriptionPlan?) : CartItem(
            itemId = (itemId ?: 0L),
            productId = productId,
            productTitle = productTitle,
            variantId = variantId,
            variantTitle = variantTitle,
            imageUrl = imageUrl,
            quantity = quantity,
            perks = null,
            price = price,
            discount = discount,
            gift = true,
            isBundleType = isBundleType,
            bundleVariationsRefOptions = bundleVariationsRefOptions,
            bundleType = bundleType,
            gwpId = gwpId,
            isGiftAdded = isGiftAdded,
            currency = currency,
            itemBundle = itemBundle,
            subscriptionPlan = subscriptionPlan
        )

    /**
     * gwpId is forced to null and isGiftAdded to false. crossSellOfferId is passed through, while
     * isCrossSellOffer is a separate caller-set flag that is not derived from it.
     */
    class Product(
        itemId: Long,
        productId: Long,
        variantId: Long,
        productTitle: String,
        variantTitle: String,
        imageUrl: String,
        quantity: Int,
        perks: CartItemViewModel.Perks.Perk?,
        price: DisplayableNumber,
        discount: DisplayableNumber,
        isBundleType: Boolean,
        bundleVariationsRefOptions: List<String>?,
        bundleType: String?,
        currency: String?,
        itemBundle: String?,
        subscriptionPlan: ShopSubscriptionPlan?,
        crossSellOfferId: Long? = null,
        val isCrossSellOffer: Boolean = false,
    ) : CartItem(
        itemId = itemId,
        productId = productId,
        productTitle = productTitle,
        variantId = variantId,
        variantTitle = variantTitle,
        imageUrl = imageUrl,
        quantity = quantity,
        perks = perks,
        price = price,
        discount = discount,
        gift = false,
        isBundleType = isBundleType,
        bundleVariationsRefOptions = bundleVariationsRefOptions,
        bundleType = bundleType,
        gwpId = null,
        isGiftAdded = false,
        currency = currency,
        itemBundle = itemBundle,
        subscriptionPlan = subscriptionPlan,
        crossSellOfferId = crossSellOfferId
    )
}
