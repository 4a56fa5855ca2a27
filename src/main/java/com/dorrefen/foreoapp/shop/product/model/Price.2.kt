package com.dorrefen.foreoapp.shop.product.model

import com.dorrefen.foreoasianapp.appresourcelib.domain.AppResourceCurrencySymbolFactory
import java.math.BigDecimal
import java.math.RoundingMode

val Price?.hasDiscounted: Boolean
    get() {
        val discountedAmount = this?.discounted?.numeric ?: return false
        return discountedAmount > 0 && discountedAmount < (this.original?.numeric ?: 0.0)
    }

val Price?.sellingPrice: Price.Value?
    get() = if (hasDiscounted) this?.discounted else this?.original

fun Price?.getCouponPrice(discountRate: String? = null): Price? {
    val selling = this.sellingPrice
    val price = selling?.numeric ?: 0.0
    val position = this?.original?.position ?: selling?.position
    val currencyCode = this?.priceCurrency.orEmpty()
    val symbol = AppResourceCurrencySymbolFactory.getCurrencySymbol(currencyCode)?.symbol
        ?: this?.currency

    // A blank rate keeps the selling price; a non-numeric rate throws NumberFormatException.
    val rate = discountRate?.takeIf { rate -> rate.isNotBlank() }

    // A rate above 1 is a percentage, otherwise it is used as the multiplier directly
    val value = rate
        ?.let { code ->
            val discount = code.trim().toBigDecimal()
            // "20" becomes factor 0.2 and "0.8" stays 0.8; exactly "1" keeps the full price.
            val factor =
                if (discount > BigDecimal.ONE) discount.divide(BigDecimal(100)) else discount
            BigDecimal.valueOf(price)
                .multiply(factor)
                .setScale(6, RoundingMode.HALF_EVEN).toDouble()
        } ?: price

    return this?.copy(
        discounted = Price.Value(
            value,
            Price.format(value, currencyCode, symbol, position),
            position ?: 0
        )
    )
}

val Price?.savingsPercentage: Int
    get() {
        // This guard also ensures the original is positive, so the division below cannot be by
        // zero.
        if (!hasDiscounted) return 0

        val originalAmount = this?.original?.numeric ?: 0.0
        val original = BigDecimal.valueOf(originalAmount).setScale(2, RoundingMode.DOWN)
        val discounted = BigDecimal.valueOf(this?.discounted?.numeric ?: 0.0).setScale(2, RoundingMode.DOWN)

        // Both amounts are cut to two decimals, divided by the raw original, then floored: 100.0
        // and 79.999 give 20.
        return Math.floor((original.subtract(discounted).toDouble() / originalAmount) * 100).toInt()
    }
