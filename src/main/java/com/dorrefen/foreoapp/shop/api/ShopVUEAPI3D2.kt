/*
 * Declares one endpoint that fetches a product collection by the slug in its path, with a lang
 * query. It sends fixed logging headers and no user header, and returns a Single wrapping
 * CollectionListResource.
 */
package com.dorrefen.foreoapp.shop.api

import com.dorrefen.foreoapp.shop.api.model.CollectionListResource

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface ShopVUEAPI3D2 {

    /**
     * GET Product Collection Content: /collection/COLLECTION_SLUG
     */
    @GET("collection/{collectionId}")
    @Headers("Log-Host:FOREOVUE3D2", "Log-Path:collection/{collectionId}")
    fun collection(
        @Path("collectionId") parameters: String,
        @Query("lang") language: String
    ): Single<ShopAPIResponse.Success<CollectionListResource>>
}
