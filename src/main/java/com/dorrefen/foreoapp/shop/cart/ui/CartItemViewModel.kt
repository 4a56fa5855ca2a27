/*
 * Models each kind of row a shopping cart list can show as one sealed hierarchy, so a list adapter
 * can branch on the subtype exhaustively. Products and gifts carry a Price that is discounted,
 * regular or free. Member extensions turn a price into a line total or a whole-number savings
 * percentage. Because the extensions are declared inside the classes, callers need a
 * CartItemViewModel (or, for savingsPercentage, a Price) in scope as the dispatch receiver, as a
 * Product does for itself.
 */
package com.dorrefen.foreoapp.shop.cart.ui

import com.dorrefen.common.model.Data
import com.dorrefen.foreoapp.shop.api.model.ShopSubscriptionPlan
import com.dorrefen.foreoapp.shop.cart.models.DisplayableNumber
import java.math.BigDecimal
import java.math.RoundingMode

sealed class CartItemViewModel {
    data class ItemNumber(val num: Int): CartItemViewModel()

    /**
     * A product row carries at most one perk, and the bundle fields only matter when isBundleType
     * is set, as isBundleMask shows.
     */
    class Product(
        val productId: Long,
        val variantId: Long,
        val cartId: Long,
        val name: String,
        val variant: String,
        val imageUrl: String,
        val quantity: Int,
        val price: Price,
        val perks: Perks.Perk?,
        val isBundleType: Boolean,
        val bundleVariationsRefOptions: List<String>?,
        val bundleType: String?,
        val currency: String?,
        val itemBundle: String?,
        val subscriptionPlan: ShopSubscriptionPlan?,
        val isCrossSellOffer: Boolean = false
    ): CartItemViewModel()

    class Gift(
        val productId: Long,
        val cartId: Long,
        val imageUrl: String,
        val name: String,
        val variant: String,
        val quantity: Int,
        val price: Price,
        val variantId: Long,
        val isBundleType: Boolean,
        val bundleVariationsRefOptions: List<String>?
    ): CartItemViewModel()

    class AddableGift(
        val productId: Long,
        val name: String,
        val variant: String,
        val imageUrl: String,
        val quantity: Int,
        val variantId: Long,
        val isAllowed: Boolean,
        val price: DisplayableNumber
    ): CartItemViewModel()

    class Term(
        val title: String,
        val description: String
    ): CartItemViewModel()

    class Perks(
        val list: List<Perk>
    ): CartItemViewModel() {
        class Perk(
            val title: String,
            val category: String,
            val description: String,
            val iconUrl: String?,
            val imageUrl: String?
        )
    }

    sealed class Price {
        class Discount(
            val originalPrice: DisplayableNumber.Value,
            val discounted: DisplayableNumber.Value
        ): Price()
        class Regular(val price: DisplayableNumber.Value): Price()
        object Free: Price()

        /**
         * Returns 0 when the original price is not positive, which also keeps the division below
         * from dividing by zero. For example, original 19.999 and discounted 15.005 truncate to
         * 19.99 and 15.00, so saved is 4.99; 499 divided by 19.999 floors to 24.
         */
        val Discount.savingsPercentage: Int
            get() {
                if (originalPrice.numeric <= 0.0 || discounted.numeric < 0.0) return 0

                // Both prices are truncated to two decimals before the difference is taken
                val saved = BigDecimal.valueOf(originalPrice.numeric).setScale(2, RoundingMode.DOWN)
                    .subtract(BigDecimal.valueOf(discounted.numeric).setScale(2, RoundingMode.DOWN))
                    .toDouble()
                // The divisor is the untruncated original price, and scale 0 with FLOOR drops any
                // fractional percent rather than rounding up.
                return BigDecimal.valueOf(saved).multiply(BigDecimal.valueOf(100))
                    .divide(BigDecimal.valueOf(originalPrice.numeric), 0, RoundingMode.FLOOR).toInt()
            }
    }


    /**
     * Three coupon states: nothing entered, an entered code that was rejected, or an accepted code
     * that is kept for display.
     */
    sealed class Coupon : CartItemViewModel() {
        object None : Coupon()
        object Invalid : Coupon()
        class Applied(val code: String) : Coupon()
    }

    data class AlsoLike(
        val product: com.dorrefen.foreoapp.shop.product.model.Product
    ): CartItemViewModel()


    class Notice(val text: String): CartItemViewModel()

    data class DeliveryEstimate(
        val data: Data.Attributes
    ): CartItemViewModel()

    /**
     * Free prices contribute 0.0. A discount is charged at its discounted value, so Discount(20.0,
     * 15.0) with quantity 3 gives 45.0, computed in Double arithmetic.
     */
    fun Price.sumOf(quantity: Int): Double {
        return when (this) {
            is Price.Regular -> price.numeric * quantity
            is Price.Discount -> discounted.numeric * quantity
            else -> 0.0
        }
    }

    val Product.sumOfPrice: Double get() = price.sumOf(quantity)

    /**
     * This is a case-insensitive substring check against the literal, so "Mask" or "MASKS" match.
     * A null bundleType becomes the text "null", which does not match.
     */
    fun Product.isBundleMask(): Boolean = isBundleType && "mask,masks".contains(bundleType.toString(), true)

    /**
     * False for a null receiver, a null product variation list or an empty one.
     */
    val AlsoLike?.hasVariations: Boolean get() = !this?.product?.variations.isNullOrEmpty()
}
