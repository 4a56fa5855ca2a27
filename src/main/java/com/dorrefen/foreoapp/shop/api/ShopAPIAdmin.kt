/*
 * Declares one POST endpoint that sends a string map as the request body.
 */
package com.dorrefen.foreoapp.shop.api

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface ShopAPIAdmin {

    @POST("globalProductBanner/getNodeDetail")
    fun getNodeDetail(@Body params: Map<String,String>): Single<NodeDetailResponse>
}
