/*
 * Holds a product node response together with its node detail response.
 */
package com.dorrefen.foreoapp.shop.api

data class CombinedNodeDetailResponse(
    val productNodeResponse: ProductNodeResponse,
    val nodeDetailResponse: NodeDetailResponse
)
