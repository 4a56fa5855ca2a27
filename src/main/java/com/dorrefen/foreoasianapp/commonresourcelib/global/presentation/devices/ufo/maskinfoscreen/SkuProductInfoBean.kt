/*
 * Holds a product's id, price and title, all as nullable strings.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskinfoscreen

data class SkuProductInfoBean (
    val id: String?,
    val price:String?,
    val title: String?,
)
