/*
 * Wraps the product list response. Gson reads its payload from the "data" key.
 */
package com.dorrefen.foreoapp.shop.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProductListResource (
    @SerializedName("data")
    val data: ProductListResultData?
) : Serializable
