/*
 * Builds a request body that puts one typed entry of free-form attributes under a top-level "data"
 * key.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.google.gson.annotations.SerializedName

data class UpdateAddressPostBody(
    @SerializedName("data")
    val data: Data
) {

    /**
     * Attribute values are typed Any, so Gson writes each one by its runtime class.
     */
    data class Data(
        @SerializedName("type")
        val type: String,
        @SerializedName("attributes")
        val attributes: Map<String, Any>
    )

}
