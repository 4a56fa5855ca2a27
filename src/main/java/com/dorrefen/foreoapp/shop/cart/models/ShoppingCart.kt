/*
 * Defines the cart contract: callers send an Action through invoke, and the implementation
 * publishes States paired with the triggering Action on the cartUpdates stream. A State carries an
 * order id and a CartError that defaults to None. Errors surface either as a CartError inside a
 * State or as one of the two Throwable subclasses at the end.
 */
package com.dorrefen.foreoapp.shop.cart.models

import com.dorrefen.foreoapp.shop.api.model.AddBundleItemRequest
import io.reactivex.Observable

interface ShoppingCart {
    sealed class Action {
        object Create : Action()
        class Load(val orderId: Long) : Action()

        sealed class Add : Action() {
            class Product(val variantId: Long, val quantity: Int, val isGift: Boolean) : Add()
            class Coupon(val code: String, val source: CouponApplySource) : Add()
            class LuckyPromotion(val variantId: Long, val promotionId: Long) : Add()
            class ProductBundle(val variantId: Long, val quantity: Int, val bundleVariationOptions: Map< String, AddBundleItemRequest.BundleVariationsRefOptionsResource>) : Add()
        }
        sealed class Remove : Action() {
            class Product(val cartItemId: Long) : Remove()
            class Coupon(val code: String) : Remove()
        }
        sealed class Update : Action() {
            class Product(val cartItemId: Long, val quantity: Int) : Update()
            class ShippingMethod(val id: String) : Update()
        }
        sealed class Replace : Action() {
            class Gift(val removeCartItemId: Long, val variantId: Long, val quantity: Int) : Replace()
            class Variation(val isBundleDefaultType:Boolean,val variantId: Long, val quantity: Int, val bundleVariationOptions: Map< String, AddBundleItemRequest.BundleVariationsRefOptionsResource>,val cartItemId:Long) : Replace()
        }
    }
    sealed class CartError {
        object None : CartError()
        object Creating : CartError()
        class Generic(val message: String) : CartError()
        /**
         * Only code is required; errorCode and errorMessage default to null.
         */
        class Coupon(val code: String, val errorCode: String? = null, val errorMessage: String? = null) : CartError()
    }
    data class CartUpdate(val state: State, val action: Action)
    fun cartUpdates(): Observable<CartUpdate>
    /**
     * Subclasses supply orderId: Empty passes it directly, Loaded takes cartState.id, while
     * Loading and NoLogin pass null, so a null orderId alone cannot tell those two apart.
     */
    sealed class State(val orderId: Long?, val cartError: CartError) {
        class Empty(orderId: Long, cartError: CartError = CartError.None) : State(orderId, cartError)
        class Loading(cartError: CartError = CartError.None) : State(null, cartError)
        class Loaded(val cartState: CartState, cartError: CartError = CartError.None) : State(cartState.id, cartError)
        class NoLogin(cartError: CartError = CartError.None) : State(null, cartError)
    }
    /**
     * invoke returns nothing; finishCallback, when given, receives the handled action and whether
     * the cart changed, otherwise outcomes are read from cartUpdates.
     */
    operator fun invoke(action: Action, finishCallback: ((doAction: Action, hasCartChanged: Boolean) -> Unit)? = null)

    class GenericCartErrorException(message: String = ""): Throwable(message)
    /**
     * The isTokenError argument becomes the Throwable message, so message equals isTokenError.
     */
    class InvalidCouponException(val isTokenError: String, val errorCode: String? = null, val errorMessage: String? = null) : Throwable(isTokenError)
}
