/*
 * Models quick-buy list rows as one sealed type with two kinds: cross-sale items backed by a
 * recommended product, and lucky-promotion items backed by a cross-sell offer. Both expose the
 * same id, title, variation text, price and cart state, so callers can show them alike. merge
 * builds the list with lucky promotions first.
 */
package com.dorrefen.foreoapp.shop.checkout.model

import com.dorrefen.common.model.productcoupon.ProductCouponListData
import com.dorrefen.foreoapp.shop.api.model.CrossSellOfferProductResource
import com.dorrefen.foreoapp.shop.cart.models.CartItem
import com.dorrefen.foreoapp.shop.product.filter.canUseCoupon
import com.dorrefen.foreoapp.shop.product.model.Price
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.RecommendedProduct
import com.dorrefen.foreoapp.shop.product.model.isSupportAddToCard

sealed class QuickBuyItem {
    abstract val productId: Long
    abstract val productScore: Int?
    abstract val title: String
    abstract val variationText: String?
    abstract val price: Price?
    abstract val isAddedToCart: Boolean
    abstract val cartId: Long

    abstract fun canUseCoupon(coupon: ProductCouponListData?): Boolean

    data class CrossSale(
        val recommendedProduct: RecommendedProduct
    ) : QuickBuyItem() {
        val product: Product get() = recommendedProduct.product
        override val productId: Long get() = product.id
        override val productScore: Int? get() = recommendedProduct.recommended.productScore
        override val title: String get() = product.title.orEmpty()
        /**
         * Uses the variation's property label, and a blank or missing label falls back to the
         * variation title. For example, label "" with title "Blue" gives "Blue", and no current
         * variation gives null.
         */
        override val variationText: String?
            get() = (product.currentVariation?.property?.label ?: "")
                .ifBlank { product.currentVariation?.title }
        /**
         * The variation price wins, and the product's default price is used when there is no
         * current variation or its price is null.
         */
        override val price: Price?
            get() = product.currentVariation?.price ?: product.defaultPrice
        override val isAddedToCart: Boolean get() = recommendedProduct.isAddedToCart
        override val cartId: Long get() = recommendedProduct.cartId

        override fun canUseCoupon(coupon: ProductCouponListData?): Boolean =
            product.canUseCoupon(coupon)
    }

    /**
     * Product data comes from the offer and cart state comes only from cartItem.
     */
    data class LuckyPromotion(
        val offer: CrossSellOfferProductResource,
        val promotionId: Long,
        val cartItem: CartItem? = null,
        override val productScore: Int? = null,
        val countdown: LuckyPromotionCountdown? = null
    ) : QuickBuyItem() {
        override val productId: Long get() = offer.productId
        override val title: String get() = offer.title.orEmpty()
        /**
         * A blank subtitle becomes null, so callers handle a single empty case.
         */
        override val variationText: String? get() = offer.subtitle?.ifBlank { null }
        override val price: Price? get() = offer.price.toPrice()
        override val isAddedToCart: Boolean get() = cartItem != null
        /**
         * 0 when the item is not in the cart.
         */
        override val cartId: Long get() = cartItem?.itemId ?: 0
        /**
         * Coupons never apply to lucky promotions.
         */
        override fun canUseCoupon(coupon: ProductCouponListData?): Boolean = false
    }

    companion object {
        /**
         * Merges lucky sale products (top) with cross-sale products into a single list.
         * Cross-sale products that are neither in the cart nor can be added to it are filtered out.
         */
        fun merge(
            luckyProducts: List<LuckyPromotion>,
            crossSaleProducts: List<RecommendedProduct>
        ): List<QuickBuyItem> {
            // Keeps a cross-sale product if it is already in the cart or isSupportAddToCard allows
            // adding it, and drops the rest.
            val filtered = crossSaleProducts.filter { rp ->
                rp.isAddedToCart || rp.product.isSupportAddToCard()
            }
            // Lucky promotions come first, unfiltered, followed by the kept cross-sale items, each
            // list in its input order.
            return luckyProducts + filtered.map { CrossSale(it) }
        }
    }
}
