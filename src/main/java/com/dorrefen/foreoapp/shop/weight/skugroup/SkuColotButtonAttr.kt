/*
 * Holds optional size, border, shadow and margin settings for a color swatch button, and every
 * field defaults to null.
 */
package com.dorrefen.foreoapp.shop.weight.skugroup

data class SkuColotButtonAttr (
    val buttonSize: Float? = null,
    val borderStrokeWidth: Float? = null,
    val shadowBlurRadius: Float? = null,
    val shadowOffsetY:Float? = null,
    val marginHorizontal:Float? = null,
    val marginVertical:Float? = null,
)
