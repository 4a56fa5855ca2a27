/*
 * Pairs two optional id lists, both defaulting to null, as a serializable value.
 */
package com.dorrefen.common.model.productcoupon

import java.io.Serializable

data class ShopProductExclusion(
    val productIdList: List<String>? = null,
    val excludeIdList: List<String>? = null
) : Serializable
