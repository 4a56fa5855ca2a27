/*
 * Holds optional size, corner, margin and padding settings for an image SKU button, and every
 * field defaults to null.
 */
package com.dorrefen.foreoapp.shop.weight.skugroup

data class SkuImageButtonAttr(
    val buttonSize: Float? = null,
    val cornerRadius: Float? = null,
    val marginHorizontal:Float? = null,
    val marginVertical:Float? = null,
    val paddingVertical:Float? = null,
    val paddingHorizontal:Float? = null
)
