/*
 * Defines both sides of the checkout screen's view–presenter pair. The Presenter is bound to a
 * View through BindablePresenter and exposes the session and loaded cart. It runs cart edits,
 * address and shipping updates, and order placement through separate placeOrder, Adyen, Iyzico and
 * free-order paths. The View only renders content, shows loading and error states, and navigates.
 */
package com.dorrefen.foreoapp.shop.checkout

import android.os.Bundle

import com.dorrefen.foreoapp.shop.api.model.IyzicoPaymentResource
import com.dorrefen.foreoapp.shop.api.model.SessionResource
import com.dorrefen.foreoapp.shop.api.model.ShippingAddress
import com.dorrefen.foreoapp.shop.api.model.UpdateCartPostBody
import com.dorrefen.foreoapp.shop.arch.BindablePresenter
import com.dorrefen.foreoapp.shop.cart.models.CartItem
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart
import com.dorrefen.foreoapp.shop.checkout.model.AddressBookType
import com.dorrefen.foreoapp.shop.checkout.model.QuickBuyItem
import com.dorrefen.foreoapp.shop.checkout.viewmodel.CheckoutViewModel
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.RecommendedProduct

internal interface CheckoutContract {
    interface View {
        fun startDropIn(sessionResource: SessionResource)
        fun close()
        fun showLoading()
        fun showProgressState()
        fun hideLoading()
        fun openOrderDetail()
        fun openAddressBook(addressBookType: AddressBookType)
        /**
         * Unlike showContent, this also takes the address book list, which may be null.
         */
        fun showCheckoutContent(viewModel: CheckoutViewModel, showMerverMessage: Boolean,
                                addressBookList: List<ShippingAddress>?)
        fun showContent(viewModel: CheckoutViewModel, showMerverMessage: Boolean)
        fun showErrorToast(msg: String?)
        fun showGenericError()
        /**
         * The code may be null, but a message is always required.
         */
        fun showOrderConfirmationError(code: String?, message: String)
        fun showPayErrorDialog()
        fun onIyzicoPaymentResult(data: IyzicoPaymentResource?)
        /**
         * Its parameters match the Presenter's navigateToProductDetailsActivity, so the Presenter
         * can pass them on unchanged.
         */
        fun navigateToProductDetailsActivity(product_type: String?, productId: Long?, variationId: Long?,
                                             variationRefIdList: List<String>?)
        fun showExpireToast()
        fun openNewAddressForm()
        fun getEventParams(): Bundle?
    }

    interface Presenter : BindablePresenter<View> {
        /**
         * Nullable and writable through the interface, so either side holding the Presenter can
         * replace the session.
         */
        var sessionResource: SessionResource?
        val loadedCart: ShoppingCart.State.Loaded?
        fun shoppingCartCreate()
        fun onMakeSessionSuccess(adyenPaymentGateway: String, resource: SessionResource)
        fun placeOrder()
        /**
         * Unlike placeIyzicoOrder, this requires a non-null gateway, and both take a Bundle of
         * Firebase parameters.
         */
        fun placeAdyenOrder(adyenPaymentGateway: String, firebaseParams: Bundle)
        fun updateShippingMethod(id: String)
        fun updateCartAddress(
                params: List<UpdateCartPostBody.Data>, addressBookList: List<ShippingAddress>?)
        fun navigateToProductDetailsActivity(product_type: String?, productId: Long?,
                                             variationId: Long?, variationRefIdList: List<String>?)

        fun luckyPromotionProducts(): List<QuickBuyItem.LuckyPromotion>
        /**
         * This and the cart edits below default onSuccess to null, so callers can leave out the
         * completion hook.
         */
        fun addLuckyPromotion(variantId: Long, promotionId: Long, onSuccess: (() -> Unit)? = null)
        fun replaceProduct(product: Product, cartItemId: Long, quantity: Int, onSuccess: (() -> Unit)? = null)
        fun replaceGift(removeCartItemId: Long, variantId: Long, quantity: Int)
        fun addToCart(product: Product, quantity: Int, onSuccess: (() -> Unit)? = null)
        /**
         * This overload takes a variant id and a gift flag and has no completion callback.
         */
        fun addToCart(variantId: Long, quantity: Int, isGift: Boolean)
        fun removeFromCart(cartItemId: Long, onSuccess: (() -> Unit)? = null)
        fun placeIyzicoOrder(adyenPaymentGateway: String?, firebaseParams: Bundle)
        fun placeFreeOrder(firebaseParams: Bundle)
        fun reloadCart()
        /**
         * May return null as well as a list, so callers must handle both.
         */
        fun peekRecommendedProductList(cartProductList: List<CartItem>) : List<RecommendedProduct>?
        fun getAddressBook(callback: () -> Unit)
        fun firebaseLogPaymentDetail(checkoutStatus: String,
                                     type: String,
                                     subType: String,
                                     orderid: String,
                                     paymentMethod: String)
    }
}
