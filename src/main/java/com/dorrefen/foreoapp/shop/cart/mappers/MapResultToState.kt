/*
 * Builds the cart state from the shop API's cart resource, delegating each part to an injected
 * mapper. A cart with no items yields an Empty state that carries only its id. Otherwise it yields
 * a Loaded state with no error. Missing optional parts are filled with defaults rather than nulls.
 */
package com.dorrefen.foreoapp.shop.cart.mappers

import com.dorrefen.foreoapp.shop.api.model.ProductResource
import com.dorrefen.foreoapp.shop.api.model.ShoppingCartResource
import com.dorrefen.foreoapp.shop.cart.models.CartState
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart
import com.dorrefen.foreoapp.shop.checkout.model.Total
import com.dorrefen.foreoapp.shop.product.mapper.Mapper
import com.dorrefen.foreoapp.shop.product.mapper.PerkMapper
import com.dorrefen.foreoapp.shop.product.model.Product

import javax.inject.Inject

class MapResultToState @Inject constructor(
    private val mapProducts: CartProductResourceMapper,
    private val mapSummary: CartSummaryResourceMapper,
    private val mapCoupons: CouponResourceMapper,
    private val mapPerks: PerkMapper,
    private val gwpsResourceMapper: GwpsResourceMapper,
    private val mapAddresses: AddressResourceMapper,
    private val mapPaymentGateway: PaymentGatewayResourceMapper,
    private val productMapper: Mapper<ProductResource, Product>
) {
    operator fun invoke(from: ShoppingCartResource): ShoppingCart.State {
        // An empty item list returns early, so none of the other mappers run.
        if (from.items.isEmpty())
            return ShoppingCart.State.Empty(orderId = from.id)
        else {
            // This reassigns the items on the passed-in resource itself, highest id first. The
            // caller's object is changed, and the item mapper receives the sorted order.
            from.items = from.items.sortedByDescending { it.id }
            return CartState(
                id = from.id,
                items = mapProducts.fromResource(from.items),
                summary = mapSummary.fromResource(from.summary),
                coupons = mapCoupons.fromResource(from.coupons),
                perks = mapPerks.fromResource(from.perks),
                gifts = gwpsResourceMapper.fromResource(from.gwps),
                billingAddress =
                from.billingAddress?.let {
                    // A missing billing or shipping address becomes an empty field list, marked
                    // incomplete with profile id 0.
                    CartState.Address(mapAddresses.fromResource(it), it.complete, it.profileId)
                } ?: CartState.Address(emptyList(), false, 0),
                shippingAddress =
                from.shippingAddress?.let {
                    CartState.Address(mapAddresses.fromResource(it), it.complete, it.profileId)
                } ?: CartState.Address(emptyList(), false, 0),
                dutyNotice = from.dutyNotice?.let { CartState.Notices.Exist(it) } ?: CartState.Notices.None,
                terms = from.terms?.let { CartState.Terms.Exist(it.title, it.description) } ?: CartState.Terms.None,
                paymentGateways =
                from.gateways?.let { mapPaymentGateway.fromResource(it) } ?: emptyList(),
                paymentTotal = Total(
                    currency = from.paymentTotal.currency,
                    amount = from.paymentTotal.amount
                ),
                paymentFallback = Total(
                    currency = from.fallbackTotal.currency,
                    amount = from.fallbackTotal.amount
                ),
                iyzipayPaymentGateway = from.iyzipayPaymentGateway,
                adyenPaymentGateway = from.adyenPaymentGateway,
                created = from.created,
                alsoLike = mutableListOf(),
                shippingMethod = from.shippingMethods?.let {
                    // Exactly one method gives Single. Any other size, including an empty list,
                    // gives Multi, so two methods map to Multi and a null list maps to None.
                    if (it.size == 1)
                        CartState.ShippingMethod.Single(it.first())
                    else
                        CartState.ShippingMethod.Multi(it)
                } ?: CartState.ShippingMethod.None,
                currency = from.currency,
                crossSellOffer = from.crossSellOffer
            ).let { ShoppingCart.State.Loaded(it, ShoppingCart.CartError.None) }
        }
    }
}
