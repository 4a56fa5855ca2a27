/*
 * Holds an optional product name with an optional, reassignable product id.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.utils

class ProductIdAndName(
    val productName: String? = null,
    var productId: String? = null
){

}
