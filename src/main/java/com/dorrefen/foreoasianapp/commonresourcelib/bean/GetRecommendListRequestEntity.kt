/*
 * Request entity pairing a product id with a product type id; both are required.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.bean

data class GetRecommendListRequestEntity(val productId: String, val productTypeId: String)
