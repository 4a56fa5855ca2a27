/*
 * Defines the two sides of the cart screen. View lists the rendering, navigation and feedback
 * calls, and Presenter lists the cart, coupon, address, product and menu operations. Presenter
 * extends BindablePresenter<View>, so a View is handed to it with bind and taken back with unbind.
 * Several Presenter methods share names with View methods. Some operations are suspend functions,
 * while others report their results through callbacks.
 */
package com.dorrefen.foreoapp.shop.cart

import com.dorrefen.common.model.shop.ProductDetailHistoryRecord
import com.dorrefen.common.model.survey.SurveyUserDetail
import com.dorrefen.foreoapp.shop.api.model.AddBundleItemRequest
import com.dorrefen.foreoapp.shop.api.model.PromobarInfoResource
import com.dorrefen.foreoapp.shop.api.model.ShippingAddress
import com.dorrefen.foreoapp.shop.api.model.UpdateCartPostBody
import com.dorrefen.foreoapp.shop.arch.BindablePresenter
import com.dorrefen.foreoapp.shop.cart.models.CartState
import com.dorrefen.foreoapp.shop.cart.models.CartSummary
import com.dorrefen.foreoapp.shop.cart.models.CouponApplySource
import com.dorrefen.foreoapp.shop.cart.ui.CartItemViewModel
import com.dorrefen.foreoapp.shop.product.list.MenuItem
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.RecommendedProduct

interface CartContract {

    interface View {
        fun displayCart(items: List<CartItemViewModel>, showMerverMessage: Boolean)
        fun displaySummary(currency: String, summary: CartSummary)
        fun displayAddressBook(shippingAddress: ShippingAddress?, billingAddress: ShippingAddress?)
        fun displayTermsConditions(terms: CartState.Terms)
        fun displayEmpty()
        fun displayLoading()
        fun hideLoading()
        fun displayError(error: String)
        fun bindCoupon()
        fun startProductDetailActivity(product_type: String?, productId: Long?, variationId: Long?,variation_ref_id: List<String>?)
        fun showErrorToast(msg:String?)
        /**
         * Receives the outcome of a coupon attempt, including which source triggered it.
         */
        fun onCouponApplyResult(result: CouponApplyResult)
        fun logCartEvent()
        fun openCheckout()
        fun removeFromCartNoAPi(itemId: Long)
        fun errorCreatingCart()
        fun scrollTo(offset: Int? = null)
        fun scrollToTopProduct(): Unit?
        fun showPromobarInfo(
            promobarInfo: PromobarInfoResource?,
        )

        fun showExpireToast()

        fun showBeautyQuizDialog(surveyUserDetail: SurveyUserDetail?)

        fun showShopMenuList(menuList: List<MenuItem>?)
        fun watchKeyboard()

    }

    interface Presenter : BindablePresenter<View> {
        fun loadCart(cartId: Long)

        fun addToCart(productVariantId: Long, quantity: Int, isGiftCard: Boolean)

        fun removeFromCart(id: Long)

        fun removeFromCartNoAPi(id: Long)

        fun updateProduct(itemId: Long, quantity: Int)

        fun getCoupon()

        /**
         * Callers that omit source get CouponApplySource.Auto. Defaults declared in these
         * interfaces apply to every implementation, since overriding functions cannot declare
         * their own.
         */
        fun applyCoupon(code: String, source: CouponApplySource = CouponApplySource.Auto)

        fun addDelayTask(delayTask: () -> Unit)

        fun checkUpdatedDelayTasks()

        /**
         * Returns Unit?, so an implementation may yield null instead of Unit.
         */
        fun displayLoading(): Unit?

        fun hideLoading(): Unit?

        fun startProductDetailActivity(product_type: String?, productId: Long?, variationId: Long?,variation_ref_id: MutableList<String>?)

        /**
         * A suspend function, so it must be called from a coroutine. fromCache defaults to true.
         */
        suspend fun getAddressbookList(fromCache: Boolean = true)

        suspend fun getProductDetailHistoryInfo(
            consultationProductSize: Int,
            productType: String? = null
        ): MutableList<ProductDetailHistoryRecord>

        fun getPromobarInfo()

        fun retry()
        fun openCheckout()

        /**
         * Takes the cart itemId together with a variant, quantity, gift-card flag and a bundle
         * option map keyed by String.
         */
        fun replaceProduct(
            isGiftCard: Boolean, productVariantId: Long, quantity: Int,
            bundleVariationsRefOptions: Map<String,  AddBundleItemRequest.BundleVariationsRefOptionsResource>,
            itemId: Long
        )

        suspend fun getRecommendedProductsList(selectedIds: List<String>): List<RecommendedProduct>?
        var addressbookList: List<ShippingAddress>?
        fun updateCartAddress(params: MutableList<UpdateCartPostBody.Data>,
                              addressBookData: List<ShippingAddress>? = null,
                              isCheckout: Boolean = false)
        fun removeCoupon(code: String)
        fun getShopMenuList()
        /**
         * Unlike the suspend methods, reports its result through the success and fail callbacks,
         * each of which accepts null.
         */
        fun getProductInfo(
            productId: Long,
            isGiftCard: Boolean,
            success: (Product?) -> Unit,
            fail: (Throwable?) -> Unit
        )

        fun getSurvey(surveyTag: String?)
        fun scrollTo(offset: Int? = null)

        fun watchKeyboard()
        fun createCart()

    }
}
