/*
 * Declares three Retrofit endpoints: a page of the user's orders, setting a cart's address, and
 * listing the products of a group. Each sends fixed Log-Host and Log-Path headers. The order and
 * address calls send the user id in the X-Dorrefen-User header, and a null value leaves that
 * header out. The product group call sends no user header.
 */
package com.dorrefen.foreoapp.shop.api

import com.dorrefen.foreoapp.shop.api.model.AddressResource
import com.dorrefen.foreoapp.shop.api.model.OrderResource
import com.dorrefen.foreoapp.shop.api.model.ProductResource
import com.dorrefen.foreoapp.shop.api.model.UpdateCartPostBody

import io.reactivex.Single

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface ShopAPIV3D4 {

    /**
     * Page number goes in the path, not a query; the user id is sent only in the X-Dorrefen-User
     * header.
     */
    @GET("my_orders/{page}")
    @Headers("Log-Host:FOREOV3D4", "Log-Path:my_orders/{page}")
    fun getOrders(
        @Path("page") page: Int,@Header("X-Dorrefen-User")userId: String?
    ): Single<ShopAPIResponse.Success<List<OrderResource>>>
    /**
     * Unlike its neighbours, this returns a Retrofit Call rather than a Single, so nothing is sent
     * until the caller executes or enqueues it, and the call can run only once.
     */
    @POST("cart/{orderId}/address")
    @Headers("Log-Host:FOREOV3D4", "Log-Path:cart/{cartId}/address")
    fun updateCartAddress(
        @Path("orderId") orderId: Long,
        @Body body: UpdateCartPostBody,@Header("X-Dorrefen-User")uuid: String?
    ): Call<ShopAPIResponse.Success<AddressResource>>

    /**
     * This is V3D4 API
     */
    @GET("products/groups/{groupId}")
    @Headers("Log-Host:FOREOV3D4", "Log-Path:products/groups/{groupId}")
    fun getProductsGroups(
        @Path("groupId") groupsId: Long
    ): Single<ShopAPIResponse.Success<List<ProductResource>>>

}
