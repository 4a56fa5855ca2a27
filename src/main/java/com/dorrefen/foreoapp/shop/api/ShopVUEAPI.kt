/*
 * Declares one endpoint that fetches several products in a single call, using an id list already
 * joined into one path segment and a lang query. Both the fixed Log-Path annotation and the
 * logPath parameter send Log-Path headers. Retrofit skips the dynamic header when logPath is null.
 */
package com.dorrefen.foreoapp.shop.api

import com.dorrefen.foreoapp.shop.api.model.ProductX

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface ShopVUEAPI{
    /**
     * GET Products: /products/all/ARRAY OF IDS
     */
    @GET("products/all/{idList}")
    @Headers("Log-Host:FOREOVUE1D0", "Log-Path:products/product/{productId}")
    fun getProducts(
        @Path("idList") idList: String, @Query("lang") languageCode: String, @Header("Log-Path") logPath: String?
    ): Single<ShopAPIResponse.Success<List<ProductX>>>
}
