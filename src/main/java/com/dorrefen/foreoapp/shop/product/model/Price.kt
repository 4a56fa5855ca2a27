/*
 * Models a product price with optional original, discounted, savings and coupon values. From these
 * it derives a selling price, a coupon-adjusted price and a whole-number savings percentage. The
 * extensions work on a nullable Price, so a missing price yields false, 0 or null. getCouponPrice
 * builds on sellingPrice, which builds on hasDiscounted, and formats its result through the shared
 * currency factory. Price and its nested Value are parceled by hand, with each nullable Value
 * preceded by an int flag of 0 or 1.
 */
package com.dorrefen.foreoapp.shop.product.model

import android.os.Parcel
import android.os.Parcelable
import com.dorrefen.foreoasianapp.appresourcelib.domain.AppResourceCurrencySymbolFactory
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * True only when discounted is positive and strictly below original: 80 against 100 gives true.
 * 100 against 100 gives false, and so does a missing original, which counts as 0.
 */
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
    // Position comes from the original value first, then the selling value. The symbol is looked
    // up by priceCurrency and falls back to the currency field.
    val position = this?.original?.position ?: selling?.position
    val currencyCode = this?.priceCurrency.orEmpty()
    val symbol = AppResourceCurrencySymbolFactory.getCurrencySymbol(currencyCode)?.symbol
        ?: this?.currency

    // A null or blank rate leaves the selling price unchanged. A non-numeric rate makes
    // toBigDecimal throw.
    val rate = discountRate?.takeIf { rate -> rate.isNotBlank() }

    // A rate above 1 is a percentage, otherwise it is used as the multiplier directly
    val value = rate
        ?.let { code ->
            val discount = code.trim().toBigDecimal()
            // Example: price 200 with rate "15" gives factor 0.15 and a result of 30.0. Rate
            // "0.85" gives 170.0, and a rate of exactly 1 keeps 200.
            val factor =
                if (discount > BigDecimal.ONE) discount.divide(BigDecimal(100)) else discount
            BigDecimal.valueOf(price)
                .multiply(factor)
                .setScale(6, RoundingMode.HALF_EVEN).toDouble()
        } ?: price

    // Only discounted is replaced in the copy. A null receiver returns null.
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
        if (!hasDiscounted) return 0

        val originalAmount = this?.original?.numeric ?: 0.0
        // Both amounts are truncated to cents, but the divisor is the untruncated original.
        // Example: 100 and 79.999 become 100.00 and 79.99, so 2001 / 100 floors to 20.
        // hasDiscounted guarantees the original is positive, so the division is never by zero.
        val original = BigDecimal.valueOf(originalAmount).setScale(2, RoundingMode.DOWN)
        val discounted = BigDecimal.valueOf(this?.discounted?.numeric ?: 0.0).setScale(2, RoundingMode.DOWN)

        return original.subtract(discounted).multiply(BigDecimal.valueOf(100))
            .divide(BigDecimal.valueOf(originalAmount), 0, RoundingMode.FLOOR).toInt()
    }

data class Price(
    val currency: String,
    val original: Value?,
    val discounted: Value?,
    val savings: Value? = null,
    val priceCurrency: String? = null,
    val coupon: Value? = null,
    val sale: Value? = null,
    val subscriptionPrice: Value? = null,
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them, treating a 0 flag before each
     * nested Value as null.
     */
    class Creator : Parcelable.Creator<Price> {
        override fun createFromParcel(parcel: Parcel): Price {
            return Price(
                parcel.readString()!!,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Value.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Value.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Value.createFromParcel(parcel)
                },
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Value.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<Price?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        if (original == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            original.writeToParcel(parcel, flags)
        }
        if (discounted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            discounted.writeToParcel(parcel, flags)
        }
        if (savings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            savings.writeToParcel(parcel, flags)
        }
        parcel.writeString(priceCurrency)
        if (coupon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            coupon.writeToParcel(parcel, flags)
        }
    }

    /**
     * Serialized as a presence int, then the double if present, then display and position. CREATOR
     * reads them back in that order.
     */
    data class Value(var numeric: Double?, val display: String?, val position: Int = 0) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Value> {
            override fun createFromParcel(parcel: Parcel): Value {
                return Value(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readDouble()
                    },
                    parcel.readString(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Value?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (numeric == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(numeric ?: 0.0)
            }
            parcel.writeString(display)
            parcel.writeInt(position)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Price> = Creator()

        fun format(
            numeric: Double,
            currency: String? = null,
            symbol: String? = null,
            position: Int? = null,
            groupingSeparator: String? = null,
            decimalSeparator: String? = null
        ) = AppResourceCurrencySymbolFactory.formatPrice(
            numeric,
            currency,
            symbol,
            position,
            groupingSeparator,
            decimalSeparator
        )

        /**
         * Drops trailing zeros without exponent notation: 12.50 becomes "12.5" and 100.0 becomes
         * "100". A null input stays null.
         */
        fun toPlainString(numeric: Double?) =
            numeric?.let {
                BigDecimal.valueOf(it).stripTrailingZeros().toPlainString()
            }
    }
}
