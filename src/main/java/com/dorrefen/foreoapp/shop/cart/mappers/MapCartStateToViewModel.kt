/*
 * Turns a loaded cart state into the flat list of rows the cart screen shows. The rows are
 * appended in a fixed order: duty notices, delivery estimate, item count, cart items, addable
 * gifts, also-like products, then coupon rows. Each product's price is paired with its discount by
 * a private extension. The caller's cart error and the ignore flag decide how coupons appear.
 */
package com.dorrefen.foreoapp.shop.cart.mappers

import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.cart.models.CartItem
import com.dorrefen.foreoapp.shop.cart.models.CartState
import com.dorrefen.foreoapp.shop.cart.models.DisplayableNumber
import com.dorrefen.foreoapp.shop.cart.models.Gifts
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart
import com.dorrefen.foreoapp.shop.cart.ui.CartItemViewModel
import com.dorrefen.foreoapp.shop.product.model.AddToCart

import javax.inject.Inject

class MapCartStateToViewModel @Inject constructor() {
    operator fun invoke(
        state: CartState,
        cartError: ShoppingCart.CartError?,
        ignoreCouponErrors: Boolean = false
    ): List<CartItemViewModel> {
        // Rows are appended in display order, so moving a block below changes where its rows
        // appear on screen.
        val list = ArrayList<CartItemViewModel>()

        //displaying Duty and Tax notice
        val notice = state.dutyNotice
        // With no duty notice, no notice rows are added at all.
        if (notice is CartState.Notices.Exist) {
            list.addAll(notice.notices.map { CartItemViewModel.Notice(it) })
        }


        //Displaying Estimate Time
        ShopConfig.availableDeliveryEstimateTime?.let {
            // The delivery estimate row is added only when the shop config holds a non-null
            // estimate.
            list.add(CartItemViewModel.DeliveryEstimate(it))
        }


        //Displaying cart items.
        val items = state.items
        // Gifts are left out of the count: two products with quantities 2 and 1 plus one gift give
        // a count of 3.
        val itemCount = items.filter { it !is CartItem.Gift }.sumOf { it.quantity }
        list.add(CartItemViewModel.ItemNumber(itemCount))

        // Each cart item becomes one row. A product takes the cart-wide currency when it is set
        // and falls back to its own currency otherwise.
        list += items.map {
            when (it) {
                is CartItem.Product -> CartItemViewModel.Product(
                    productId = it.productId,
                    variantId = it.variantId,
                    cartId = it.itemId,
                    name = it.productTitle,
                    variant = it.variantTitle,
                    imageUrl = it.imageUrl,
                    quantity = it.quantity,
                    price = it.price.mapPriceToViewModel(it.discount),
                    perks = it.perks,
                    isBundleType = it.isBundleType,
                    bundleVariationsRefOptions = it.bundleVariationsRefOptions,
                    bundleType = it.bundleType,
                    currency = state.currency ?: it.currency,
                    itemBundle = it.itemBundle,
                    subscriptionPlan = it.subscriptionPlan,
                    isCrossSellOffer = it.isCrossSellOffer
                )
                is CartItem.Gift -> CartItemViewModel.Gift(
                    productId = it.productId,
                    cartId = it.itemId,
                    imageUrl = it.imageUrl,
                    name = it.productTitle,
                    variant = it.variantTitle,
                    quantity = it.quantity,
                    price = it.price.mapPriceToViewModel(it.discount),
                    variantId = it.variantId,
                    isBundleType = it.isBundleType,
                    bundleVariationsRefOptions = it.bundleVariationsRefOptions
                )
            }
        }


        //Displaying Gifts
        list += state.gifts.flatMap {
            // Radio and checkbox gift groups are flattened into one run of addable gift rows, with
            // the group kind dropped. A missing subtitle becomes an empty variant string.
            when (it) {
                is Gifts.Radio -> it.list
                is Gifts.Checkbox -> it.list
            }
        }.map {
            CartItemViewModel.AddableGift(
                productId = it.productId,
                name = it.productTitle,
                variant = it.subtitle ?: "",
                imageUrl = it.imageUrl,
                quantity = it.quantity,
                variantId = it.variantId,
                isAllowed = it.allowed,
                price = it.price
            )
        }


        //Displaying Also Like
        list += state.alsoLike.mapNotNull {
            // Only variations whose add-to-cart is enabled are kept.
            val alsoLikes = it.variations.filter{ variation ->
                AddToCart.getAddtoCartEnabled(variation.addToCart)
            }
            // A product with no such variations yields null, so mapNotNull drops its row entirely.
            if (alsoLikes.isNotEmpty()) {
                CartItemViewModel.AlsoLike(it.copy(variations = alsoLikes))
            } else {
                null
            }
        }

        //Display coupons.
        if (ignoreCouponErrors)
            // When coupon errors are ignored, the coupon rows depend only on whether any coupons
            // are applied.
            list +=
                if (state.coupons.isEmpty()) listOf(CartItemViewModel.Coupon.None)
                else state.coupons.map { CartItemViewModel.Coupon.Applied(code = it.code) }
        else
            list +=
                when {
                    // A coupon error takes priority and replaces every applied coupon with a
                    // single Invalid row.
                    cartError is ShoppingCart.CartError.Coupon -> listOf(CartItemViewModel.Coupon.Invalid)
                    // Without an error, no coupons gives one None row; otherwise there is one
                    // Applied row per coupon code.
                    state.coupons.isEmpty() -> listOf(CartItemViewModel.Coupon.None)
                    else -> state.coupons
                        .map { CartItemViewModel.Coupon.Applied(code = it.code) }
                }
        return list
    }

    private fun DisplayableNumber.mapPriceToViewModel(
        discount: DisplayableNumber
    ): CartItemViewModel.Price {
        return when {
            // A None discount gives a regular price. The cast expects the price itself to be a
            // Value.
            discount is DisplayableNumber.None -> CartItemViewModel.Price.Regular(this as DisplayableNumber.Value)
            // A discount row is built only when both the price and the discount are Values. For
            // example, a price of 50 with a discount value of 40 gives original 50 and discounted
            // 40.
            discount is DisplayableNumber.Value && this is DisplayableNumber.Value -> CartItemViewModel.Price.Discount(
                originalPrice = this,
                discounted = discount
            )
            else -> CartItemViewModel.Price.Regular(this as DisplayableNumber.Value)
        }
    }
}
