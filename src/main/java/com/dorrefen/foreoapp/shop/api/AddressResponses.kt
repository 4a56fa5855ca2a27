/*
 * Pairs a successful address-mapping result with the cart response in one value.
 */
package com.dorrefen.foreoapp.shop.api

import com.dorrefen.foreoapp.shop.api.model.AddressMappingResource

data class AddressResponses(
    val addressMappingResponse: ShopAPIResponse.Success<AddressMappingResource>,
    val cartResponse: CartResponse
)
