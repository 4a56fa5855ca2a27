/*
 * Wraps an optional Price in a single-field holder.
 */
package com.dorrefen.foreoapp.shop.product.model

data class PriceAttr(val price: Price?)
