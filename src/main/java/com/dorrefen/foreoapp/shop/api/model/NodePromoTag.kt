/*
 * Pairs an optional color with an optional label text for a promo tag.
 */
package com.dorrefen.foreoapp.shop.api.model

data class NodePromoTag(val color: String?, val label: String?)
