/*
 * Holds an optional gifts total price, passable as Parcelable or Serializable.
 */
package com.dorrefen.foreoapp.shop.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class IncludedGifts(
    val gifts_total_price: PriceValueResource?
) : Serializable, Parcelable
