/*
 * Builds a request body that lists type-and-id references under a "data" array, and an empty list
 * gives an empty array.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.google.gson.annotations.SerializedName

data class UpdateCartPostBody(
    @SerializedName("data")
    val data: List<Data>
) {

    data class Data(
        @SerializedName("type")
        val type: String,
        @SerializedName("id")
        val id: Int
    )

}
