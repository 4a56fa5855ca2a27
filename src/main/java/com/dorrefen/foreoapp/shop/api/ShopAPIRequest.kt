/*
 * Generic Gson request envelope: a data object holding a type string and caller-typed attributes.
 */
package com.dorrefen.foreoapp.shop.api

import com.google.gson.annotations.SerializedName

open class ShopAPIRequest<A>(
    @field:SerializedName("data") val data: Data<A>? = null,
) {
    data class Data<A>(
        @field:SerializedName("type") val type: String,
        @field:SerializedName("attributes") val attributes: A
    )
}
